/*
 * Connects LeagueJoinPresenter to IFinder: the layout value comes from the provider, inject and
 * detach are empty, and unSubscribe disposes both of the presenter's annotated requests.
 */
package com.braviro.amateur.modules.league.contract.join;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class LeagueJoinPresenter$$Finder implements IFinder<LeagueJoinPresenter> {
    @Override
    public int getLayoutResId(LeagueJoinPresenter o, IProvider provider) {
        return provider.getLayoutValue(o, 0, "");
    }

    @Override
    public void inject(LeagueJoinPresenter subject, Object target, IProvider provider) {

    }

    @Override
    public void detach(LeagueJoinPresenter o) {

    }

    @Override
    public void unSubscribe(LeagueJoinPresenter o) {
        // Disposes the load request and the submit request separately, since one may still be
        // running while the other has finished.
        RxHelper.dispose(o.subscription);
        RxHelper.dispose(o.applySubscription);
    }

}
