/*
 * Carries a list of PBMatch objects, returned by getMatches.
 */
package com.braviro.amateur.events.match;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.core.event.Event;

import java.util.ArrayList;
import java.util.List;

public class MatchIncreaseEvent implements Event {
    private List<PBMatch> matches;

    public MatchIncreaseEvent(List<PBMatch> matches) {
        // Null becomes a new empty ArrayList, so getMatches never returns null. A non-null list is
        // stored as the same reference, so later changes the sender makes to it show through here.
        this.matches = matches == null ? new ArrayList<>() : matches;
    }

    public List<PBMatch> getMatches() {
        return matches;
    }

    @Override
    public String toString() {
        return "MatchIncreaseEvent{" +
                "matches=" + matches +
                '}';
    }
}
