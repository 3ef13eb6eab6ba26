/*
 * Collects a league, an audit entry and a canAudit flag through chained setters and packs them
 * into an Intent for TeamLeagueApplyDataActivity. The extra keys pbLeague, teamAudit and
 * isCanAudit are the ones the activity's finder reads back. There is only createIntent, so callers
 * launch the Intent themselves.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.join.TeamAudit;
import com.braviro.as.protos.league.PBLeague;

public class TeamLeagueApplyDataActivityBuilder {

    public static TeamLeagueApplyDataActivityBuilder create() {
        return new TeamLeagueApplyDataActivityBuilder();
    }

    private PBLeague league;

    private TeamAudit teamAudit;

    /**
     * Stays false unless setCanAudit is called, and createIntent writes it either way.
     */
    private boolean canAudit;

    public TeamLeagueApplyDataActivityBuilder() {

    }

    public TeamLeagueApplyDataActivityBuilder setLeague(PBLeague league) {
        this.league = league;
        return this;
    }

    public TeamLeagueApplyDataActivityBuilder setTeamAudit(TeamAudit teamAudit) {
        this.teamAudit = teamAudit;
        return this;
    }

    public TeamLeagueApplyDataActivityBuilder setCanAudit(boolean canAudit) {
        this.canAudit = canAudit;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, TeamLeagueApplyDataActivity.class);
        intent.putExtra("pbLeague", league);
        intent.putExtra("teamAudit", teamAudit);
        intent.putExtra("isCanAudit", canAudit);
        return intent;
    }
}
