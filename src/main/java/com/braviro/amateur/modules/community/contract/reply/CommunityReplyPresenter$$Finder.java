/*
 * Implements IFinder for CommunityReplyPresenter. The provider answers the layout id, inject and
 * detach are empty, and unSubscribe releases the presenter's two subscription fields one after the
 * other.
 */
package com.braviro.amateur.modules.community.contract.reply;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

import unnamed.CommunityReplyPresenter;
import unnamed.RxSchedulers;

public class CommunityReplyPresenter$$Finder implements IFinder<CommunityReplyPresenter> {

    @Override
    public int getLayoutResId(CommunityReplyPresenter host, IProvider provider) {
        // Passes the host to the provider with 0 and an empty string and returns its result
        // unchanged.
        return provider.getLayoutValue(host, 0, "");
    }

    @Override
    public void inject(CommunityReplyPresenter host, Object source, IProvider provider) {}

    @Override
    public void detach(CommunityReplyPresenter host) {}

    @Override
    public void unSubscribe(CommunityReplyPresenter host) {
        // Releases subscription1 and then subscription2. A third subscription field on the
        // presenter would not be released unless it is added here.
        RxSchedulers.unsubscribe(host.subscription1);
        RxSchedulers.unsubscribe(host.subscription2);
    }
}
