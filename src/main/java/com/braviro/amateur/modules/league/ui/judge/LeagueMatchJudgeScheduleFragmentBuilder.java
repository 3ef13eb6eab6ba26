/*
 * Fluent builder for LeagueMatchJudgeScheduleFragment's arguments; build stores titleRes and
 * leagueId under the keys that the fragment's finder looks up.
 */
package com.braviro.amateur.modules.league.ui.judge;

import android.os.Bundle;

import com.braviro.common.autoapi.BundleBuilder;

public class LeagueMatchJudgeScheduleFragmentBuilder {

    private int titleRes;
    private int leagueId;

    public static LeagueMatchJudgeScheduleFragmentBuilder create() {
        return new LeagueMatchJudgeScheduleFragmentBuilder();
    }

    public LeagueMatchJudgeScheduleFragmentBuilder setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public LeagueMatchJudgeScheduleFragmentBuilder setLeagueId(int leagueId) {
        this.leagueId = leagueId;
        return this;
    }

    public Bundle build() {
        BundleBuilder builder = BundleBuilder.create();

        // Both keys are always written, so an unset field arrives as 0 rather than as a missing
        // argument.
        builder.put("titleRes", titleRes);
        builder.put("leagueId", leagueId);
return builder.build();
    }
}
