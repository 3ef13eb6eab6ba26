/*
 * Collects the team and the membership flag, then packs them into an argument Bundle under "team"
 * and "isTeamMember"; TeamFinancialFragment$$Finder reads these keys back into the fragment.
 * isTeamMember stays false unless setTeamMember is called.
 */
package com.braviro.amateur.modules.team.ui.finance;

import android.os.Bundle;

import com.braviro.common.autoapi.BundleBuilder;

public class TeamFinancialFragmentBuilder {
  private  com.braviro.amateur.modules.team.viewmodel.main.Team team;

  private  boolean isTeamMember;

  public static TeamFinancialFragmentBuilder create() {
    return new TeamFinancialFragmentBuilder();
  }

  public TeamFinancialFragmentBuilder setTeam( com.braviro.amateur.modules.team.viewmodel.main.Team team) {
    this.team = team;
    return this;
  }

  public TeamFinancialFragmentBuilder setTeamMember( boolean isTeamMember) {
    this.isTeamMember = isTeamMember;
    return this;
  }

  /**
   * Each call builds a new Bundle from the values set so far.
   */
  public Bundle build() {
    BundleBuilder builder = BundleBuilder.create();
    builder.put("team", team);
    builder.put("isTeamMember", isTeamMember);
    return builder.build();
  }
}
