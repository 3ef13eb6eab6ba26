/*
 * Implements IFinder for CommunityListPresenter. The provider supplies the layout id, inject and
 * detach are empty, and unSubscribe releases the presenter's single subscription field.
 */
package com.braviro.amateur.modules.community.contract.manage;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

import unnamed.CommunityListPresenter;
import unnamed.RxSchedulers;

public class CommunityListPresenter$$Finder implements IFinder<CommunityListPresenter> {

    @Override
    public int getLayoutResId(CommunityListPresenter host, IProvider provider) {
        // Passes the host to the provider with 0 and an empty string and returns its result
        // unchanged.
        return provider.getLayoutValue(host, 0, "");
    }

    @Override
    public void inject(CommunityListPresenter host, Object source, IProvider provider) {}

    @Override
    public void detach(CommunityListPresenter host) {}

    @Override
    public void unSubscribe(CommunityListPresenter host) {
        // subscription1 is the only field released, so a second subscription on the presenter
        // would need its own line here.
        RxSchedulers.unsubscribe(host.subscription1);
    }
}
