/*
 * Holds one boolean given at construction. No getter exists, so the value shows only through
 * toString, under the label isFinal.
 */
package com.braviro.amateur.events.match;

import com.braviro.commons.core.event.Event;

/**
 * 上传状态更新事件
 *
 */
public class MatchUploadUpdateEvent implements Event {
    private boolean isFinal;

    public MatchUploadUpdateEvent(boolean isFinal) {
        this.isFinal = isFinal;
    }

    @Override
    public String toString() {
        return "MatchUploadUpdateEvent{" +
                "isFinal=" + isFinal +
                '}';
    }
}
