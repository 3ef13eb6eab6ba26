/*
 * Lets the IFinder hook dispose LoginOutPresenter's disposable field through RxHelper. The layout
 * id is whatever the provider returns, and inject and detach do nothing. It reads the
 * package-private field, so it must stay in the presenter's package.
 */
package com.braviro.amateur.modules.mine.contract.login;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class LoginOutPresenter$$Finder implements IFinder<LoginOutPresenter>{
  @Override
  public int getLayoutResId(LoginOutPresenter target, IProvider provider) {
    return provider.getLayoutValue(target, 0, "");
  }

  @Override
  public void unSubscribe(LoginOutPresenter target) {
     RxHelper.dispose(target.disposable);
  }

  @Override
  public void inject(LoginOutPresenter target, Object container, IProvider provider) {
  }

  @Override
  public void detach(LoginOutPresenter target) {
  }
}
