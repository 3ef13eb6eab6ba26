/*
 * Lets the IFinder hook dispose all three of LoginPresenter's request Disposables through
 * RxHelper, which covers mobile login and the third-party lookup with its wrapping task. The
 * layout id is whatever the provider returns, and inject and detach do nothing.
 */
package com.braviro.amateur.modules.mine.contract.login;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class LoginPresenter$$Finder implements IFinder<LoginPresenter>{
  @Override
  public int getLayoutResId(LoginPresenter target, IProvider provider) {
    return provider.getLayoutValue(target, 0, "");
  }

  @Override
  public void unSubscribe(LoginPresenter target) {
     RxHelper.dispose(target.loginDisposable);
     RxHelper.dispose(target.thirdLoginDisposable);
     RxHelper.dispose(target.thirdLoginTaskDisposable);
  }

  @Override
  public void inject(LoginPresenter target, Object container, IProvider provider) {
  }

  @Override
  public void detach(LoginPresenter target) {
  }
}
