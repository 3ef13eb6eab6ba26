/*
 * Marker interface for view models; it declares no methods.
 */
package com.braviro.commons.ui.mvp;

public interface BaseViewModel {
}
