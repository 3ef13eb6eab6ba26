/*
 * Builds the Intent that opens MemberAuthActivity, carrying the member under "pbTeamMember" and
 * the team id under "teamId", the keys MemberAuthActivity$$Finder reads back.
 */
package com.braviro.amateur.modules.team.ui.member;

import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.team.PBTeamMember;

public class MemberAuthActivityBuilder {
    /**
     * Should be set, because the activity reads member.user without a null check.
     */
    private PBTeamMember member;
    private int teamId;

    public static MemberAuthActivityBuilder create() {
        return new MemberAuthActivityBuilder();
    }

    public MemberAuthActivityBuilder setMember(PBTeamMember member) {
        this.member = member;
        return this;
    }

    public MemberAuthActivityBuilder setTeamId(int teamId) {
        this.teamId = teamId;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, MemberAuthActivity.class);
        intent.putExtra("pbTeamMember", member);
        intent.putExtra("teamId", teamId);
        return intent;
    }
}
