/*
 * Event holding one team id, assigned in the constructor and returned by getTeamId; toString
 * prints it.
 */
package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

public class TeamInfoChangedEvent implements Event {
	private int teamId;

	public int getTeamId() {
		return teamId;
	}

	public TeamInfoChangedEvent(int teamId) {
		this.teamId = teamId;
	}

	@Override
	public String toString() {
		return "TeamInfoChangedEvent{" +
				"teamId=" + teamId +
				'}';
	}
}
