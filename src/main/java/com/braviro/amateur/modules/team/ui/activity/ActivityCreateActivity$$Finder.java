/*
 * Copies the launch arguments mTitle, mActivityId and mTeamId from the provider into the matching
 * fields of ActivityCreateActivity. A field keeps its current value when its argument is null. The
 * layout choice is left to the provider, and detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.team.ui.activity;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class ActivityCreateActivity$$Finder implements IFinder<ActivityCreateActivity> {

  @Override
  public void inject(ActivityCreateActivity where, Object providerObj, IProvider provider) {
    // These keys are the same strings that ActivityCreateActivityBuilder.buildIntent uses as extra
    // names, so renaming one side alone leaves the field unset.
    Object mTitle = provider.getArg(where, "mTitle");
    if (mTitle != null) {
      where.title = (String) mTitle;
    }
    Object mActivityId = provider.getArg(where, "mActivityId");
    if (mActivityId != null) {
      where.activityId = (Integer) mActivityId;
    }
    Object mTeamId = provider.getArg(where, "mTeamId");
    if (mTeamId != null) {
      where.teamId = (Integer) mTeamId;
    }
  }

  @Override
  public int getLayoutResId(ActivityCreateActivity where, IProvider provider) {
    return provider.getLayoutValue(where, 0, "");
  }

  @Override
  public void detach(ActivityCreateActivity where) {
  }

  @Override
  public void unSubscribe(ActivityCreateActivity where) {
  }
}
