/*
 * Copies the "leagueId" launch argument into TeamInviteActivity and detaches its presenter when
 * the screen is torn down. The argument is cast to Integer and unboxed into the int field, and
 * when it is absent the field keeps its default of 0.
 */
package com.braviro.amateur.modules.league.ui.join;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamInviteActivity$$Finder implements IFinder<TeamInviteActivity> {
    @Override
    public void inject(TeamInviteActivity activity, final Object object, final IProvider provider) {
        java.lang.Object obj;
        if ((obj = provider.getArg(activity, "leagueId")) != null) {
            activity.leagueId = (java.lang.Integer) obj;
        }
    }

    @Override
    public int getLayoutResId(TeamInviteActivity activity, IProvider provider) {
        // The layout value comes from the provider with 0 and an empty string as the arguments.
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void detach(TeamInviteActivity target) {
        // presenter stays null until initView runs, so detach is guarded.
        if (target.presenter != null) {
            target.presenter.detach();
        }
    }

    @Override
    public void unSubscribe(TeamInviteActivity target) {
    }
}
