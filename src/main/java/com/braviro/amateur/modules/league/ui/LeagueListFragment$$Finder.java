/*
 * Binds LeagueListFragment to the IFinder contract: it resolves the layout through the provider
 * and detaches both presenters when the fragment is torn down.
 */
package com.braviro.amateur.modules.league.ui;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueListFragment$$Finder implements IFinder<LeagueListFragment> {

  @Override
  public int getLayoutResId(LeagueListFragment target, IProvider finder) {
    return finder.getLayoutValue(target, 0, "");
  }

  @Override
  public void inject(LeagueListFragment target, Object object, IProvider finder) {
  }

  @Override
  public void detach(final LeagueListFragment target) {
    // Each presenter is checked for null separately, so detach still works when it runs before
    // initView has created them.
    if (target.leaguePresenter != null) target.leaguePresenter.detach();
    if (target.adPresenter != null) target.adPresenter.detach();
  }

  @Override
  public void unSubscribe(LeagueListFragment target) {
  }
}
