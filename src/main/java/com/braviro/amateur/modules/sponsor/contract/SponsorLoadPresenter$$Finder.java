/*
 * Connects SponsorLoadPresenter to the autoapi IFinder hooks. unSubscribe disposes the presenter's
 * disposable field directly, so that field must stay accessible from this package. detach and
 * inject do nothing here.
 */
package com.braviro.amateur.modules.sponsor.contract;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class SponsorLoadPresenter$$Finder implements IFinder<SponsorLoadPresenter> {
    @Override public void unSubscribe(SponsorLoadPresenter host) {
        RxHelper.dispose(host.disposable);
    }

    @Override public void detach(SponsorLoadPresenter host) {

    }

    @Override public int getLayoutResId(SponsorLoadPresenter host, IProvider provider) {
        // The layout id is whatever the provider returns for the arguments 0 and "".
        int layoutResId = provider.getLayoutValue(host,0,"");

        return layoutResId;
    }

    @Override public void inject(SponsorLoadPresenter host, Object source, IProvider provider) {

    }
}
