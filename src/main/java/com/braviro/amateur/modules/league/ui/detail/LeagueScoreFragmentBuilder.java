/*
 * Packs leagueId into a Bundle under the "leagueId" key that LeagueScoreFragment$$Finder reads. If
 * setLeagueId is never called, 0 is stored.
 */
package com.braviro.amateur.modules.league.ui.detail;

import android.os.Bundle;

import com.braviro.common.autoapi.BundleBuilder;

public class LeagueScoreFragmentBuilder {

    private int leagueId;

    public static LeagueScoreFragmentBuilder create() {
        return new LeagueScoreFragmentBuilder();
    }

    public LeagueScoreFragmentBuilder setLeagueId(int leagueId) {
        this.leagueId = leagueId;
        return this;
    }

    public Bundle build() {
        BundleBuilder builder = BundleBuilder.create();
        builder.put("leagueId", leagueId);
        return builder.build();
    }
}
