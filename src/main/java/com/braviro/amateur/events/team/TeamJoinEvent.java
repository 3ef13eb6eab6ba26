package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

/**
 * A user joined (or left) a team. source is the class name of the screen that posted it, so that
 * screen can ignore its own event.
 */
public class TeamJoinEvent implements Event {
    private String source;
    private int teamId;
    private boolean joined;

    public TeamJoinEvent(String source, int teamId, boolean joined) {
        this.source = source;
        this.teamId = teamId;
        this.joined = joined;
    }

    public String getSource() {
        return source;
    }

    public int getTeamId() {
        return teamId;
    }

    public boolean isJoined() {
        return joined;
    }

    @Override
    public String toString() {
        return "TeamJoinEvent{" +
                "source='" + source + '\'' +
                ", teamId=" + teamId +
                ", joined=" + joined +
                '}';
    }
}
