/*
 * Marker interface for views, typed by their presenter; declares no methods.
 */
package com.braviro.commons.ui.mvp;

public interface BaseView<Presenter> {
}
