/*
 * Packs a Team into a Bundle under the key "team" for a team detail fragment's arguments. Chain
 * setTeam after create() and call toBundle; an unset team is put as null.
 */
package com.braviro.amateur.modules.team.ui.detail;

import android.os.Bundle;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.BundleBuilder;

public class TeamDetailFragmentBuilder {

    public static TeamDetailFragmentBuilder create() {
        return new TeamDetailFragmentBuilder();
    }

    private Team team;

    public TeamDetailFragmentBuilder setTeam(Team team) {
        this.team = team;
        return this;
    }

    public Bundle toBundle() {
        BundleBuilder builder = BundleBuilder.create();
        builder.put("team",this.team);
        return builder.build();
    }
}
