/*
 * Gives the presenter framework hooks for SharePresenter; only unSubscribe does work, disposing
 * both request subscriptions so no callback reaches the view after it goes away.
 */
package com.braviro.amateur.modules.config.contract;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class SharePresenter$$Finder implements IFinder<SharePresenter> {

    @Override
    public void inject(SharePresenter target, Object source, IProvider provider) {
    }

    @Override
    public void detach(SharePresenter target) {
    }

    @Override
    public void unSubscribe(SharePresenter target) {
        // The presenter's two Disposable fields are package-private so this class, in the same
        // package, can read them directly.
        RxHelper.dispose(target.shareDisposable);
        RxHelper.dispose(target.shareSucceedDisposable);
    }

    @Override
    public int getLayoutResId(SharePresenter target, IProvider provider) {
        // Leaves the layout lookup entirely to the provider.
        return provider.getLayoutValue(target, 0, "");
    }
}
