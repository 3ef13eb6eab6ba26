/*
 * Copies the "leagueId" launch argument into LeagueMatchJudgeArrangeActivity and returns whatever
 * layout id the provider gives. detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.league.ui.judge;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueMatchJudgeArrangeActivity$$Finder implements IFinder<LeagueMatchJudgeArrangeActivity> {

  @Override
  public void inject(final LeagueMatchJudgeArrangeActivity target, Object source, IProvider provider) {
    // Bundle argument
    Object leagueId = provider.getArg(target, "leagueId");
    if (leagueId != null) {
      // The cast unboxes through Integer, so a value that is not an Integer throws
      // ClassCastException. A missing value leaves the int field at its default of 0.
      target.leagueId = (int) leagueId;
    }
  }

  @Override
  public int getLayoutResId(LeagueMatchJudgeArrangeActivity target, IProvider provider) {
    // Layout resource
    int layoutResId = provider.getLayoutValue(target, 0, "");
    return layoutResId;
  }

  @Override
  public void detach(final LeagueMatchJudgeArrangeActivity target) {
  }

    @Override
  public void unSubscribe(LeagueMatchJudgeArrangeActivity target) {
  }
}
