/*
 * Lifecycle hooks for SharePresenter. inject and detach do nothing. unSubscribe disposes the
 * presenter's two disposables through RxSchedulers. getLayoutResId leaves the layout to the
 * provider.
 */
package com.braviro.amateur.modules.share.contract;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

import unnamed.RxSchedulers;
import unnamed.SharePresenter;

public class SharePresenter$$Finder implements IFinder<SharePresenter> {
    @Override
    public void inject(SharePresenter source, Object obj, IProvider provider) {
    }

    @Override
    public void unSubscribe(SharePresenter source) {
        RxSchedulers.dispose(source.firstDisposable);
        RxSchedulers.dispose(source.secondDisposable);
    }

    @Override
    public void detach(SharePresenter source) {
    }

    @Override
    public int getLayoutResId(SharePresenter source, IProvider provider) {
        int layoutId = 0;
        int resId = layoutId;
        // The provider gets layout id 0 and an empty name, so it alone decides the value returned.
        return provider.getLayoutValue(source, resId, "");
    }
}
