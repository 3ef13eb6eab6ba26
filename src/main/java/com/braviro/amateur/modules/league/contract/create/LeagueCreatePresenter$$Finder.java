/*
 * Links LeagueCreatePresenter to the IFinder hooks: it reads a layout value through the provider,
 * does nothing on inject or detach, and disposes the presenter's subscription on unSubscribe.
 */
package com.braviro.amateur.modules.league.contract.create;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class LeagueCreatePresenter$$Finder implements IFinder<LeagueCreatePresenter> {
    @Override
    public int getLayoutResId(LeagueCreatePresenter o, IProvider provider) {
        return provider.getLayoutValue(o, 0, "");
    }

    @Override
    public void inject(LeagueCreatePresenter subject, Object target, IProvider provider) {

    }

    @Override
    public void detach(LeagueCreatePresenter o) {

    }

    @Override
    public void unSubscribe(LeagueCreatePresenter o) {
        // Reaching subscription directly works only because the field is package-private and both
        // classes share a package.
        RxHelper.dispose(o.subscription);
    }

}
