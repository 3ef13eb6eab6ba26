/*
 * Event wrapping one code string, held as given and shown in quotes by toString, so a null code
 * prints as code='null'.
 */
package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

public class TeamCodeUpdateEvent implements Event {
	private String code;

	public TeamCodeUpdateEvent(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	@Override
	public String toString() {
		return "TeamCodeUpdateEvent{" +
				"code='" + code + '\'' +
				'}';
	}
}
