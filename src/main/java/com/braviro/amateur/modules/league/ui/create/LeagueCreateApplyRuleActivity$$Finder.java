/*
 * Injects the "viewModel" launch argument into the host's viewModel field, cast to
 * LeagueCreateApplyRuleViewModel. When the argument is absent the field stays null and the host's
 * initData creates a fresh view model. There is nothing to detach or unsubscribe.
 */
package com.braviro.amateur.modules.league.ui.create;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateApplyRuleViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueCreateApplyRuleActivity$$Finder implements IFinder<LeagueCreateApplyRuleActivity> {
    @Override
    public void inject(final LeagueCreateApplyRuleActivity host, Object source, IProvider provider) {
        Object result;
        if ((result = provider.getArg(host, "viewModel")) != null) {
            host.viewModel = (LeagueCreateApplyRuleViewModel) result;
        }
    }

    @Override
    public int getLayoutResId(LeagueCreateApplyRuleActivity host, IProvider provider) {
        return provider.getLayoutValue(host, 0, "");
    }

    @Override
    public void detach(LeagueCreateApplyRuleActivity host) {
    }

    @Override
    public void unSubscribe(LeagueCreateApplyRuleActivity host) {
    }
}
