/*
 * Supplies the IFinder hooks for UserChatNoticeActivity. It binds no views and unsubscribes
 * nothing, asks the provider for a layout with id 0 and an empty name, and on detach releases the
 * activity's presenter.
 */
package com.braviro.amateur.modules.mine.ui.chatnotice;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class UserChatNoticeActivity$$Finder implements IFinder<UserChatNoticeActivity> {

    @Override
    public void inject(UserChatNoticeActivity activity, Object rootView, IProvider provider) {

    }

    @Override
    public int getLayoutResId(UserChatNoticeActivity activity, IProvider provider) {
                    return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void unSubscribe(UserChatNoticeActivity activity) {

    }

    @Override
    public void detach(UserChatNoticeActivity activity) {
                            // The presenter is only assigned in the activity's initView, so it can
                            // still be null here.
                            if (activity.presenter != null) {
                activity.presenter.detach();
            }
                }

}
