/*
 * Carries a login flag and the Class that raised it. Both fields are final, so an instance can't
 * change after construction.
 */
package com.braviro.amateur.events.mine;

import com.braviro.commons.core.event.Event;

/**
 * 监听应用的登录状态改变事件
 *
 */
public class LoginEvent implements Event {
    /**
     * No getter exposes this value; it appears only in toString output.
     */
    private final Class from;
    private final boolean login;

    public boolean getLogin() {
        return login;
    }

    public LoginEvent(Class from, boolean login) {
        this.from = from;
        this.login = login;
    }

    @Override
    public String toString() {
        return "LoginEvent{" +
                "from=" + from +
                ", isLogin=" + login +
                '}';
    }
}
