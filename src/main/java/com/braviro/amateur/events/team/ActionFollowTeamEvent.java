/*
 * Event that carries one team id, set only by the constructor and read back through getTeamId;
 * toString shows that id.
 */
package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

public class ActionFollowTeamEvent implements Event{
	
	private int teamId;

    public ActionFollowTeamEvent(int teamId) {
        this.teamId = teamId;
    }

    public int getTeamId() {
        return teamId;
    }

	@Override
	public String toString() {
		return "ActionFollowTeamEvent{" +
				"teamId=" + teamId +
				'}';
	}
}
