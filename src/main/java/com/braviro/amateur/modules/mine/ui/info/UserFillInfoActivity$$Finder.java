/*
 * Wires UserFillInfoActivity to the injection provider. inject copies the "userId" extra into the
 * activity's userId field, and getLayoutResId returns whatever the provider yields for a start
 * value of 0 and an empty name. detach releases both presenters.
 */
package com.braviro.amateur.modules.mine.ui.info;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

/**
 * {@link UserFillInfoActivity} auto inject class, do not modify.
 *
 */
public class UserFillInfoActivity$$Finder implements IFinder<UserFillInfoActivity> {

    @Override
    public void inject(UserFillInfoActivity target, Object parent, IProvider provider) {
        Object arg;
        arg = provider.getArg(target, "userId");
        if (arg != null) {
            target.userId = (int) arg;
        }
    }

    @Override
    public void unSubscribe(UserFillInfoActivity target) {

    }

    @Override
    public int getLayoutResId(UserFillInfoActivity target, IProvider provider) {
        int layoutResId = 0;
        layoutResId = provider.getLayoutValue(target, layoutResId, "");
        return layoutResId;
    }

    @Override
    public void detach(UserFillInfoActivity target) {
        // Both presenters are only assigned in the activity's initData, so either field may still
        // be null here and is then skipped.
        if (target.presenter != null) {
            target.presenter.detach();
        }
        if (target.imgUploadPresenter != null) {
            target.imgUploadPresenter.detach();
        }
    }
}
