/*
 * Attaches UserTopicPresenter to the IFinder lifecycle; inject and detach are empty, the provider
 * supplies the layout id, and unSubscribe disposes the pending topic page request.
 */
package com.braviro.amateur.modules.mine.contract.topic;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class UserTopicPresenter$$Finder implements IFinder<UserTopicPresenter> {
  @Override
  public void inject(final UserTopicPresenter target, final Object source,
      final IProvider provider) {
  }

  @Override
  public int getLayoutResId(final UserTopicPresenter target, final IProvider provider) {
    return provider.getLayoutValue(target, 0, "");
  }

  @Override
  public void detach(final UserTopicPresenter target) {
  }

  @Override
  public void unSubscribe(final UserTopicPresenter target) {
    // Uses the presenter's package-private field.
    RxHelper.dispose(target.subscription);
  }
}
