/*
 * Packs the team and the membership flag into a Bundle for TeamActivityFragment under the keys
 * "team" and "isTeamMember", the same keys its finder reads back. The setters return the builder
 * for chaining; an unset team is stored as null and an unset flag as false.
 */
package com.braviro.amateur.modules.team.ui.schedule;

import android.os.Bundle;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.BundleBuilder;

public class TeamActivityFragmentBuilder {

    private Team team;
    private boolean isTeamMember;

    public static TeamActivityFragmentBuilder newBuilder() {
        return new TeamActivityFragmentBuilder();
    }


    public TeamActivityFragmentBuilder setTeam(Team team) {
        this.team = team;

        return this;
    }

    public TeamActivityFragmentBuilder setTeamMember(boolean isTeamMember) {
        this.isTeamMember = isTeamMember;

        return this;
    }


    /**
     * Creates a new bundle on each call, so one builder can produce several.
     */
    public Bundle build() {
        BundleBuilder bundleBuilder = BundleBuilder.create();

        bundleBuilder.put("team", team);
        bundleBuilder.put("isTeamMember", isTeamMember);

        return bundleBuilder.build();
    }
}
