/*
 * Copies the "team", "isTeamMember" and "pageIndex" arguments into a TeamScheduleResultActivity.
 * The activity holds no presenter, so detach and unSubscribe have nothing to release.
 */
package com.braviro.amateur.modules.team.ui.schedule;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamScheduleResultActivity$$Finder implements IFinder<TeamScheduleResultActivity> {

  public void inject(final TeamScheduleResultActivity targetV, final Object source, IProvider provider) {
    Object value_team = provider.getArg(targetV, "team");
    if(value_team!=null) {
      targetV.team = (Team) value_team;
    }
    Object value_isTeamMember = provider.getArg(targetV, "isTeamMember");
    if(value_isTeamMember!=null) {
      // Each value is assigned only when present, and the non-null value must be of the cast type.
      // A Boolean here is unboxed into the primitive field.
      targetV.isTeamMember = (Boolean) value_isTeamMember;
    }
    Object value_pageIndex = provider.getArg(targetV, "pageIndex");
    if(value_pageIndex!=null) {
      // With no "pageIndex" argument the field keeps its default of 0, which selects the first
      // tab.
      targetV.pageIndex = (Integer) value_pageIndex;
    }
  }

  public void detach(final TeamScheduleResultActivity targetV) {
  }

  public void unSubscribe(final TeamScheduleResultActivity targetV) {
  }

  public int getLayoutResId(final TeamScheduleResultActivity targetV, IProvider provider) {
    int layoutId = provider.getLayoutValue(targetV, 0, "");
    return layoutId;
  }
}
