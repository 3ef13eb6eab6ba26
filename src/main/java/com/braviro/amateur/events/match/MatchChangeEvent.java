/*
 * Carries a LongSparseArray of PBMatch values keyed by long, which receivers read through
 * getMatches.
 */
package com.braviro.amateur.events.match;

import android.support.v4.util.LongSparseArray;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.core.event.Event;

public class MatchChangeEvent implements Event {
    private LongSparseArray<PBMatch> matches;

    public MatchChangeEvent(LongSparseArray<PBMatch> matches) {
        // A null argument becomes a new empty array, so getMatches never returns null and
        // receivers can iterate without a null check.
        this.matches = matches == null ? new LongSparseArray<>() : matches;
    }

    public LongSparseArray<PBMatch> getMatches() {
        return matches;
    }

    @Override
    public String toString() {
        return "MatchChangeEvent{" +
                "matches=" + matches +
                '}';
    }
}
