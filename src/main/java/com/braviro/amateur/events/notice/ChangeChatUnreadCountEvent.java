/*
 * Wraps one PBIntValue handed to the constructor and returned by getIntValue. The count sits
 * inside that message rather than in a plain int, so the value is null whenever the sender passes
 * null.
 */
package com.braviro.amateur.events.notice;

import com.braviro.commons.core.event.Event;
import com.braviro.framework.protos.PBIntValue;

/**
 * 改变未读消息事件
 *
 */
public class ChangeChatUnreadCountEvent implements Event {
    private PBIntValue intValue;

    public PBIntValue getIntValue() {
        return intValue;
    }

    public ChangeChatUnreadCountEvent(PBIntValue intValue) {
        this.intValue = intValue;
    }

    @Override
    public String toString() {
        return "ChangeChatUnreadCountEvent{" +
                "pbIntValue=" + intValue +
                '}';
    }
}
