package com.braviro.android.business.keyboard.event;

import com.braviro.commons.core.event.Event;

/**
 * A keyboard show or hide seen by the KeyboardDetector tagged with from.
 */
public class KeyboardChangeEvent implements Event {
    public final String from;
    public final boolean isShown;

    public KeyboardChangeEvent(String from, boolean isShown) {
        this.from = from;
        this.isShown = isShown;
    }
}
