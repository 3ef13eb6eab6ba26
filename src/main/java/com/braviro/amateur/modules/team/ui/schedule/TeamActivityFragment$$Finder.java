/*
 * Copies the arguments handed to TeamActivityFragment into its fields and releases its presenter
 * on detach. inject reads the "team" and "isTeamMember" keys that TeamActivityFragmentBuilder
 * writes, so both sides must use the same keys. unSubscribe does nothing.
 */
package com.braviro.amateur.modules.team.ui.schedule;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamActivityFragment$$Finder implements IFinder<TeamActivityFragment> {

    @Override
    public void inject(TeamActivityFragment object, Object bundle, IProvider provider) {
        Object arg;

        arg = provider.getArg(object, "team");
        // A missing argument leaves the field as it was, which for isTeamMember is false by
        // default.
        if (null != arg) {
            object.team = (Team) arg;
        }
        arg = provider.getArg(object, "isTeamMember");
        if (null != arg) {
            // The value must be a Boolean because it is unboxed into the primitive field; any
            // other type would throw ClassCastException.
            object.isTeamMember = (Boolean) arg;
        }
    }

    @Override
    public int getLayoutResId(TeamActivityFragment object, IProvider provider) {
        int layoutResId = 0;

        // Passes 0 as the starting value and returns whatever the provider answers.
        layoutResId = provider.getLayoutValue(object, layoutResId, "");

        return layoutResId;
    }

    @Override
    public void detach(TeamActivityFragment object) {
        if (object.presenter != null) {
            object.presenter.detach();
        }
    }

    @Override
    public void unSubscribe(TeamActivityFragment object) {
    }
}
