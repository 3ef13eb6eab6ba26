/*
 * Copies the fight passed in the launch intent into FightDetailActivity and detaches its
 * presenters at teardown. The argument is read under the key "mFight", the same key
 * FightDetailActivityBuilder writes. A missing argument leaves the field unchanged.
 */
package com.braviro.amateur.modules.fight.ui;

import com.braviro.as.protos.fight.PBFight;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

/**
 * Finder Of FightDetailActivity
 */
public class FightDetailActivity$$Finder implements IFinder<FightDetailActivity> {

  @Override
  public void inject(FightDetailActivity target, Object source,
      IProvider provider) {

    Object temp;

    // field: fight
    temp = provider.getArg(target, "mFight");
    // Only a non-null argument is assigned, so the field's earlier value stays in place when the
    // intent has no fight.
    if (temp != null) {
      target.fight = (PBFight) temp;
    }

  }

  @Override
  public int getLayoutResId(FightDetailActivity target,
      IProvider provider) {
    return provider.getLayoutValue(target, 0, "");
  }

  @Override
  public void unSubscribe(FightDetailActivity target) {}

  @Override
  public void detach(FightDetailActivity target) {
    // Detaches both @AutoDetach presenters. The null checks cover teardown before initView has
    // created them.
    if (target.fightDetailPresenter != null) {
      target.fightDetailPresenter.detach();
    }
    if (target.userMineTeamPresenter != null) {
      target.userMineTeamPresenter.detach();
    }
  }

}
