/*
 * Pairs a long match id with a PBUserMatchStatus. Each is set once by the constructor and returned
 * by its own getter.
 */
package com.braviro.amateur.events.match;

import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.commons.core.event.Event;

public class UserMatchStatusChangeEvent implements Event {
    /**
     * The id is a long, matching the long keys of MatchChangeEvent's LongSparseArray and the Long
     * ids in MatchReduceEvent.
     */
    private long matchId;
    private PBUserMatchStatus finalStatus;

    public UserMatchStatusChangeEvent(long matchId, PBUserMatchStatus finalStatus) {
        this.matchId = matchId;
        this.finalStatus = finalStatus;
    }

    public long getMatchId() {
        return matchId;
    }

    public PBUserMatchStatus getFinalStatus() {
        return finalStatus;
    }

    @Override
    public String toString() {
        return "UserMatchStatusChangeEvent{" +
                "matchId=" + matchId +
                ", finalStatus=" + finalStatus +
                '}';
    }
}
