/*
 * Holds one PBTeamLeagueApply in a final field set once by the constructor; no getter is declared,
 * and toString prints the application's string form.
 */
package com.braviro.amateur.events.league;

import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.commons.core.event.Event;

/**
 * 领队审核
 */
public class TeamLeagueApplyReviewEvent implements Event{

    private final PBTeamLeagueApply pbTeamLeagueApply;

    /**
     * The final field must be assigned here; null is passed through unchecked.
     */
    public TeamLeagueApplyReviewEvent(PBTeamLeagueApply pbTeamLeagueApply) {
        this.pbTeamLeagueApply = pbTeamLeagueApply;
    }

    @Override
    public String toString() {
        return "TeamLeagueApplyReviewEvent{" +
                "pbTeamLeagueApply=" + pbTeamLeagueApply +
                '}';
    }
}
