/*
 * Builds the Intent that opens LeagueSchedulePlaitActivity for a given league, and can start that
 * screen.
 */
package com.braviro.amateur.modules.league.ui.plait;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.league.PBLeague;

public class LeagueSchedulePlaitActivityBuilder {

    private PBLeague league;

    public static LeagueSchedulePlaitActivityBuilder create() {
        return new LeagueSchedulePlaitActivityBuilder();
    }

    public LeagueSchedulePlaitActivityBuilder setLeague(PBLeague league) {
        this.league = league;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LeagueSchedulePlaitActivity.class);
        // LeagueSchedulePlaitActivity$$Finder reads the argument back under this same "pbLeague"
        // key. If setLeague was never called, a null extra is put.
        intent.putExtra("pbLeague", league);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(createIntent(activity));
    }

}
