/*
 * Pairs a chosen PBUser with an Integer requestCode, both exposed through @Getter.
 */
package com.braviro.amateur.events.league;

import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 点击联赛管理员，选择返回数据
 */
@Getter
public class LeagueManagerEvent implements Event {
    /**
     * Boxed Integer, so it can be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer requestCode;
    private PBUser pbUser;

    public LeagueManagerEvent(Integer requestCode, PBUser pbUser) {
        this.requestCode = requestCode;
        this.pbUser = pbUser;
    }

    @Override
    public String toString() {
        return "LeagueManagerEvent{" +
                "requestCode=" + requestCode +
                ", pbUser=" + pbUser +
                '}';
    }
}
