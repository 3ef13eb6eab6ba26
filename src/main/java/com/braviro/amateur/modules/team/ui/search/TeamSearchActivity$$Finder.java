/*
 * Implements IFinder for TeamSearchActivity: the layout id comes from the provider with id 0 and
 * an empty name, inject and unSubscribe do nothing, and detach releases the activity's presenter.
 */
package com.braviro.amateur.modules.team.ui.search;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamSearchActivity$$Finder implements IFinder<TeamSearchActivity> {
    @Override
    public int getLayoutResId(TeamSearchActivity activity, IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void inject(TeamSearchActivity activity, Object source, IProvider provider) {

    }

    @Override
    public void detach(TeamSearchActivity activity) {
        // The presenter is created in initView, so it is null if detach runs before the view is
        // built.
        if (activity.presenter != null) activity.presenter.detach();
    }

    @Override
    public void unSubscribe(TeamSearchActivity activity) {

    }
}
