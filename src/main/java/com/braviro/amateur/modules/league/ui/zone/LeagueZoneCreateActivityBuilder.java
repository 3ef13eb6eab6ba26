/*
 * Collects a league with a fluent setter and packs it into the intent that opens
 * LeagueZoneCreateActivity, either returned or started directly.
 */
package com.braviro.amateur.modules.league.ui.zone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.league.PBLeague;

/**
 * Builds the intent for LeagueZoneCreateActivity. The league goes under the key "pbLeague", which
 * LeagueZoneCreateActivity$$Finder reads.
 */
public class LeagueZoneCreateActivityBuilder {
    private PBLeague league;

    public static LeagueZoneCreateActivityBuilder create() {
        return new LeagueZoneCreateActivityBuilder();
    }

    public LeagueZoneCreateActivityBuilder setLeague(PBLeague league) {
        this.league = league;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LeagueZoneCreateActivity.class);
        intent.putExtra("pbLeague", league);
        return intent;
    }

    public void start(Activity activity) {
        // The calling activity serves as the Context, so the launch runs in its task and needs no
        // new-task flag.
        activity.startActivity(createIntent(activity));
    }
}
