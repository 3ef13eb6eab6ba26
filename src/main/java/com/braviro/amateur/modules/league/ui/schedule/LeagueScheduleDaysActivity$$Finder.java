/*
 * Injects the days view model into LeagueScheduleDaysActivity from the launch argument keyed
 * "daysModel", the key LeagueScheduleDaysActivityBuilder writes. The remaining callbacks either do
 * nothing or leave the layout id to the provider.
 */
package com.braviro.amateur.modules.league.ui.schedule;

import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleDaysViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueScheduleDaysActivity$$Finder implements IFinder<LeagueScheduleDaysActivity> {

    @Override
    public void inject(LeagueScheduleDaysActivity target, Object source, IProvider provider) {
        Object arg;

        arg = provider.getArg(target, "daysModel");
        // A missing argument leaves the field untouched, so the activity's initData falls back to
        // a new model.
        if (arg != null) {
            target.viewModel = (LeagueScheduleDaysViewModel) arg;
        }
    }

    @Override
    public void unSubscribe(LeagueScheduleDaysActivity target) {

    }

    @Override
    public void detach(LeagueScheduleDaysActivity target) {
    }

    @Override
    public int getLayoutResId(LeagueScheduleDaysActivity holder, IProvider provider) {
        return provider.getLayoutValue(holder, 0, "");
    }
}
