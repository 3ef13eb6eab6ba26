/*
 * Implements IFinder for CommunityTopicPresenter. The provider supplies the layout id, inject and
 * detach have no work, and unSubscribe walks all seven subscription fields of the presenter,
 * handing each to RxSchedulers.unsubscribe.
 */
package com.braviro.amateur.modules.community.contract.topic;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

import unnamed.CommunityTopicPresenter;
import unnamed.RxSchedulers;

public class CommunityTopicPresenter$$Finder implements IFinder<CommunityTopicPresenter> {

    @Override
    public int getLayoutResId(CommunityTopicPresenter host, IProvider provider) {
        // Passes the host to the provider with 0 and an empty string and returns whatever it gives
        // back.
        return provider.getLayoutValue(host, 0, "");
    }

    @Override
    public void inject(CommunityTopicPresenter host, Object source, IProvider provider) {}

    @Override
    public void detach(CommunityTopicPresenter host) {}

    @Override
    public void unSubscribe(CommunityTopicPresenter host) {
        // Releases subscription1 through subscription7 in order. The presenter has the most
        // subscriptions of the community presenters shown, and a new one is not released unless it
        // is added here.
        RxSchedulers.unsubscribe(host.subscription1);
        RxSchedulers.unsubscribe(host.subscription2);
        RxSchedulers.unsubscribe(host.subscription3);
        RxSchedulers.unsubscribe(host.subscription4);
        RxSchedulers.unsubscribe(host.subscription5);
        RxSchedulers.unsubscribe(host.subscription6);
        RxSchedulers.unsubscribe(host.subscription7);
    }
}
