/*
 * Marker event with no fields; toString therefore prints the class name with empty braces.
 */
package com.braviro.amateur.events.league;

import com.braviro.commons.core.event.Event;

/**
 * 随机分配裁判
 */
public class LeagueJudgeRandomArrangeEvent implements Event {
    @Override
    public String toString() {
        return "LeagueJudgeRandomArrangeEvent{" +
                '}';
    }
}
