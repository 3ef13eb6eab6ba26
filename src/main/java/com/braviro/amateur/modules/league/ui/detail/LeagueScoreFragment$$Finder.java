/*
 * Reads the "leagueId" argument into LeagueScoreFragment.leagueId. The layout, detach and
 * unsubscribe hooks add nothing for this fragment.
 */
package com.braviro.amateur.modules.league.ui.detail;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueScoreFragment$$Finder implements IFinder<LeagueScoreFragment> {
  @Override
  public void inject(LeagueScoreFragment component, Object object, IProvider provider) {
      Object leagueIdO = provider.getArg(component, "leagueId");
      if(leagueIdO != null) {
          // The cast unboxes, so the argument must be an Integer. A missing argument leaves
          // leagueId at 0.
          component.leagueId = (int) leagueIdO;
      }
  }

  @Override
  public int getLayoutResId(LeagueScoreFragment component, IProvider provider) {
    return provider.getLayoutValue(component, 0x0, "");
  }

  @Override
  public void detach(LeagueScoreFragment component) {

  }

  @Override
  public void unSubscribe(LeagueScoreFragment component) {

  }
}
