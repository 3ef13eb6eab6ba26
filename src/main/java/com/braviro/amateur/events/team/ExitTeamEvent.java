/*
 * Event holding a team id and a boolean flag; only the id has a getter, and the flag appears just
 * in toString output under the label isExitTeam.
 */
package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

public class ExitTeamEvent  implements Event{
    private boolean exitTeam;
    private int teamId;

    public ExitTeamEvent(boolean exitTeam, int teamId) {
        this.exitTeam = exitTeam;
        this.teamId = teamId;
    }

    public int getTeamId() {
        return teamId;
    }

    @Override
    public String toString() {
        return "ExitTeamEvent{" +
                "isExitTeam=" + exitTeam +
                ", teamId=" + teamId +
                '}';
    }
}
