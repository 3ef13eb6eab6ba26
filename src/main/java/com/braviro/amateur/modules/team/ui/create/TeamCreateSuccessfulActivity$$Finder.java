/*
 * Connects TeamCreateSuccessfulActivity to the IFinder hooks: the layout comes from the provider,
 * and inject copies the launch argument named viewModel into the activity's @Extra field. There is
 * nothing to unsubscribe or detach.
 */
package com.braviro.amateur.modules.team.ui.create;

import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamCreateSuccessfulActivity$$Finder implements IFinder<TeamCreateSuccessfulActivity> {
    @Override
    public int getLayoutResId(TeamCreateSuccessfulActivity __ins, IProvider __provider) {
        return __provider.getLayoutValue(__ins,0,"");
    }

    @Override
    public void inject(TeamCreateSuccessfulActivity __ins, Object __target, IProvider __provider) {
        Object viewModel = __provider.getArg(__ins,"viewModel");
        // A missing argument leaves the field null, and the activity checks for null before it
        // binds or shares.
        if(viewModel != null) {
            __ins.viewModel = (TeamCreateViewModel)viewModel;
        }
    }

    @Override
    public void unSubscribe(TeamCreateSuccessfulActivity __ins) {
    }

    @Override
    public void detach(TeamCreateSuccessfulActivity __ins) {
    }
}
