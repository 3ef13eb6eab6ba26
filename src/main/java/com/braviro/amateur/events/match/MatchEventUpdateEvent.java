/*
 * Holds one PBMatchEvent given to the constructor and returns it from getMatchEvent. There is no
 * null check, so a null argument comes back as null. toString labels the value pbMatchEvent.
 */
package com.braviro.amateur.events.match;

import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.commons.core.event.Event;

public class MatchEventUpdateEvent implements Event {
    private PBMatchEvent matchEvent;

    public MatchEventUpdateEvent(PBMatchEvent matchEvent) {
        this.matchEvent = matchEvent;
    }

    public PBMatchEvent getMatchEvent() {
        return matchEvent;
    }

    @Override
    public String toString() {
        return "MatchEventUpdateEvent{" +
                "pbMatchEvent=" + matchEvent +
                '}';
    }
}
