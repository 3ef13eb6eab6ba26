/*
 * Declares the team-invite contract: an empty presenter and a view for paged team search and for
 * sending invites, where isRefresh tells a first page from a later one.
 */
package com.braviro.amateur.modules.league.contract.join;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.commons.ui.mvp.BaseView;

public interface TeamInviteContract {
    abstract class Presenter extends AsPresenter {
    }

    interface View extends BaseView<Presenter> {
        void onInviteStart();
        void onSearchError(boolean isRefresh);
        void onInviteFailed();
        void onSearchStart(boolean isRefresh);
        void onInviteSent(int teamId);
        void showInviteList(boolean isRefresh, PBTeamList pbTeamList);
    }
}
