/*
 * Packs a team and a membership flag into a Bundle under the keys "team" and "isTeamMember". These
 * are the same keys that TeamScheduleFragment$$Finder reads back into the fragment.
 */
package com.braviro.amateur.modules.team.ui.schedule;

import android.os.Bundle;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.BundleBuilder;

public class TeamScheduleFragmentBuilder {

  private Team team;
  /**
   * Stays false unless setTeamMember is called, and false is then written into the bundle.
   */
  private boolean isTeamMember;

  public static TeamScheduleFragmentBuilder newBuilder() {
    return new TeamScheduleFragmentBuilder();
  }

  public TeamScheduleFragmentBuilder setTeam(Team team) {
    this.team = team;
    return this;
  }

  public TeamScheduleFragmentBuilder setTeamMember(boolean isTeamMember) {
    this.isTeamMember = isTeamMember;
    return this;
  }


  public Bundle build() {
    BundleBuilder builder = BundleBuilder.create();
    builder.put("team", team);
    builder.put("isTeamMember", isTeamMember);
    return builder.build();
  }
}
