/*
 * Records only the Class passed to the constructor, which getFrom returns. Unlike in LoginEvent,
 * the field is not final.
 */
package com.braviro.amateur.events.mine;

import com.braviro.commons.core.event.Event;

public class UserInfoChangedEvent implements Event {
    private Class from;

    public UserInfoChangedEvent(Class from) {
        this.from = from;
    }

    public Class getFrom() {
        return from;
    }

    @Override
    public String toString() {
        return "UserInfoChangedEvent{" +
                "from=" + from +
                '}';
    }
}
