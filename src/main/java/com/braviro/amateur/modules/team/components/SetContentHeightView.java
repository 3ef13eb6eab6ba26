/*
 * An empty marker interface that declares no methods for implementers to supply.
 */
package com.braviro.amateur.modules.team.components;

public interface SetContentHeightView {
}
