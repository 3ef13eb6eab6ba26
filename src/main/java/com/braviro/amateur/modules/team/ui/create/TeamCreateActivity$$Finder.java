/*
 * Connects TeamCreateActivity to the IFinder hooks. The layout comes from the provider, and there
 * is nothing to inject or unsubscribe. On detach it releases the two presenters the activity marks
 * with @AutoDetach.
 */
package com.braviro.amateur.modules.team.ui.create;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamCreateActivity$$Finder implements IFinder<TeamCreateActivity> {
    @Override
    public int getLayoutResId(TeamCreateActivity __ins, IProvider __provider) {
        return __provider.getLayoutValue(__ins,0,"");
    }

    @Override
    public void inject(TeamCreateActivity __ins, Object __target, IProvider __provider) {
    }

    @Override
    public void unSubscribe(TeamCreateActivity __ins) {
    }

    @Override
    public void detach(TeamCreateActivity __ins) {
        // Each null check skips a presenter that initData has not yet created.
        if(__ins.areaPresenter != null) {
            __ins.areaPresenter.detach();
        }
        if(__ins.imgUploadPresenter != null) {
            __ins.imgUploadPresenter.detach();
        }
    }
}
