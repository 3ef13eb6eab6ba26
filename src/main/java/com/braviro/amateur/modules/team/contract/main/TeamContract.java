/*
 * Defines two views for team lists: one for nearby teams and one for the teams a user follows.
 * Both receive their results or errors paired with a first-page flag. Both views are typed with
 * SimplePresenter rather than the contract's own Presenter, which TeamPresenter extends.
 */
package com.braviro.amateur.modules.team.contract.main;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.team.PBUserGetFollowTeamListRsp;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

/**
 * 球队合约：附近的球队
 * Contract for team
 * */
public interface TeamContract {

    /**
     * 界面
     * View
     */
    interface View extends BaseView<SimplePresenter> {

        /**
         * isRefresh is the refresh argument given to loadNearbyTeams, passed through unchanged.
         */
        void showLoading(boolean isRefresh);

        void showTeams(boolean isFirstPage, PBTeamList teamList);

        void showTeamsError(boolean isFirstPage);
    }

    /**
     * 界面：我关注的球队
     * View
     */
    interface FollowTeamsView extends BaseView<SimplePresenter> {

        void showLoading();

        /**
         * firstPage is true when loadFollowTeams was called with offset 0.
         */
        void showFollowTeams(boolean firstPage, PBUserGetFollowTeamListRsp followTeamList);

        void showFollowError(boolean firstPage);
    }

    /**
     * presenter
     * Presenter
     */
    abstract class Presenter extends AsPresenter {

    }

}
