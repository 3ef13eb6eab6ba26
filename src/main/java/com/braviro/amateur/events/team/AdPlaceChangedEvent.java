/*
 * Event with no fields: its class alone is the whole signal.
 */
package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

public class AdPlaceChangedEvent implements Event{

    public AdPlaceChangedEvent() {
    }
}
