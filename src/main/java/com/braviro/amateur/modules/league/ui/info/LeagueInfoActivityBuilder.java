/*
 * Builds the launch intent for the league-info screen and stores the league under the "pbLeague"
 * extra that the screen's injector reads back. Call setLeague before start or buildIntent, or the
 * extra is null.
 */
package com.braviro.amateur.modules.league.ui.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.league.PBLeague;

public class LeagueInfoActivityBuilder {
    private PBLeague league;

    public static LeagueInfoActivityBuilder create() {
        return new LeagueInfoActivityBuilder();
    }

    public LeagueInfoActivityBuilder setLeague(PBLeague pbLeague) {
        this.league = pbLeague;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, LeagueInfoActivity.class);
        intent.putExtra("pbLeague", league);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
