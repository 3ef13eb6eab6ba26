/*
 * Fills a TeamScheduleFragment's extras from its arguments and detaches its presenter on teardown,
 * and asks the provider for the layout id.
 */
package com.braviro.amateur.modules.team.ui.schedule;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamScheduleFragment$$Finder implements IFinder<TeamScheduleFragment> {

  public void inject(final TeamScheduleFragment targetV, final Object source, IProvider provider) {
    // A field is overwritten only when its argument is present, so a missing argument leaves team
    // null. The non-null value under "isTeamMember" must be a Boolean or the cast fails.
    Object value_team = provider.getArg(targetV, "team");
    if(value_team!=null) {
      targetV.team = (Team) value_team;
    }
    Object value_isTeamMember = provider.getArg(targetV, "isTeamMember");
    if(value_isTeamMember!=null) {
      targetV.isTeamMember = (Boolean) value_isTeamMember;
    }
  }

  public void detach(final TeamScheduleFragment targetV) {
    // This guard matters if teardown happens before buildViews has created the presenter.
    if(targetV.presenter != null) {
      targetV.presenter.detach();
    }
  }

  public void unSubscribe(final TeamScheduleFragment targetV) {
  }

  public int getLayoutResId(final TeamScheduleFragment targetV, IProvider provider) {
    int layoutId = provider.getLayoutValue(targetV, 0, "");
    return layoutId;
  }
}
