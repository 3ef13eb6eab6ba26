/*
 * Fills LeagueScheduleGroupActivity's view model from the launch argument keyed "groupViewModel"
 * and detaches its presenter when the activity is torn down; the layout id is left to the
 * provider.
 */
package com.braviro.amateur.modules.league.ui.schedule;

import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleGroupViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueScheduleGroupActivity$$Finder implements IFinder<LeagueScheduleGroupActivity> {

    @Override
    public void inject(LeagueScheduleGroupActivity target, Object source, IProvider provider) {
        Object arg;

        arg = provider.getArg(target, "groupViewModel");
        // Assigned only when the argument exists; otherwise the field keeps its current value.
        if (arg != null) {
            target.viewModel = (LeagueScheduleGroupViewModel) arg;
        }
    }

    @Override
    public void unSubscribe(LeagueScheduleGroupActivity target) {

    }

    @Override
    public void detach(LeagueScheduleGroupActivity target) {
        // The presenter is created in initData, so it can still be null if the activity ends
        // before that runs.
        if (target.presenter != null) {
            target.presenter.detach();
        }
    }

    @Override
    public int getLayoutResId(LeagueScheduleGroupActivity holder, IProvider provider) {
        return provider.getLayoutValue(holder, 0, "");
    }
}
