/*
 * Event carrying the id of one activity, stored by the constructor, exposed by getActivityId and
 * printed by toString; nothing changes it afterwards.
 */
package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

public class TeamActivityDeleteEvent implements Event {
	private int activityId;

	public TeamActivityDeleteEvent(int activityId) {
		this.activityId = activityId;
	}

	public int getActivityId() {
		return activityId;
	}

	@Override
	public String toString() {
		return "TeamActivityDeleteEvent{" +
				"activityId=" + activityId +
				'}';
	}
}
