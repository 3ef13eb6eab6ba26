/*
 * Carries one flag, true for creation; for a boolean named isCreate, Lombok generates the accessor
 * isCreate.
 */
package com.braviro.amateur.events.league;

import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 接受创建联赛的事件
 */
@Getter
public class LeagueZoneCreateEvent implements Event {

    private boolean isCreate;

    public LeagueZoneCreateEvent(boolean isCreate) {
        this.isCreate = isCreate;
    }

    @Override
    public String toString() {
        return "LeagueZoneCreateEvent{" +
                "isCreate=" + isCreate +
                '}';
    }
}
