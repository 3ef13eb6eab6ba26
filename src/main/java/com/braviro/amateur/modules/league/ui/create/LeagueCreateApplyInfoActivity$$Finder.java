/*
 * Copies the "clothSize" launch argument into the host's needApplyInfo flag. When the provider
 * finds no such argument, the field keeps its default of false. There are no views, presenters or
 * subscriptions to release.
 */
package com.braviro.amateur.modules.league.ui.create;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueCreateApplyInfoActivity$$Finder implements IFinder<LeagueCreateApplyInfoActivity> {
    @Override
    public void inject(final LeagueCreateApplyInfoActivity host, Object source, IProvider provider) {
        Object result;
        if ((result = provider.getArg(host, "clothSize")) != null) {
            host.needApplyInfo = (Boolean) result;
        }
    }

    @Override
    public int getLayoutResId(LeagueCreateApplyInfoActivity host, IProvider provider) {
        return provider.getLayoutValue(host, 0, "");
    }

    @Override
    public void detach(LeagueCreateApplyInfoActivity host) {
    }

    @Override
    public void unSubscribe(LeagueCreateApplyInfoActivity host) {
    }
}
