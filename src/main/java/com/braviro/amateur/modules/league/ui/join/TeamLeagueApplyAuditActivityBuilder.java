/*
 * Builds an Intent that opens TeamLeagueApplyAuditActivity with a League under the extra key
 * "league". Callers can take the Intent from createIntent, or let start launch it from an
 * Activity.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.common.League;

public class TeamLeagueApplyAuditActivityBuilder {

    public static TeamLeagueApplyAuditActivityBuilder create() {
        return new TeamLeagueApplyAuditActivityBuilder();
    }

    private League league;

    public TeamLeagueApplyAuditActivityBuilder() {

    }

    public TeamLeagueApplyAuditActivityBuilder setLeague(League league) {
        this.league = league;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, TeamLeagueApplyAuditActivity.class);
        // Put under the "league" key even when setLeague was never called, in which case the extra
        // holds null.
        intent.putExtra("league", league);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(createIntent(activity));
    }
}
