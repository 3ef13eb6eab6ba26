/*
 * Has no fields, so the type alone is the message; toString prints just the class name with empty
 * braces.
 */
package com.braviro.amateur.events.notice;

import com.braviro.commons.core.event.Event;

/**
 * 强行刷新消息数事件
 *
 */
public class ReloadNoticeUnreadCountEvent implements Event {

    @Override
    public String toString() {
        return "ReloadNoticeUnreadCountEvent{" +
                '}';
    }
}
