/*
 * Copies the "team" and "isTeamMember" arguments of a TeamStatisticsFragment into its fields
 * through the IProvider. An argument that comes back null leaves its field at the default. The
 * keys match those written by TeamStatisticsFragmentBuilder, and detach and unSubscribe do
 * nothing.
 */
package com.braviro.amateur.modules.team.ui.detail;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamStatisticsFragment$$Finder implements IFinder<TeamStatisticsFragment> {
    @Override
    public int getLayoutResId(TeamStatisticsFragment source, IProvider provider) {
        return provider.getLayoutValue(source, 0, "");
    }

    @Override
    public void inject(TeamStatisticsFragment source, Object provider, IProvider viewProvider) {
        Object team = viewProvider.getArg(source, "team");
        if (team != null) {
            source.team = (Team) team;
        }
        Object isTeamMember = viewProvider.getArg(source, "isTeamMember");
        if (isTeamMember != null) {
            // The Boolean cast unboxes into the primitive field, so the argument must be a Boolean
            // or this throws ClassCastException.
            source.isTeamMember = (Boolean) isTeamMember;
        }
    }

    @Override
    public void detach(TeamStatisticsFragment source) {

    }

    @Override
    public void unSubscribe(TeamStatisticsFragment source) {

    }
}
