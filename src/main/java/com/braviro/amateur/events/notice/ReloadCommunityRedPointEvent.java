/*
 * Carries only an int community id, set by the constructor and read through getCommunityId. Being
 * primitive it is never null, and any value is stored unchecked.
 */
package com.braviro.amateur.events.notice;

import com.braviro.commons.core.event.Event;

/**
 * 重载某个社区中心的未读消息
 *
 */
public class ReloadCommunityRedPointEvent implements Event {
    private int communityId;

    public ReloadCommunityRedPointEvent(int communityId) {
        this.communityId = communityId;
    }

    public int getCommunityId() {
        return communityId;
    }

    @Override
    public String toString() {
        return "ReloadCommunityRedPointEvent{" +
                "communityId=" + communityId +
                '}';
    }
}
