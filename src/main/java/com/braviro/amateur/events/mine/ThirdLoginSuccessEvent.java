/*
 * Holds one PBUser passed to the constructor and returned unchanged by getUser. A null argument is
 * stored as given, and toString labels the value pbUser.
 */
package com.braviro.amateur.events.mine;

import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.core.event.Event;

/**
 *   第三方登陆成功，携带登录用户的信息
 */
public class ThirdLoginSuccessEvent implements Event {
    private PBUser user;

    public ThirdLoginSuccessEvent(PBUser user) {
        this.user = user;
    }

    public PBUser getUser() {
        return user;
    }

    @Override
    public String toString() {
        return "ThirdLoginSuccessEvent{" +
                "pbUser=" + user +
                '}';
    }
}
