/*
 * Connects a LeagueScheduleFragment to the provider. inject reads the "league" argument into the
 * fragment, detach releases the fragment's two presenters, and unSubscribe does nothing.
 */
package com.braviro.amateur.modules.league.ui.detail;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueScheduleFragment$$Finder implements IFinder<LeagueScheduleFragment> {
  @Override
  public void inject(LeagueScheduleFragment component, Object object, IProvider provider) {
      Object leagueO = provider.getArg(component, "league");
      // A missing argument leaves league as it was. A present argument must be a League, or the
      // cast throws.
      if(leagueO != null) {
          component.league = (com.braviro.amateur.modules.league.viewmodel.common.League) leagueO;
      }
  }

  @Override
  public int getLayoutResId(LeagueScheduleFragment component, IProvider provider) {
    return provider.getLayoutValue(component, 0x0, "");
  }

  @Override
  public void detach(LeagueScheduleFragment component) {
    // The null checks skip any presenter that was never assigned.
    if (component.schedulePresenter != null) {
        component.schedulePresenter.detach();
    }
    if (component.adPresenter != null) {
        component.adPresenter.detach();
    }
  }

  @Override
  public void unSubscribe(LeagueScheduleFragment component) {

  }
}
