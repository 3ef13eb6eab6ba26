/*
 * Implements IFinder for CommunityHomePresenter. The layout id comes from the provider, inject and
 * detach have no work to do, and unSubscribe hands the presenter's five subscription fields to
 * RxSchedulers.unsubscribe.
 */
package com.braviro.amateur.modules.community.contract.home;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

import unnamed.CommunityHomePresenter;
import unnamed.RxSchedulers;

public class CommunityHomePresenter$$Finder implements IFinder<CommunityHomePresenter> {

    @Override
    public int getLayoutResId(CommunityHomePresenter host, IProvider provider) {
        // Passes the host to the provider with 0 and an empty string and returns whatever int it
        // gives back.
        return provider.getLayoutValue(host, 0, "");
    }

    @Override
    public void inject(CommunityHomePresenter host, Object source, IProvider provider) {}

    @Override
    public void detach(CommunityHomePresenter host) {}

    @Override
    public void unSubscribe(CommunityHomePresenter host) {
        // Releases subscription1 to subscription5 in order. A new subscription field added to the
        // presenter needs its own line here, or this method will not release it.
        RxSchedulers.unsubscribe(host.subscription1);
        RxSchedulers.unsubscribe(host.subscription2);
        RxSchedulers.unsubscribe(host.subscription3);
        RxSchedulers.unsubscribe(host.subscription4);
        RxSchedulers.unsubscribe(host.subscription5);
    }
}
