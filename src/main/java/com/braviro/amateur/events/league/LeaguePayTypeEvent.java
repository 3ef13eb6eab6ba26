/*
 * Carries the PBLeaguePayType chosen for the entry fee; @Getter generates getPayType, and toString
 * prints the type's string form.
 */
package com.braviro.amateur.events.league;

import com.braviro.as.protos.league.PBLeaguePayType;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 联赛 -> 报名费 -> 支付方式
 */
@Getter
public class LeaguePayTypeEvent implements Event {
    private PBLeaguePayType payType;

    /**
     * Stores the value unchanged; null is accepted.
     */
    public LeaguePayTypeEvent(PBLeaguePayType payType) {
        this.payType = payType;
    }

    @Override
    public String toString() {
        return "LeaguePayTypeEvent{" +
                "payType=" + payType +
                '}';
    }
}
