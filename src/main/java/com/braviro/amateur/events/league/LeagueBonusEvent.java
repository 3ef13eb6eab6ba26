/*
 * Wraps one LeagueBonusViewModel. Because the constructor assigns the reference directly, a
 * receiver gets the sender's own model instance and sees any later change made to it.
 */
package com.braviro.amateur.events.league;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueBonusViewModel;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 联赛创建 -> 参数设置
 */
@Getter
public class LeagueBonusEvent implements Event {
    private LeagueBonusViewModel bonusViewModel;

    /**
     * Accepts null; no validation happens here.
     */
    public LeagueBonusEvent(LeagueBonusViewModel bonusViewModel) {
        this.bonusViewModel = bonusViewModel;
    }

    @Override
    public String toString() {
        return "LeagueBonusEvent{" +
                "bonusViewModel=" + bonusViewModel +
                '}';
    }
}
