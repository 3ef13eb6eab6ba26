package com.braviro.amateur.modules.team.ui.teammate;

import android.os.Bundle;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.BundleBuilder;

/**
 * Fluent builder that puts a Team and a team-member flag into a Bundle under the keys "team" and
 * "isTeamMember".
 */
public class TeamMateFragmentBuilder {

    private boolean isTeamMember;
    private Team team;

    public static TeamMateFragmentBuilder newBuilder() {
        return new TeamMateFragmentBuilder();
    }

    public TeamMateFragmentBuilder setTeam(Team team) {
        this.team = team;
        return this;
    }

    public TeamMateFragmentBuilder setTeamMember(boolean teamMember) {
        isTeamMember = teamMember;
        return this;
    }

    /**
     * When the setters are not called, the Bundle holds a null team and the flag as Boolean.FALSE.
     */
    public Bundle build() {
        BundleBuilder builder = BundleBuilder.create();
        builder.put("team", team);
        builder.put("isTeamMember", Boolean.valueOf(isTeamMember));

        return builder.build();
    }
}
