/*
 * Connects a UserAuthenticationActivity to its views and presenters through an IProvider. inject
 * resolves three views by their id names and gives all of them one shared single-click listener
 * that forwards to the activity's handleClick, which tells them apart by view id. detach releases
 * both presenters and skips any that is still null.
 */
package com.braviro.amateur.modules.mine.ui.authentication;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class UserAuthenticationActivity$$Finder implements IFinder<UserAuthenticationActivity> {

    @Override
    public void inject(final UserAuthenticationActivity activity, Object source, IProvider provider) {

        OnSingleClickListener onClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activity.handleClick(v);
            }
        };
        provider.findView(source, provider.getIdValue(activity, "R.id.btn_submit")).setOnClickListener(onClickListener);
        provider.findView(source, provider.getIdValue(activity, "R.id.ll_id_card")).setOnClickListener(onClickListener);
        provider.findView(source, provider.getIdValue(activity, "R.id.ll_id_photo")).setOnClickListener(onClickListener);
    }

    @Override
    public int getLayoutResId(UserAuthenticationActivity activity, IProvider provider) {
        // The layout value is asked of the provider rather than fixed here; the activity names its
        // own layout separately in getLayoutId.
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void detach(UserAuthenticationActivity activity) {
        // The presenters are created in the activity's initViews, so if detach runs before that
        // they are null and are skipped.
        if (activity.presenter != null) {
            activity.presenter.detach();
        }
        if (activity.imgUploadPresenter != null) {
            activity.imgUploadPresenter.detach();
        }
    }

    @Override
    public void unSubscribe(UserAuthenticationActivity activity) {

    }
}
