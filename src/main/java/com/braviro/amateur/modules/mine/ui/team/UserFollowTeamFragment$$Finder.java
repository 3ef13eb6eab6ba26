/*
 * Binds UserFollowTeamFragment to its helpers: it asks the provider for a layout with default 0
 * and an empty name, injects nothing, and on detach releases the fragment's presenter if one
 * exists.
 */
package com.braviro.amateur.modules.mine.ui.team;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class UserFollowTeamFragment$$Finder implements IFinder<UserFollowTeamFragment> {

    @Override
    public int getLayoutResId(UserFollowTeamFragment target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(final UserFollowTeamFragment target, Object bind, IProvider provider) {

    }

    @Override
    public void detach(final UserFollowTeamFragment target) {
        // The null check covers a detach that runs before initView has created the presenter.
        if (target.presenter != null) {
            target.presenter.detach();
        }
    }

    @Override
    public void unSubscribe(final UserFollowTeamFragment target) {

    }
}
