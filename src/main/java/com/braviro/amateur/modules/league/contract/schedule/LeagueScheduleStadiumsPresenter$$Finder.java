/*
 * Gives LeagueScheduleStadiumsPresenter its IFinder hooks: a layout lookup through the provider
 * with the arguments 0 and an empty string, inject and detach that do nothing, and an unSubscribe
 * that disposes the pending save.
 */
package com.braviro.amateur.modules.league.contract.schedule;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class LeagueScheduleStadiumsPresenter$$Finder implements IFinder<LeagueScheduleStadiumsPresenter> {

    @Override
    public int getLayoutResId(LeagueScheduleStadiumsPresenter presenter, IProvider smartProvider) {
        return smartProvider.getLayoutValue(presenter, 0, "");
    }

    @Override
    public void inject(LeagueScheduleStadiumsPresenter presenter, Object o, IProvider smartProvider) {

    }

    @Override
    public void detach(LeagueScheduleStadiumsPresenter presenter) {

    }

    @Override
    public void unSubscribe(LeagueScheduleStadiumsPresenter presenter) {
        // saveSubscription is read directly, so it must stay package-visible under that name.
        RxHelper.dispose(presenter.saveSubscription);
    }

}
