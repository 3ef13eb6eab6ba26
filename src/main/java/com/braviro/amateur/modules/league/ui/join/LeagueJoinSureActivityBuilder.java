/*
 * Fluent builder for the intent that opens LeagueJoinSureActivity. It stores the league, the team
 * and the update flag under pbLeague, pbTeam and isUpdate, the keys LeagueJoinSureActivity$$Finder
 * reads back.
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
public class LeagueJoinSureActivityBuilder {

    private PBLeague league ;
    private PBTeam team ;
    /**
     * Defaults to false, so a caller that never calls setUpdate opens a fresh application. That
     * screen then loads the team's members instead of an application detail.
     */
    private boolean isUpdate ;

    public static LeagueJoinSureActivityBuilder create() {
        return new LeagueJoinSureActivityBuilder() ;
    }

    public LeagueJoinSureActivityBuilder setLeague(final PBLeague league) {
        this.league = league;
        return this;
    }
    public LeagueJoinSureActivityBuilder setTeam(final PBTeam team) {
        this.team = team;
        return this;
    }
    public LeagueJoinSureActivityBuilder setUpdate(final boolean update) {
        isUpdate = update;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, LeagueJoinSureActivity.class);
        intent.putExtra("pbLeague", this.league);
        intent.putExtra("pbTeam", this.team);
        // The flag is always written, so the activity receives an explicit false rather than
        // relying on its own default.
        intent.putExtra("isUpdate", this.isUpdate);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
