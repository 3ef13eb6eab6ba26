/*
 * The single callback through which ActivityComponent asks the activity to install a layout
 * resource.
 */
package com.braviro.commons.ui.activity;

public interface ICreateLayout {
    void setLayoutRes(int layoutId);
}
