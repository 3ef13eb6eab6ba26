/*
 * Event pairing a chosen City with a source string and a CurrentLocationType; all three are set
 * once by the constructor and returned unchanged by their getters.
 */
package com.braviro.amateur.events.team;

import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.citypicker.viewmodel.CurrentLocationType;
import com.braviro.commons.core.event.Event;

public class ChooseCityEvent implements Event{
	private String from;
	private City city;
	private CurrentLocationType locationType;

	/**
	 * Any argument may be null; each is stored exactly as given, without checks.
	 */
	public ChooseCityEvent(String from, City city, CurrentLocationType locationType) {
		this.from = from;
		this.city = city;
		this.locationType = locationType;
	}

	public String getFrom() {
		return from;
	}

	public City getCity() {
		return city;
	}

	public CurrentLocationType getLocationType() {
		return locationType;
	}

	@Override
	public String toString() {
		return "ChooseCityEvent{" +
				"from='" + from + '\'' +
				", city=" + city +
				", locationType=" + locationType +
				'}';
	}
}
