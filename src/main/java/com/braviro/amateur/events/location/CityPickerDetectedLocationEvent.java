/*
 * Carries one PBLocation, set by the constructor and returned by getLocation with no null check.
 * toString labels it currentLocation rather than location, which matters when searching logs for
 * it.
 */
package com.braviro.amateur.events.location;

import com.braviro.commons.core.event.Event;
import com.braviro.framework.protos.location.PBLocation;

public class CityPickerDetectedLocationEvent implements Event {
    private PBLocation location;

    public PBLocation getLocation() {
        return location;
    }

    public CityPickerDetectedLocationEvent(PBLocation location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "CityPickerDetectedLocationEvent{" +
                "currentLocation=" + location +
                '}';
    }
}
