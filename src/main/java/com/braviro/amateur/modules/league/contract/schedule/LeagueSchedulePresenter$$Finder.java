/*
 * Implements IFinder for LeagueSchedulePresenter: a layout lookup through the provider with the
 * arguments 0 and an empty string, inject and detach that do nothing, and an unSubscribe that
 * disposes the presenter's four AutoUnSubscribe fields.
 */
package com.braviro.amateur.modules.league.contract.schedule;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class LeagueSchedulePresenter$$Finder implements IFinder<LeagueSchedulePresenter> {

    @Override
    public int getLayoutResId(LeagueSchedulePresenter presenter, IProvider smartProvider) {
        return smartProvider.getLayoutValue(presenter, 0, "");
    }

    @Override
    public void inject(LeagueSchedulePresenter presenter, Object o, IProvider smartProvider) {

    }

    @Override
    public void detach(LeagueSchedulePresenter presenter) {

    }

    @Override
    public void unSubscribe(LeagueSchedulePresenter presenter) {
        // The fields are read directly, so they must stay package-visible and keep these names.
        RxHelper.dispose(presenter.groupTeamsSubscription);
        RxHelper.dispose(presenter.scheduleSubscription);
        RxHelper.dispose(presenter.matchSubscription);
        RxHelper.dispose(presenter.scheduleTeamSubscription);
    }

}
