/*
 * Builds the Intent that opens LeagueMatchJudgeSelectActivity, carrying a match under "pbMatch"
 * and a league id under "leagueId". Callers chain create and the setters, then call createIntent
 * or start.
 */
package com.braviro.amateur.modules.league.ui.judge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.match.PBMatch;

public class LeagueMatchJudgeSelectActivityBuilder {
    /**
     * Fields left unset go into the Intent as they are: match as null, leagueId as 0.
     */
    private PBMatch match;
    private int leagueId;

    public static LeagueMatchJudgeSelectActivityBuilder create() {
        return new LeagueMatchJudgeSelectActivityBuilder();
    }

    public LeagueMatchJudgeSelectActivityBuilder setMatch(PBMatch match) {
        this.match = match;
        return this;
    }

    public LeagueMatchJudgeSelectActivityBuilder setLeagueId(int leagueId) {
        this.leagueId = leagueId;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LeagueMatchJudgeSelectActivity.class);
        intent.putExtra("pbMatch", match);
        intent.putExtra("leagueId", leagueId);
        return intent;
    }

    public void start(Activity activity) {
        // The Activity serves both as the Context for the Intent and as the component that
        // launches it.
        activity.startActivity(createIntent(activity));
    }
}
