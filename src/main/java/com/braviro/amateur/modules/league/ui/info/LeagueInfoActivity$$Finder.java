/*
 * Wires the intent extra and lifecycle for the league-info screen: inject copies the "pbLeague"
 * argument into the activity's league field, which is the key the builder writes, and detach
 * releases the presenter.
 */
package com.braviro.amateur.modules.league.ui.info;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueInfoActivity$$Finder implements IFinder<LeagueInfoActivity> {
    @Override
    public void inject(LeagueInfoActivity activity, Object source, IProvider provider) {
        Object object;
        object = provider.getArg(activity, "pbLeague");
        if (object != null) {
            // Assigned only when the argument exists, so a missing extra leaves league null.
            activity.league = (PBLeague) object;
        }
    }

    @Override
    public int getLayoutResId(LeagueInfoActivity activity, IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void detach(LeagueInfoActivity activity) {
        if (activity.presenter != null) {
            activity.presenter.detach();
        }
    }

    @Override
    public void unSubscribe(LeagueInfoActivity activity) {
    }
}
