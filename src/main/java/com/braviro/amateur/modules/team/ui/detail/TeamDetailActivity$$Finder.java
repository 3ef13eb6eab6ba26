/*
 * Copies launch arguments into a TeamDetailActivity and releases its presenters. inject asks the
 * provider for each of the four argument keys and writes the fields. detach calls detach on each
 * of the two presenters that is non-null.
 */
package com.braviro.amateur.modules.team.ui.detail;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamDetailActivity$$Finder implements IFinder<TeamDetailActivity> {

    @Override
    public void inject(TeamDetailActivity object, Object source, IProvider provider) {
        Object arg0 = provider.getArg(object, "team");
        // A missing argument leaves the field alone, so pageIndex keeps its initializer 0 and
        // inviteUserId stays 0; a value of the wrong type fails the cast with ClassCastException.
        if (arg0 != null) {
            object.team = (Team) arg0;
        }
        Object arg1 = provider.getArg(object, "isTeamMember");
        if (arg1 != null) {
            object.isTeamMember = (boolean) arg1;
        }
        Object arg2 = provider.getArg(object, "inviteUserId");
        if (arg2 != null) {
            object.inviteUserId = (int) arg2;
        }
        Object arg3 = provider.getArg(object, "pageIndex");
        if (arg3 != null) {
            object.pageIndex = (int) arg3;
        }
    }

    @Override
    public int getLayoutResId(TeamDetailActivity object, IProvider provider) {
        return provider.getLayoutValue(object, 0,"");
    }

    @Override
    public void unSubscribe(TeamDetailActivity object) {

    }

    @Override
    public void detach(TeamDetailActivity object) {
        // A presenter is still null when the screen closes before initData has run.
        if (object.detailPresenter != null) {
            object.detailPresenter.detach();
        }
        if (object.sponsorPresenter != null) {
            object.sponsorPresenter.detach();
        }
    }

}
