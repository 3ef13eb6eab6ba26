/*
 * Carries the LeagueRuleSettingsViewModel from the parameter settings step; @Getter generates
 * getSettingsViewModel, and toString prints the model through its own toString.
 */
package com.braviro.amateur.events.league;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueRuleSettingsViewModel;
import com.braviro.commons.core.event.Event;

import lombok.Getter;

/**
 * 联赛创建 -> 参数设置
 */
@Getter
public class LeagueRuleSettingsEvent implements Event {
    private LeagueRuleSettingsViewModel settingsViewModel;

    /**
     * The reference is assigned as is, so the sender and every receiver share one mutable settings
     * object.
     */
    public LeagueRuleSettingsEvent(LeagueRuleSettingsViewModel settingsViewModel) {
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public String toString() {
        return "LeagueRuleSettingsEvent{" +
                "settingsViewModel=" + settingsViewModel +
                '}';
    }
}
