/*
 * Lets the IFinder hook reach UserDetailPresenter: unSubscribe disposes its disposable field
 * through RxHelper, the layout id is whatever the provider returns, and inject and detach do
 * nothing. It reads the package-private field directly, so it must stay in the presenter's
 * package.
 */
package com.braviro.amateur.modules.mine.contract.detial;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class UserDetailPresenter$$Finder implements IFinder<UserDetailPresenter>{
  @Override
  public int getLayoutResId(UserDetailPresenter target, IProvider provider) {
    return provider.getLayoutValue(target, 0, "");
  }

  @Override
  public void unSubscribe(UserDetailPresenter target) {
     RxHelper.dispose(target.disposable);
  }

  @Override
  public void inject(UserDetailPresenter target, Object container, IProvider provider) {
  }

  @Override
  public void detach(UserDetailPresenter target) {
  }
}
