/*
 * Collects the team, the membership flag and the starting tab index, then writes them as extras
 * named "team", "isTeamMember" and "pageIndex". TeamScheduleResultActivity$$Finder reads the same
 * keys. start builds that Intent and launches it from the given activity.
 */
package com.braviro.amateur.modules.team.ui.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.team.viewmodel.main.Team;

public class TeamScheduleResultActivityBuilder {

  private Team team;
  private boolean isTeamMember;
  /**
   * Defaults to 0, so the results tab opens unless setPageIndex is called.
   */
  private int pageIndex;

  public static TeamScheduleResultActivityBuilder create() {
    return new TeamScheduleResultActivityBuilder();
  }

  public TeamScheduleResultActivityBuilder setTeam(Team team) {
    this.team = team;
    return this;
  }

  public TeamScheduleResultActivityBuilder setTeamMember(boolean isTeamMember) {
    this.isTeamMember = isTeamMember;
    return this;
  }

  public TeamScheduleResultActivityBuilder setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
    return this;
  }


  public Intent createIntent(Context context) {
    Intent intent = new Intent(context, TeamScheduleResultActivity.class);
    // A null team is stored as a null extra. The Finder then leaves the activity's team field
    // null.
    intent.putExtra("team", team);
    intent.putExtra("isTeamMember", isTeamMember);
    intent.putExtra("pageIndex", pageIndex);
    return intent;
  }

  public void start(Activity activity) {
    activity.startActivity(createIntent(activity));
  }
}
