/*
 * Packs a League into a Bundle under the "league" key, the same key LeagueScheduleFragment$$Finder
 * reads back into the fragment. Call setLeague before build, otherwise the field is still null
 * when it is put.
 */
package com.braviro.amateur.modules.league.ui.detail;

import android.os.Bundle;

import com.braviro.common.autoapi.BundleBuilder;

public class LeagueScheduleFragmentBuilder {

    private com.braviro.amateur.modules.league.viewmodel.common.League league;

    public static LeagueScheduleFragmentBuilder create() {
        return new LeagueScheduleFragmentBuilder();
    }

    public LeagueScheduleFragmentBuilder setLeague(com.braviro.amateur.modules.league.viewmodel.common.League league) {
        this.league = league;
        return this;
    }

    public Bundle build() {
        BundleBuilder builder = BundleBuilder.create();
        builder.put("league", league);
        return builder.build();
    }
}
