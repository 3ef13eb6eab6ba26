/*
 * Declares the presenter and view contracts for the user detail screen. UserPresenter holds only
 * the user-info load and Presenter extends it. View extends UserView with team, statistics,
 * match-list and follow callbacks, so a view bound to Presenter receives both the user-info
 * results and the rest.
 */
package com.braviro.amateur.modules.mine.contract.detial;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.as.protos.user.PBUserStatisticsRsp;
import com.braviro.commons.ui.mvp.BaseView;

public interface UserDetailContract {

    abstract class UserPresenter extends AsPresenter {

        public abstract void loadUserInfo(int userId);

    }

    /**
     * Adds no members, so BaseView can be typed to this one presenter class for both view levels.
     */
    abstract class Presenter extends UserPresenter {

    }

    interface UserView extends BaseView<Presenter> {

        void showUserInfo(PBUserBasicInfoRsp info);

        void onUserInfoError();

    }

    interface View extends UserView {

        void showTeamList(PBTeamList teams);

        void showStatistics(PBUserStatisticsRsp statistics);

        void showMatchList(PBMatchList matches, boolean isRefresh);

        void setFollowed(boolean hasFollowed);

        void onFollowError(boolean hasFollowed);

        void showFollowLoading();

        void hideFollowLoading();

        void onTeamError();

        void onMatchError(boolean isRefresh);

        void onStatisticsError();

    }

}
