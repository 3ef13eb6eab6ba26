/*
 * Lifecycle hooks for ActivitySignupPresenter through IFinder. getLayoutResId defers to
 * provider.getLayoutValue(target, 0, ""), inject and detach do nothing, and unSubscribe disposes
 * the presenter's three @AutoUnSubscribe Disposable fields.
 */
package com.braviro.amateur.modules.team.contract.activity;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class ActivitySignupPresenter$$Finder implements IFinder<ActivitySignupPresenter> {

    @Override
    public int getLayoutResId(ActivitySignupPresenter target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(ActivitySignupPresenter target, Object obj,  final IProvider provider) {

    }

    @Override
    public void detach(ActivitySignupPresenter host) {

    }

    @Override
    public void unSubscribe(ActivitySignupPresenter host) {
        // These fields are package-private, so this class must stay in the presenter's package to
        // read them.
        RxHelper.dispose(host.deleteSubscription);
        RxHelper.dispose(host.updateStatusSubscription);
        RxHelper.dispose(host.fetchDetailSubscription);
    }
}
