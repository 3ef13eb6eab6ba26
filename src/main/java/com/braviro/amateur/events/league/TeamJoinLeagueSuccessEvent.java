/*
 * Marker event with no fields; toString therefore prints the class name with empty braces.
 */
package com.braviro.amateur.events.league;

import com.braviro.commons.core.event.Event;

/**
 * 球队加入联赛成功
 */
public class TeamJoinLeagueSuccessEvent implements Event {


    @Override
    public String toString() {
        return "TeamJoinLeagueSuccessEvent{" +
                '}';
    }
}
