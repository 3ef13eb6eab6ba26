/*
 * Copies the "team" argument into TeamResultFragment and releases its presenter on detach. The key
 * matches the one TeamResultFragmentBuilder writes, and a missing argument leaves the field
 * untouched. getLayoutResId hands 0 to the provider as its starting value and returns the
 * provider's answer; unSubscribe does nothing.
 */
package com.braviro.amateur.modules.team.ui.schedule;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamResultFragment$$Finder implements IFinder<TeamResultFragment> {

    @Override
    public void inject(TeamResultFragment object, Object bundle, IProvider provider) {
        Object arg;

        arg = provider.getArg(object, "team");
        if (null != arg) {
            object.team = (Team) arg;
        }
    }

    @Override
    public int getLayoutResId(TeamResultFragment object, IProvider provider) {
        int layoutResId = 0;

        layoutResId = provider.getLayoutValue(object, layoutResId, "");

        return layoutResId;
    }

    @Override
    public void detach(TeamResultFragment object) {
        if (object.presenter != null) {
            object.presenter.detach();
        }
    }

    @Override
    public void unSubscribe(TeamResultFragment object) {
    }
}
