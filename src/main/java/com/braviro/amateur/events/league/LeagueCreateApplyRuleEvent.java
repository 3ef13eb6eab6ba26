/*
 * Carries the LeagueCreateApplyRuleViewModel built during league creation; @Getter generates
 * getRuleViewModel, and toString prints the model through its own toString.
 */
package com.braviro.amateur.events.league;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateApplyRuleViewModel;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 联赛创建 -> 参数设置
 */
@Getter
public class LeagueCreateApplyRuleEvent implements Event {
    private LeagueCreateApplyRuleViewModel ruleViewModel;

    /**
     * Stores the reference without copying, so sender and receiver share one view model, and any
     * change either makes is visible to the other.
     */
    public LeagueCreateApplyRuleEvent(LeagueCreateApplyRuleViewModel ruleViewModel) {
        this.ruleViewModel = ruleViewModel;
    }

    @Override
    public String toString() {
        return "LeagueCreateApplyRuleEvent{" +
                "ruleViewModel=" + ruleViewModel +
                '}';
    }
}
