/*
 * Fluent builder that starts TeamLeagueBailActivity with the chosen league stored under the
 * "pbLeague" extra, the key the activity's finder reads into its league field. The activity
 * dereferences that league, so setLeague must be called before start.
 */
package com.braviro.amateur.modules.league.ui.bail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.league.PBLeague;

public class TeamLeagueBailActivityBuilder {

    private PBLeague league;

    public static TeamLeagueBailActivityBuilder create() {
        return new TeamLeagueBailActivityBuilder();
    }

    public TeamLeagueBailActivityBuilder setLeague(PBLeague league) {
        this.league =  league;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, TeamLeagueBailActivity.class);

        intent.putExtra("pbLeague", league);
        
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
