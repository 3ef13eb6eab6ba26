/*
 * Copies the "teamDesc" argument from the provider into TeamEditDescActivity.teamDesc. unSubscribe
 * and detach do nothing. getLayoutResId passes id 0 and an empty name to the provider.
 */
package com.braviro.amateur.modules.team.ui;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamEditDescActivity$$Finder implements IFinder<TeamEditDescActivity> {
    @Override
    public void inject(TeamEditDescActivity source, Object obj, IProvider provider) {
        Object cacheObj;

        cacheObj = provider.getArg(source, "teamDesc");
        // A null argument leaves the field untouched, so teamDesc keeps its previous value, which
        // may be null.
        if (cacheObj != null) source.teamDesc = (String) cacheObj;
    }

    @Override
    public void unSubscribe(TeamEditDescActivity source) {
    }

    @Override
    public void detach(TeamEditDescActivity source) {
    }

    @Override
    public int getLayoutResId(TeamEditDescActivity source, IProvider provider) {
        int layoutId = 0;
        int resId = layoutId;
        return provider.getLayoutValue(source, resId, "");
    }
}
