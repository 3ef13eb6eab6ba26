/*
 * Lifecycle helper for UserDetailPresenter. unSubscribe disposes the presenter's @AutoUnSubscribe
 * subscription field, and inject and detach do nothing.
 */
package com.braviro.amateur.modules.mine.contract.mine;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class UserDetailPresenter$$Finder implements IFinder<UserDetailPresenter> {
    @Override
    public void inject(UserDetailPresenter host, Object source, IProvider provider) {
    }

    @Override
    public void detach(UserDetailPresenter presenter) {
    }

    @Override
    public void unSubscribe(UserDetailPresenter presenter) {
        RxHelper.dispose(presenter.subscription);
    }

    @Override
    public int getLayoutResId(UserDetailPresenter presenter, IProvider provider) {
        // Asks the provider for a layout value, passing 0 and an empty string along with the
        // presenter.
        return provider.getLayoutValue(presenter, 0, "");
    }
}
