/*
 * Builds the Intent that opens TeamPhotoListActivity, putting the team under the "team" extra that
 * the generated finder reads back; start launches it from an Activity.
 */
package com.braviro.amateur.modules.team.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.team.viewmodel.main.Team;

public class TeamPhotoListActivityBuilder {

    private Team team;

    public static TeamPhotoListActivityBuilder newBuilder() {
        return new TeamPhotoListActivityBuilder();
    }

    public TeamPhotoListActivityBuilder setTeam(Team team) {
        this.team = team;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, TeamPhotoListActivity.class);
        // The key must match the argument name TeamPhotoListActivity$$Finder asks the provider
        // for.
        intent.putExtra("team", team);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
