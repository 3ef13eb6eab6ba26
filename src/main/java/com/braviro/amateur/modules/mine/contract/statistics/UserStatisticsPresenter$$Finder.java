/*
 * Hooks UserStatisticsPresenter into the IFinder lifecycle: inject and detach do nothing, the
 * layout id comes from the provider, and unSubscribe disposes the presenter's pending statistics
 * request.
 */
package com.braviro.amateur.modules.mine.contract.statistics;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class UserStatisticsPresenter$$Finder implements IFinder<UserStatisticsPresenter> {
  @Override
  public void inject(final UserStatisticsPresenter target, final Object source,
      final IProvider provider) {
  }

  @Override
  public int getLayoutResId(final UserStatisticsPresenter target, final IProvider provider) {
    return provider.getLayoutValue(target, 0, "");
  }

  @Override
  public void detach(final UserStatisticsPresenter target) {
  }

  @Override
  public void unSubscribe(final UserStatisticsPresenter target) {
    // Reads the package-private field directly, so this class must stay in the presenter's
    // package.
    RxHelper.dispose(target.subscription);
  }
}
