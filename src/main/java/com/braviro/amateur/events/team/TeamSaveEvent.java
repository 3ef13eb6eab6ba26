/*
 * Event holding a PBTeam reference; with no getter, the team is reachable from outside only
 * through the toString output.
 */
package com.braviro.amateur.events.team;

import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.core.event.Event;

public class TeamSaveEvent implements Event{
    private PBTeam team;

    public TeamSaveEvent(PBTeam team) {
        this.team = team;
    }

    @Override
    public String toString() {
        return "TeamSaveEvent{" +
                "team=" + team +
                '}';
    }
}
