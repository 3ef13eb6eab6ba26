/*
 * Packs the team into a Bundle for TeamResultFragment under the key "team", which its finder reads
 * back; an unset team is stored as null.
 */
package com.braviro.amateur.modules.team.ui.schedule;

import android.os.Bundle;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.BundleBuilder;

public class TeamResultFragmentBuilder {

    private Team team;

    public static TeamResultFragmentBuilder newBuilder() {
        return new TeamResultFragmentBuilder();
    }


    public TeamResultFragmentBuilder setTeam(Team team) {
        this.team = team;

        return this;
    }


    /**
     * Creates a new bundle on each call.
     */
    public Bundle build() {
        BundleBuilder bundleBuilder = BundleBuilder.create();

        bundleBuilder.put("team", team);

        return bundleBuilder.build();
    }
}
