/*
 * Fluent builder for LeagueMatchJudgeResultFragment's arguments; build writes titleRes and
 * leagueId under the same keys that the fragment's finder reads back.
 */
package com.braviro.amateur.modules.league.ui.judge;

import android.os.Bundle;

import com.braviro.common.autoapi.BundleBuilder;

public class LeagueMatchJudgeResultFragmentBuilder {

    private int titleRes;
    private int leagueId;

    public static LeagueMatchJudgeResultFragmentBuilder create() {
        return new LeagueMatchJudgeResultFragmentBuilder();
    }

    public LeagueMatchJudgeResultFragmentBuilder setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public LeagueMatchJudgeResultFragmentBuilder setLeagueId(int leagueId) {
        this.leagueId = leagueId;
        return this;
    }

    public Bundle build() {
        BundleBuilder builder = BundleBuilder.create();

        // Both keys are always written, so a setter that was never called puts the int default 0.
        builder.put("titleRes", titleRes);
        builder.put("leagueId", leagueId);
return builder.build();
    }
}
