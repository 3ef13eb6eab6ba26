/*
 * Packs a Team and a membership flag into a Bundle under "team" and "isTeamMember", the keys
 * TeamStatisticsFragment$$Finder reads back into the fragment. Chain the setters after create(),
 * then call toBundle; an unset flag goes in as false.
 */
package com.braviro.amateur.modules.team.ui.detail;

import android.os.Bundle;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.BundleBuilder;

public class TeamStatisticsFragmentBuilder {

    public static TeamStatisticsFragmentBuilder create() {
        return new TeamStatisticsFragmentBuilder();
    }

    private Team team;

    private boolean isTeamMember;

    public TeamStatisticsFragmentBuilder setTeam(Team team) {
        this.team = team;
        return this;
    }

    public TeamStatisticsFragmentBuilder setTeamMember(boolean teamMember) {
        this.isTeamMember = teamMember;
        return this;
    }

    public Bundle toBundle() {
        BundleBuilder builder = BundleBuilder.create();
        builder.put("team",this.team);
        builder.put("isTeamMember",this.isTeamMember);
        return builder.build();
    }
}
