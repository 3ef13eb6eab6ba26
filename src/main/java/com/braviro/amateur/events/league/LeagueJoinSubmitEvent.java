/*
 * Carries one flag, true meaning an application; Lombok names its accessor isApply.
 */
package com.braviro.amateur.events.league;

import com.braviro.commons.core.event.Event;

import lombok.Getter;

@Getter
public class LeagueJoinSubmitEvent implements Event {

    // true：申请
    private boolean isApply;

    /**
     * False marks the non-apply case; the field comment defines only true.
     */
    public LeagueJoinSubmitEvent(boolean isApply) {
        this.isApply = isApply;
    }

    @Override
    public String toString() {
        return "LeagueJoinSubmitEvent{" +
                "isApply=" + isApply +
                '}';
    }
}
