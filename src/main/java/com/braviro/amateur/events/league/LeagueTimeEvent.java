/*
 * Carries the LeagueCreateTimeViewModel filled in at the time step; @Getter generates
 * getTimeViewModel, and toString prints the model's own string form.
 */
package com.braviro.amateur.events.league;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateTimeViewModel;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 联赛时间填写结束事件
 */
@Getter
public class LeagueTimeEvent implements Event {
    private LeagueCreateTimeViewModel timeViewModel;

    /**
     * Stores the reference without copying, so the receiver sees the same instance the sender
     * filled.
     */
    public LeagueTimeEvent(LeagueCreateTimeViewModel timeViewModel) {
        this.timeViewModel = timeViewModel;
    }

    @Override
    public String toString() {
        return "LeagueTimeEvent{" +
                "timeViewModel=" + timeViewModel +
                '}';
    }
}
