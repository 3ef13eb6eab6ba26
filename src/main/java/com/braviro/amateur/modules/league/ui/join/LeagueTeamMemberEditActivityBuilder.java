/*
 * Builds the intent that opens LeagueTeamMemberEditActivity, carrying the one TeamMember given to
 * the chained setter.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;

public class LeagueTeamMemberEditActivityBuilder {
    private TeamMember teamMember;

    public static LeagueTeamMemberEditActivityBuilder newBuilder() {
        return new LeagueTeamMemberEditActivityBuilder();
    }

    public LeagueTeamMemberEditActivityBuilder setTeamMember(TeamMember teamMember) {
        this.teamMember = teamMember;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LeagueTeamMemberEditActivity.class);
        // This key must match the one the generated finder reads. A member that was never set goes
        // in as a null extra.
        intent.putExtra("teamMember", teamMember);
        return intent;
    }
}
