/*
 * Fills UserTeamActivity from its launch arguments and releases its presenters. inject copies the
 * "reqCode" argument into requestCode, and detach releases the list presenter and the click
 * presenter.
 */
package com.braviro.amateur.modules.mine.ui.team;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class UserTeamActivity$$Finder implements IFinder<UserTeamActivity> {

    @Override
    public int getLayoutResId(UserTeamActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(final UserTeamActivity target, Object bind, IProvider provider) {
        Object arg0 = provider.getArg(target, "reqCode");
        // A missing argument leaves requestCode null, and UserTeamActivity reads null as 0 through
        // intOrZero, which means browse mode.
        if (arg0 != null) {
            target.requestCode = (Integer) arg0;
        }
    }

    @Override
    public void detach(final UserTeamActivity target) {
        // Each presenter is checked on its own, since detach can run before initView has created
        // them.
        if (target.mineTeamPresenter != null) {
            target.mineTeamPresenter.detach();
        }
        if (target.clickMyTeamPresenter != null) {
            target.clickMyTeamPresenter.detach();
        }
    }

    @Override
    public void unSubscribe(final UserTeamActivity target) {

    }
}
