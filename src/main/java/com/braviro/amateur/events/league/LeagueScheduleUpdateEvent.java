/*
 * Marker event with no fields; toString therefore prints the class name with empty braces.
 */
package com.braviro.amateur.events.league;

import com.braviro.commons.core.event.Event;

/**
 * 联赛出赛表更新
 */
public class LeagueScheduleUpdateEvent implements Event {
    @Override
    public String toString() {
        return "LeagueScheduleUpdateEvent{" +
                '}';
    }
}
