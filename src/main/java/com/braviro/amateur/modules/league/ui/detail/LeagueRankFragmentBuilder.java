/*
 * Packs leagueId into a Bundle under "leagueId", the key LeagueRankFragment$$Finder reads back; if
 * setLeagueId is never called, 0 is written.
 */
package com.braviro.amateur.modules.league.ui.detail;

import android.os.Bundle;

import com.braviro.common.autoapi.BundleBuilder;

public class LeagueRankFragmentBuilder {

    private int leagueId;

    public static LeagueRankFragmentBuilder create() {
        return new LeagueRankFragmentBuilder();
    }

    public LeagueRankFragmentBuilder setLeagueId(int leagueId) {
        this.leagueId = leagueId;
        return this;
    }

    public Bundle build() {
        BundleBuilder bundleBuilder = BundleBuilder.create();

        bundleBuilder.put("leagueId", leagueId);

        return bundleBuilder.build();
    }
}
