/*
 * Builds the Intent that opens LeagueZoneManageActivity, with a league stored under the "pbLeague"
 * extra. Callers chain create and setLeague, then call createIntent or start.
 */
package com.braviro.amateur.modules.league.ui.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.league.PBLeague;

public class LeagueZoneManageActivityBuilder {
    private PBLeague league;

    public static LeagueZoneManageActivityBuilder create() {
        return new LeagueZoneManageActivityBuilder();
    }

    public LeagueZoneManageActivityBuilder setLeague(PBLeague league) {
        this.league = league;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LeagueZoneManageActivity.class);
        // The activity reads league.leagueId when it loads, so a league should be set before
        // starting it.
        intent.putExtra("pbLeague", league);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(createIntent(activity));
    }
}
