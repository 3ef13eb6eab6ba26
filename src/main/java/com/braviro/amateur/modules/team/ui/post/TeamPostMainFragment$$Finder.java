/*
 * Lifecycle hooks for TeamPostMainFragment. The layout lookup goes to the provider with 0 and an
 * empty string, and inject and unSubscribe do nothing. detach calls detach on the two @AutoDetach
 * presenters.
 */
package com.braviro.amateur.modules.team.ui.post;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamPostMainFragment$$Finder implements IFinder<TeamPostMainFragment> {
    @Override
    public int getLayoutResId(TeamPostMainFragment target, IProvider finder) {
        return finder.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(TeamPostMainFragment target, Object source, IProvider finder) {
    }

    @Override
    public void detach(TeamPostMainFragment target) {
        // The presenters are null until the fragment's initViews creates them, so each one is
        // checked first.
        if (target.mineTeamPresenter != null) {
            target.mineTeamPresenter.detach();
        }
        if (target.topicPresenter != null) {
            target.topicPresenter.detach();
        }
    }

    @Override
    public void unSubscribe(TeamPostMainFragment target) {
    }
}
