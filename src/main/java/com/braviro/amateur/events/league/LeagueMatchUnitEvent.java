/*
 * Carries the LeagueMatchUnitViewModel from the match setup step; @Getter generates
 * getMatchUnitViewModel, and toString prints the model's own string form.
 */
package com.braviro.amateur.events.league;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueMatchUnitViewModel;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 联赛创建 -> 设置比赛
 */
@Getter
public class LeagueMatchUnitEvent implements Event {
    private LeagueMatchUnitViewModel matchUnitViewModel;

    /**
     * Assigns the reference directly, so the receiver works on the sender's instance rather than a
     * snapshot taken when the event was built.
     */
    public LeagueMatchUnitEvent(LeagueMatchUnitViewModel matchUnitViewModel) {
        this.matchUnitViewModel = matchUnitViewModel;
    }

    @Override
    public String toString() {
        return "LeagueMatchUnitEvent{" +
                "matchUnitViewModel=" + matchUnitViewModel +
                '}';
    }
}
