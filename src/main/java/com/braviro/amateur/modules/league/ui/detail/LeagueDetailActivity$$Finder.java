/*
 * Implements IFinder for LeagueDetailActivity. It returns the layout id the provider reports,
 * copies the "league" and "pageIndex" arguments onto the activity's fields, and detaches the
 * activity's three presenters. Its unSubscribe does nothing.
 */
package com.braviro.amateur.modules.league.ui.detail;

import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueDetailActivity$$Finder implements IFinder<LeagueDetailActivity> {
  @Override
  public int getLayoutResId(LeagueDetailActivity target, IProvider provider) {
    int layoutResId = provider.getLayoutValue(target, 0, "");
    return layoutResId;
  }

  @Override
  public void inject(final LeagueDetailActivity target, Object model, IProvider provider) {
    Object object = provider.getArg(target, "league");
    if (object != null) {
      target.league = (League) object;
    }

    // A missing argument leaves the field's own initial value, so pageIndex stays 0. A value that
    // is not an Integer fails the cast.
    object = provider.getArg(target, "pageIndex");
    if (object != null) {
      target.pageIndex = (Integer)object;
    }
    
  }

  @Override
  public void detach(final LeagueDetailActivity target) {
    // The null checks cover presenters not yet created, since they are assigned in initData.
    if (target.leagueDetailPresenter != null) {
      target.leagueDetailPresenter.detach();
    }
    if (target.userTeamPresenter != null) {
      target.userTeamPresenter.detach();
    }
    if (target.sponsorLoadPresenter != null) {
      target.sponsorLoadPresenter.detach();
    }
  }

  @Override
  public void unSubscribe(final LeagueDetailActivity target) {
  }
}
