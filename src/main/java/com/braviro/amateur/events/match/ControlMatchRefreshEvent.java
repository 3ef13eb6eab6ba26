/*
 * Wraps a single boolean set at construction and read back through getStart; toString prints it
 * under the label isStart.
 */
package com.braviro.amateur.events.match;

import com.braviro.commons.core.event.Event;

public class ControlMatchRefreshEvent implements Event {
    private boolean start;

    public ControlMatchRefreshEvent(boolean start) {
        this.start = start;
    }

    public boolean getStart() {
        return start;
    }

    @Override
    public String toString() {
        return "ControlMatchRefreshEvent{" +
                "isStart=" + start +
                '}';
    }
}
