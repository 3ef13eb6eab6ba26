package com.braviro.commonui.view.decoration;

/**
 * Side of an item that a SpecifiedDirectionSpaceDecoration adds its spacing to.
 */
public enum Direction {
    LEFT, TOP, RIGHT, BOTTOM
}
