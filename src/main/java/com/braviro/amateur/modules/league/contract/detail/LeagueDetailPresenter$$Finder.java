/*
 * Connects LeagueDetailPresenter to IFinder: the layout value comes from the provider, inject and
 * detach do nothing, and unSubscribe disposes the presenter's one subscription.
 */
package com.braviro.amateur.modules.league.contract.detail;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class LeagueDetailPresenter$$Finder implements IFinder<LeagueDetailPresenter> {
    @Override
    public int getLayoutResId(LeagueDetailPresenter o, IProvider provider) {
        return provider.getLayoutValue(o, 0, "");
    }

    @Override
    public void inject(LeagueDetailPresenter subject, Object target, IProvider provider) {

    }

    @Override
    public void detach(LeagueDetailPresenter o) {

    }

    @Override
    public void unSubscribe(LeagueDetailPresenter o) {
        // Works on the package-private field, so this class must stay in the presenter's package.
        RxHelper.dispose(o.subscription);
    }

}
