/*
 * Fluent builder that starts LeagueAppleRefuseActivity: the id set here is stored under the
 * "teamLeagueApplyId" extra, the same key the activity's finder reads back. If
 * setTeamLeagueApplyId is never called, the extra is sent as 0.
 */
package com.braviro.amateur.modules.league.ui.apply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LeagueAppleRefuseActivityBuilder {

    private int teamLeagueApplyId;

    public static LeagueAppleRefuseActivityBuilder create() {
        return new LeagueAppleRefuseActivityBuilder();
    }

    public LeagueAppleRefuseActivityBuilder setTeamLeagueApplyId(int teamLeagueApplyId) {
        this.teamLeagueApplyId =  teamLeagueApplyId;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, LeagueAppleRefuseActivity.class);

        intent.putExtra("teamLeagueApplyId", teamLeagueApplyId);
        
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
