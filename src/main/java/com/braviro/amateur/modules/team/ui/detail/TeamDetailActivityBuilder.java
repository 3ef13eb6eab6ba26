/*
 * Builds the Intent that opens TeamDetailActivity, with a team, a membership flag, an inviting
 * user id and a starting page index as extras. Callers chain the setters after create() and then
 * call createIntent or start. Any setter left uncalled sends the field's default: null, false or
 * 0.
 */
package com.braviro.amateur.modules.team.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.team.viewmodel.main.Team;

public class TeamDetailActivityBuilder {

    public static TeamDetailActivityBuilder create() {
        return new TeamDetailActivityBuilder();
    }

    private Team team;

    private boolean isTeamMember;

    private int inviteUserId;

    private int pageIndex;

    public TeamDetailActivityBuilder setTeam(Team team) {
        this.team = team;
        return this;
    }

    public TeamDetailActivityBuilder setTeamMember(boolean teamMember) {
        this.isTeamMember = teamMember;
        return this;
    }

    public TeamDetailActivityBuilder setInviteUserId(int inviteUserId) {
        this.inviteUserId = inviteUserId;
        return this;
    }

    public TeamDetailActivityBuilder setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    /**
     * Each value goes under a fixed string key, and the receiving screen must look up these same
     * keys, just as the Finder classes do with getArg.
     */
    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra("team", this.team);
        intent.putExtra("isTeamMember", this.isTeamMember);
        intent.putExtra("inviteUserId", this.inviteUserId);
        intent.putExtra("pageIndex", this.pageIndex);
        return intent;
    }

    public void start(Activity context) {
        Intent intent = createIntent(context);
        context.startActivity(intent);
    }
}
