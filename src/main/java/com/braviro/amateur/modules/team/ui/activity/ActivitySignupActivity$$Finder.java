/*
 * Copies mIsShowBtn, mTeamId and mActivityId from the provider into the fields of
 * ActivitySignupActivity. Any argument that is null is skipped, so its field keeps its default of
 * false or null. The layout choice is left to the provider, and detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.team.ui.activity;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class ActivitySignupActivity$$Finder implements IFinder<ActivitySignupActivity> {

  @Override
  public void inject(ActivitySignupActivity where, Object providerObj, IProvider provider) {
    Object mIsShowBtn = provider.getArg(where, "mIsShowBtn");
    // The cast unboxes, so the argument must be a Boolean or a ClassCastException is thrown.
    if (mIsShowBtn != null) {
      where.isShowBtn = (boolean) mIsShowBtn;
    }
    Object mTeamId = provider.getArg(where, "mTeamId");
    if (mTeamId != null) {
      where.teamId = (Integer) mTeamId;
    }
    Object mActivityId = provider.getArg(where, "mActivityId");
    if (mActivityId != null) {
      where.activityId = (Integer) mActivityId;
    }
  }

  @Override
  public int getLayoutResId(ActivitySignupActivity where, IProvider provider) {
    return provider.getLayoutValue(where, 0, "");
  }

  @Override
  public void detach(ActivitySignupActivity where) {
  }

  @Override
  public void unSubscribe(ActivitySignupActivity where) {
  }
}
