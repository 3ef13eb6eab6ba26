/*
 * Carries no data; the event type itself is the signal, and toString prints an empty body.
 */
package com.braviro.amateur.events.notice;

import com.braviro.commons.core.event.Event;

/**
 * 刷新聊天消息
 *
 */
public class ReloadChatUnreadCountEvent implements Event {

    @Override
    public String toString() {
        return "ReloadChatUnreadCountEvent{" +
                '}';
    }
}
