/*
 * Event carrying a single member id, fixed at construction and read back through
 * getChangeTeamUserId; toString renders that id inside braces.
 */
package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

public class RemoveTeamMemberEvent implements Event {
	/**
	 * 被改变的球队成员的id
	 */
	private int changeTeamUserId;

	public RemoveTeamMemberEvent(int changeTeamUserId) {
		this.changeTeamUserId = changeTeamUserId;
	}

	public int getChangeTeamUserId() {
		return changeTeamUserId;
	}

	@Override
	public String toString() {
		return "TeamMemberChangeEvent{" +
				"changeTeamUserId=" + changeTeamUserId +
				'}';
	}
}
