/*
 * Hooks LeagueInfoPresenter into IFinder: the provider supplies the layout value, inject and
 * detach are empty, and unSubscribe disposes the single annotated subscription.
 */
package com.braviro.amateur.modules.league.contract.info;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class LeagueInfoPresenter$$Finder implements IFinder<LeagueInfoPresenter> {
    @Override
    public int getLayoutResId(LeagueInfoPresenter o, IProvider provider) {
        return provider.getLayoutValue(o, 0, "");
    }

    @Override
    public void inject(LeagueInfoPresenter subject, Object target, IProvider provider) {

    }

    @Override
    public void detach(LeagueInfoPresenter o) {

    }

    @Override
    public void unSubscribe(LeagueInfoPresenter o) {
        // Accesses the package-private field, relying on both classes sharing a package.
        RxHelper.dispose(o.subscription);
    }

}
