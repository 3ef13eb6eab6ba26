/*
 * Supplies the IFinder hooks for UserEditNickNameActivity. inject looks up the view whose id the
 * provider resolves from the name "R.id.action_confirm" and sends its clicks to onConfirmClick
 * through an OnSingleClickListener. detach releases updateInfoPresenter when it is set. The layout
 * is requested with id 0 and an empty name, and nothing is unsubscribed.
 */
package com.braviro.amateur.modules.mine.ui.edit;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class UserEditNickNameActivity$$Finder implements IFinder<UserEditNickNameActivity> {

    @Override
    public void inject(final UserEditNickNameActivity activity, Object rootView, IProvider provider) {
                {
            // The activity parameter is final so that this anonymous listener can call back into
            // it.
            View.OnClickListener l = new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    activity.onConfirmClick(v);
                }
            };
            // The id is resolved from the same name string that the activity's @OnSingleClick
            // annotation uses.
            provider.findView(rootView, provider.getIdValue(activity, "R.id.action_confirm")).setOnClickListener(l);
        }
                }

    @Override
    public int getLayoutResId(UserEditNickNameActivity activity, IProvider provider) {
                    return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void unSubscribe(UserEditNickNameActivity activity) {

    }

    @Override
    public void detach(UserEditNickNameActivity activity) {
                            // updateInfoPresenter is only assigned in the activity's initData, so
                            // it can still be null here.
                            if (activity.updateInfoPresenter != null) {
                activity.updateInfoPresenter.detach();
            }
                }

}
