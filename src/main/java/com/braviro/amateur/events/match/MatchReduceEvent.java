/*
 * Carries a set of match ids as Long values, read through getMatchIds.
 */
package com.braviro.amateur.events.match;

import com.braviro.commons.core.event.Event;

import java.util.HashSet;
import java.util.Set;

public class MatchReduceEvent implements Event {
    private Set<Long> matchIds;

    public MatchReduceEvent(Set<Long> matchIds) {
        // A null set is swapped for a new empty HashSet, so getMatchIds never returns null; an
        // empty set then means no ids.
        this.matchIds = matchIds == null ? new HashSet<>() : matchIds;
    }

    public Set<Long> getMatchIds() {
        return matchIds;
    }

    @Override
    public String toString() {
        return "MatchReduceEvent{" +
                "matchIds=" + matchIds +
                '}';
    }
}
