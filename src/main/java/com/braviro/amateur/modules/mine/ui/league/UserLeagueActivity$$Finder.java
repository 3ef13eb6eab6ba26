/*
 * Injection companion for UserLeagueActivity. It reads no extras and binds no views.
 * getLayoutResId returns whatever the provider yields for a start value of 0, and detach releases
 * the league presenter.
 */
package com.braviro.amateur.modules.mine.ui.league;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

/**
 * {@link UserLeagueActivity} auto inject class, do not modify.
 *
 */
public class UserLeagueActivity$$Finder implements IFinder<UserLeagueActivity> {

    @Override
    public void inject(UserLeagueActivity target, Object parent, IProvider provider) {
    }

    @Override
    public void unSubscribe(UserLeagueActivity target) {

    }

    @Override
    public int getLayoutResId(UserLeagueActivity target, IProvider provider) {
        int layoutResId = 0;
        layoutResId = provider.getLayoutValue(target, layoutResId, "");
        return layoutResId;
    }

    @Override
    public void detach(UserLeagueActivity target) {
        // presenter is assigned in the activity's initView, so it is null if detach runs before
        // that.
        if (target.presenter != null) {
            target.presenter.detach();
        }
    }
}
