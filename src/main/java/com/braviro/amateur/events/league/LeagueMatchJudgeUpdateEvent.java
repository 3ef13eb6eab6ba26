/*
 * Pairs a match id with the list of selected PBJudge entries; @Getter exposes getMatchId and
 * getSelectedJudges.
 */
package com.braviro.amateur.events.league;

import com.braviro.as.protos.match.PBJudge;
import com.braviro.commons.core.event.Event;

import java.util.List;

import lombok.Getter;

@Getter
public class LeagueMatchJudgeUpdateEvent implements Event {
    private long matchId;
    private List<PBJudge> selectedJudges;


    public LeagueMatchJudgeUpdateEvent(long matchId, List<PBJudge> selectedJudges) {
        this.matchId = matchId;
        // The list reference is stored as passed, not copied, so later edits by the sender show
        // through getSelectedJudges.
        this.selectedJudges = selectedJudges;
    }

    @Override
    public String toString() {
        return "LeagueMatchJudgeUpdateEvent{" +
                "matchId=" + matchId +
                ", selectedJudges=" + selectedJudges +
                '}';
    }
}
