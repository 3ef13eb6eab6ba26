/*
 * Lifecycle helper for UserClickMyTeamPresenter. unSubscribe disposes the presenter's subscription
 * field, which is marked @AutoUnSubscribe, and inject and detach do nothing.
 */
package com.braviro.amateur.modules.mine.contract.mine;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class UserClickMyTeamPresenter$$Finder implements IFinder<UserClickMyTeamPresenter> {
    @Override
    public void inject(UserClickMyTeamPresenter host, Object source, IProvider provider) {
    }

    @Override
    public void detach(UserClickMyTeamPresenter presenter) {
    }

    @Override
    public void unSubscribe(UserClickMyTeamPresenter presenter) {
        RxHelper.dispose(presenter.subscription);
    }

    @Override
    public int getLayoutResId(UserClickMyTeamPresenter presenter, IProvider provider) {
        // Asks the provider for a layout value, passing 0 and an empty string along with the
        // presenter.
        return provider.getLayoutValue(presenter, 0, "");
    }
}
