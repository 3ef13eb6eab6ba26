/*
 * Lifecycle hooks for ActivityPresenter through IFinder. getLayoutResId defers to
 * provider.getLayoutValue(target, 0, ""), inject and detach do nothing, and unSubscribe disposes
 * the presenter's four @AutoUnSubscribe Disposable fields.
 */
package com.braviro.amateur.modules.team.contract.activity;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class ActivityPresenter$$Finder implements IFinder<ActivityPresenter> {

    @Override
    public int getLayoutResId(ActivityPresenter target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(ActivityPresenter target, Object obj, final IProvider provider) {

    }

    @Override
    public void detach(ActivityPresenter host) {

    }

    @Override
    public void unSubscribe(ActivityPresenter host) {
        // These fields are package-private, so this class must stay in the presenter's package to
        // read them.
        RxHelper.dispose(host.fetchSubscription);
        RxHelper.dispose(host.updateSubscription);
        RxHelper.dispose(host.pendingSubscription);
        RxHelper.dispose(host.deleteSubscription);
    }
}
