/*
 * Implements IFinder for CommunitySearchPresenter. The layout id is taken from the provider,
 * inject and detach do nothing, and unSubscribe releases the presenter's one subscription field.
 */
package com.braviro.amateur.modules.community.contract.manage;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

import unnamed.CommunitySearchPresenter;
import unnamed.RxSchedulers;

public class CommunitySearchPresenter$$Finder implements IFinder<CommunitySearchPresenter> {

    @Override
    public int getLayoutResId(CommunitySearchPresenter host, IProvider provider) {
        // Passes the host to the provider with 0 and an empty string and returns the provider's
        // value as is.
        return provider.getLayoutValue(host, 0, "");
    }

    @Override
    public void inject(CommunitySearchPresenter host, Object source, IProvider provider) {}

    @Override
    public void detach(CommunitySearchPresenter host) {}

    @Override
    public void unSubscribe(CommunitySearchPresenter host) {
        // subscription1 is the only field handed to RxSchedulers.unsubscribe. Any further
        // subscription on the presenter needs another line here.
        RxSchedulers.unsubscribe(host.subscription1);
    }
}
