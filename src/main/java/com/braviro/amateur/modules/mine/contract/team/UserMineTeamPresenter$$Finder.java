/*
 * Connects UserMineTeamPresenter to the IFinder lifecycle; only unSubscribe does work, disposing
 * the presenter's in-flight team list request, while the provider supplies the layout id.
 */
package com.braviro.amateur.modules.mine.contract.team;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class UserMineTeamPresenter$$Finder implements IFinder<UserMineTeamPresenter> {
  @Override
  public void inject(final UserMineTeamPresenter target, final Object source,
      final IProvider provider) {
  }

  @Override
  public int getLayoutResId(final UserMineTeamPresenter target, final IProvider provider) {
    return provider.getLayoutValue(target, 0, "");
  }

  @Override
  public void detach(final UserMineTeamPresenter target) {
  }

  @Override
  public void unSubscribe(final UserMineTeamPresenter target) {
    // Reaches the presenter's package-private subscription field.
    RxHelper.dispose(target.subscription);
  }
}
