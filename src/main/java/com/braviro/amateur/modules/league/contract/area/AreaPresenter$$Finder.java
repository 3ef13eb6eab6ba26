/*
 * Companion for AreaPresenter. Its unSubscribe disposes the presenter's three subscriptions, for
 * loading, syncing and county lookup. inject and detach do nothing, and the layout id is whatever
 * the provider returns for 0 and an empty string.
 */
package com.braviro.amateur.modules.league.contract.area;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class AreaPresenter$$Finder implements IFinder<AreaPresenter> {
    @Override
    public int getLayoutResId(AreaPresenter t, IProvider provider) {
        return provider.getLayoutValue(t, 0, "");
    }

    @Override
    public void inject(AreaPresenter t, Object source, IProvider provider) {

    }

    @Override
    public void detach(AreaPresenter t) {

    }

    @Override
    public void unSubscribe(AreaPresenter t) {
        RxHelper.dispose(t.loadSubscription);
        RxHelper.dispose(t.syncSubscription);
        RxHelper.dispose(t.countySubscription);
    }
}
