/*
 * Fills the launch arguments of LeagueScheduleParamsActivity and tears down its presenter. inject
 * reads the "league" and "paramsViewModel" arguments from the provider and casts each one into its
 * field; detach forwards to the presenter. A null argument leaves the field as it was, so the
 * activity has to cope with either field being unset. unSubscribe does nothing.
 */
package com.braviro.amateur.modules.league.ui.schedule;

import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleParamsViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueScheduleParamsActivity$$Finder implements IFinder<LeagueScheduleParamsActivity> {

    @Override public void inject(final LeagueScheduleParamsActivity activity, Object source, IProvider provider) {
        Object league = provider.getArg(activity, "league");
        if (null != league) {
            activity.league = (League) league;
        }
        Object paramsViewModel = provider.getArg(activity, "paramsViewModel");
        if (null != paramsViewModel) {
            activity.paramsViewModel = (LeagueScheduleParamsViewModel) paramsViewModel;
        }

    }

    @Override public int getLayoutResId(LeagueScheduleParamsActivity activity, IProvider provider) {
        // The layout id is requested from the provider with 0 and an empty name rather than fixed
        // here.
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void detach(LeagueScheduleParamsActivity activity) {
        // Guarded because presenter is assigned only in initData and may still be null.
        if (null != activity.presenter) {
            activity.presenter.detach();
        }
    }

    @Override
    public void unSubscribe(LeagueScheduleParamsActivity activity) {

    }
}
