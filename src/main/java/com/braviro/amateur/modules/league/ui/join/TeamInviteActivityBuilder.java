/*
 * Builds the Intent that opens TeamInviteActivity with a league id under the "leagueId" extra key.
 * The generated Finder reads that key back. If setLeagueId is never called, 0 is sent.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class TeamInviteActivityBuilder {

    private int leagueId;

    public static TeamInviteActivityBuilder create() {
        TeamInviteActivityBuilder builder = new TeamInviteActivityBuilder();
        return builder;
    }


    public TeamInviteActivityBuilder setLeagueId(int leagueId) {
        this.leagueId = leagueId;
        return this;
    }


    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, TeamInviteActivity.class);
        // The key must match the string the Finder passes to getArg, or the activity keeps the
        // default 0.
        intent.putExtra("leagueId", leagueId);
        return intent;
    }

    public void start(Activity context) {
        context.startActivity(buildIntent(context));
    }
}
