/*
 * Holds one boolean set at construction. With no getter, the value is visible only in toString,
 * under the label isFollow.
 */
package com.braviro.amateur.events.mine;

import com.braviro.commons.core.event.Event;

/**
 * 用户的关注事件
 *
 */
public class UserFollowEvent implements Event {
    private boolean follow;

    public UserFollowEvent(boolean follow) {
        this.follow = follow;
    }

    @Override
    public String toString() {
        return "UserFollowEvent{" +
                "isFollow=" + follow +
                '}';
    }
}
