/*
 * Callback that decides, by adapter position, whether a decoration applies.
 */
package com.braviro.commonui.view.decoration;

public interface DecorationPositionListener {
    boolean shouldDecorate(int position);
}
