/*
 * Copies the leagueId launch argument into a TeamLeagueApplyListActivity and detaches its
 * presenter when one exists. It wires no views, and unSubscribe does nothing.
 */
package com.braviro.amateur.modules.league.ui.join;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamLeagueApplyListActivity$$Finder implements IFinder<TeamLeagueApplyListActivity> {

    @Override
    public void inject(final TeamLeagueApplyListActivity activity, Object source, IProvider provider) {
        Object obj;
        obj = provider.getArg(activity, "leagueId");
        // A missing argument leaves leagueId null, and that null is what the page loader later
        // passes to loadTeamPage.
        if(obj != null) activity.leagueId = (Integer)obj;
    }


    @Override
    public void detach(TeamLeagueApplyListActivity activity) {
        // presenter is created in initView; before that it is null and nothing is detached.
        if (activity.presenter != null) {
            activity.presenter.detach();
        }
    }


    @Override
    public void unSubscribe(TeamLeagueApplyListActivity activity) {

    }


    @Override
    public int getLayoutResId(TeamLeagueApplyListActivity activity, IProvider provider) {
        // Passes 0 and an empty name to the provider; the activity returns its own layout from
        // getLayoutId.
        return provider.getLayoutValue(activity, 0, "");
    }
}
