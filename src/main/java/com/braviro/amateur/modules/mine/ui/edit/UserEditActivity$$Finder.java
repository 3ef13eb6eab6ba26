/*
 * Supplies the IFinder hooks for UserEditActivity. It binds no views and unsubscribes nothing,
 * asks the provider for a layout with id 0 and an empty name, and on detach releases each of the
 * four @AutoDetach presenters that is set.
 */
package com.braviro.amateur.modules.mine.ui.edit;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class UserEditActivity$$Finder implements IFinder<UserEditActivity> {

    @Override
    public void inject(UserEditActivity activity, Object rootView, IProvider provider) {

    }

    @Override
    public int getLayoutResId(UserEditActivity activity, IProvider provider) {
                    return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void unSubscribe(UserEditActivity activity) {

    }

    @Override
    public void detach(UserEditActivity activity) {
                            // Each presenter has its own null check, so one that is still unset
                            // does not keep the others from being detached.
                            if (activity.updateInfoPresenter != null) {
                activity.updateInfoPresenter.detach();
            }
                            if (activity.imgUploadPresenter != null) {
                activity.imgUploadPresenter.detach();
            }
                            if (activity.loginOutPresenter != null) {
                activity.loginOutPresenter.detach();
            }
                            if (activity.thirdUserInfoPresenter != null) {
                activity.thirdUserInfoPresenter.detach();
            }
                }

}
