/*
 * Connects TeamPerfectInfoActivity to the IFinder hooks: the layout comes from the provider, and
 * inject copies the viewModel launch argument into the activity's @Extra field when one is
 * present. detach releases the @AutoDetach presenter once initData has created it, and nothing is
 * unsubscribed.
 */
package com.braviro.amateur.modules.team.ui.create;

import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamPerfectInfoActivity$$Finder implements IFinder<TeamPerfectInfoActivity> {
    @Override
    public int getLayoutResId(TeamPerfectInfoActivity __ins, IProvider __provider) {
        return __provider.getLayoutValue(__ins,0,"");
    }

    @Override
    public void inject(TeamPerfectInfoActivity __ins, Object __target, IProvider __provider) {
        Object viewModel = __provider.getArg(__ins,"viewModel");
        if(viewModel != null) {
            __ins.viewModel = (TeamCreateViewModel)viewModel;
        }
    }

    @Override
    public void unSubscribe(TeamPerfectInfoActivity __ins) {
    }

    @Override
    public void detach(TeamPerfectInfoActivity __ins) {
        if(__ins.presenter != null) {
            __ins.presenter.detach();
        }
    }
}
