/*
 * Event carrying a team id plus a boolean follow flag; both are set once by the constructor and
 * read back through getTeamId and isNewIsFollowed.
 */
package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

public class TeamFollowEvent implements Event{
	private int teamId;
	private boolean newIsFollowed;

	public TeamFollowEvent(int teamId, boolean newIsFollowed) {
		this.teamId = teamId;
		this.newIsFollowed = newIsFollowed;
	}

	public int getTeamId() {
		return teamId;
	}

	public boolean isNewIsFollowed() {
		return newIsFollowed;
	}

	@Override
	public String toString() {
		return "TeamFollowEvent{" +
				"teamId=" + teamId +
				", newIsFollowed=" + newIsFollowed +
				'}';
	}
}
