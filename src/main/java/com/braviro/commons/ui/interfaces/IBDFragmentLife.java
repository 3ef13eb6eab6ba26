/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.braviro.commons.ui.interfaces;

public interface IBDFragmentLife {

}
