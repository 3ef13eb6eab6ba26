/*
 * Builds the Intent that opens SponsorActivity, carrying the team and league under the "pbTeam"
 * and "pbLeague" keys that SponsorActivity$$Finder reads back. Either setter may be skipped; both
 * extras are always put, as null when unset, and the activity gives team priority when both are
 * present.
 */
package com.braviro.amateur.modules.sponsor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;

public class SponsorActivityBuilder {
    private PBTeam team;
    private PBLeague league;

    public static SponsorActivityBuilder newBuilder() {
        return new SponsorActivityBuilder();
    }


    public SponsorActivityBuilder setTeam(PBTeam team) {
        this.team = team;
        return this;
    }

    public SponsorActivityBuilder setLeague(PBLeague league) {
        this.league = league;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, SponsorActivity.class);
        intent.putExtra("pbTeam", this.team);
        intent.putExtra("pbLeague", this.league);

        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
