/*
 * Marker event with no fields; toString therefore prints the class name with empty braces.
 */
package com.braviro.amateur.events.league;

import com.braviro.commons.core.event.Event;

/**
 * 裁判分配完成
 */
public class LeagueJudgeArrangeDoneEvent implements Event {
    @Override
    public String toString() {
        return "LeagueJudgeArrangeDoneEvent{" +
                '}';
    }
}
