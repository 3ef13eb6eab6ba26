/*
 * Lifecycle helper for UserFillInfoPresenter. unSubscribe disposes the presenter's
 * @AutoUnSubscribe subscription field, and inject and detach do nothing.
 */
package com.braviro.amateur.modules.mine.contract.mine;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class UserFillInfoPresenter$$Finder implements IFinder<UserFillInfoPresenter> {
    @Override
    public void inject(UserFillInfoPresenter host, Object source, IProvider provider) {
    }

    @Override
    public void detach(UserFillInfoPresenter presenter) {
    }

    @Override
    public void unSubscribe(UserFillInfoPresenter presenter) {
        RxHelper.dispose(presenter.subscription);
    }

    @Override
    public int getLayoutResId(UserFillInfoPresenter presenter, IProvider provider) {
        // Asks the provider for a layout value, passing 0 and an empty string along with the
        // presenter.
        return provider.getLayoutValue(presenter, 0, "");
    }
}
