/*
 * Carries the LeagueCreateNameViewModel holding the league name step; @Getter generates
 * getNameViewModel, and toString delegates to the model's own toString.
 */
package com.braviro.amateur.events.league;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateNameViewModel;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 联赛名称事件
 */
@Getter
public class LeagueNameEvent implements Event {
    private LeagueCreateNameViewModel nameViewModel;

    /**
     * Keeps the passed model itself, so later edits to it remain visible to receivers.
     */
    public LeagueNameEvent(LeagueCreateNameViewModel nameViewModel) {
        this.nameViewModel = nameViewModel;
    }

    @Override
    public String toString() {
        return "LeagueNameEvent{" +
                "nameViewModel=" + nameViewModel +
                '}';
    }
}
