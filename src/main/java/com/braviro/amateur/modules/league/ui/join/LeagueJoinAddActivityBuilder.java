/*
 * Fluent builder for the intent that opens LeagueJoinAddActivity. It puts the league and team
 * under the pbLeague and pbTeam keys that LeagueJoinAddActivity$$Finder reads back.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;

/**
 * Activity生成器
 */
public class LeagueJoinAddActivityBuilder {

    private PBLeague league ;
    private PBTeam team ;

    public static LeagueJoinAddActivityBuilder create() {
        return new LeagueJoinAddActivityBuilder() ;
    }

    public LeagueJoinAddActivityBuilder setLeague(final PBLeague league) {
        this.league = league;
        return this;
    }
    public LeagueJoinAddActivityBuilder setTeam(final PBTeam team) {
        this.team = team;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, LeagueJoinAddActivity.class);
        intent.putExtra("pbLeague", this.league);
        intent.putExtra("pbTeam", this.team);
        return intent;
    }

    public void start(Activity activity) {
        // Uses the calling activity itself as the context for the intent.
        activity.startActivity(buildIntent(activity));
    }
}
