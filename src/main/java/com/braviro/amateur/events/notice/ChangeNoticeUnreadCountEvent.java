/*
 * Wraps a PBNoticeUnreadCount given to the constructor and returned by getUnreadCount. Unlike the
 * match list events, it does no null replacement, so a null argument reaches the caller of
 * getUnreadCount as null.
 */
package com.braviro.amateur.events.notice;

import com.braviro.as.protos.notice.PBNoticeUnreadCount;
import com.braviro.commons.core.event.Event;

public class ChangeNoticeUnreadCountEvent implements Event {
    private PBNoticeUnreadCount unreadCount;

    public PBNoticeUnreadCount getUnreadCount() {
        return unreadCount;
    }

    public ChangeNoticeUnreadCountEvent(PBNoticeUnreadCount unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String toString() {
        return "ChangeNoticeUnreadCountEvent{" +
                "pbNoticeUnreadCount=" + unreadCount +
                '}';
    }
}
