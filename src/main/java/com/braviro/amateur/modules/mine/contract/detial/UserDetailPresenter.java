/*
 * Implements the user detail presenter: each public method starts one request through a mission
 * taken from the app component and forwards the result to the View given to the constructor. A
 * success calls the matching show or set method. An error first runs the subscriber's default
 * onError and then the view's error callback. No method writes a field, so the calls can be made
 * in any order and independently of each other.
 */
package com.braviro.amateur.modules.mine.contract.detial;

import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.as.protos.user.PBUserStatisticsRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserDetailPresenter extends UserDetailContract.Presenter {

    /**
     * Disposed by UserDetailPresenter$$Finder.unSubscribe, so the field must stay package-visible
     * for that class to read it.
     */
    @AutoUnSubscribe Disposable disposable;
    private UserDetailContract.View view;

    public UserDetailPresenter(UserDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo(int userId) {
        // The signed-in user's id is read when the call is made and is sent alongside the viewed
        // userId.
        int myUserId = getAppComponent().userManager().getUserId();

        getAppComponent().userMission().getUserBasicInfo(myUserId, userId,
                new ApiSubscriber<PBUserBasicInfoRsp>() {
                    @Override
                    public void onSuccess(ApiResult<PBUserBasicInfoRsp> result, PBUserBasicInfoRsp response) {
                        view.showUserInfo(response);
                    }

                    @Override
                    public void onError(ApiResult<PBUserBasicInfoRsp> result) {
                        // super.onError runs the subscriber's shared error handling before the
                        // view-specific callback.
                        super.onError(result);
                        view.onUserInfoError();
                    }
                });
    }

    /**
     * hasFollowed is the state being requested. It is sent with the request and passed back to
     * setFollowed on success or to onFollowError on failure, so the view knows which state the
     * call aimed for. showFollowLoading runs from onStart and hideFollowLoading from onFinish.
     */
    public void followUser(int userId, final boolean hasFollowed) {
        int myUserId = getAppComponent().userManager().getUserId();
        getAppComponent().userMission().setFollowUser(myUserId, userId, hasFollowed, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showFollowLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage response) {
                view.setFollowed(hasFollowed);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                view.onFollowError(hasFollowed);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.hideFollowLoading();
            }
        });
    }

    public void loadTeams(int userId) {
        getAppComponent().teamMission().getTeamListByUser(userId, new ApiSubscriber<PBTeamList>() {
            @Override
            public void onSuccess(ApiResult<PBTeamList> result, PBTeamList response) {
                view.showTeamList(response);
            }

            @Override
            public void onError(ApiResult<PBTeamList> result) {
                super.onError(result);
                view.onTeamError();
            }
        });
    }

    /**
     * isActive and teamIds are forwarded unchanged to the statistics request, and this presenter
     * applies no filtering of its own.
     */
    public void loadStatistics(int userId, boolean isActive, List<Integer> teamIds) {
        getAppComponent().userMission().getUserStatisticsForTeams(userId, isActive, teamIds,
                new ApiSubscriber<PBUserStatisticsRsp>() {

                    @Override
                    public void onSuccess(ApiResult<PBUserStatisticsRsp> result, PBUserStatisticsRsp response) {
                        view.showStatistics(response);
                    }

                    @Override
                    public void onError(ApiResult<PBUserStatisticsRsp> result) {
                        super.onError(result);
                        view.onStatisticsError();
                    }
                });
    }

    public void loadMatches(final int userId, final boolean hasjoined, final List<Integer> teamIds, final int page, final int pageSize) {
        // Page 0 marks a refresh: a call with page 0 gives isRefresh true and page 2 gives false.
        // The flag goes to both showMatchList and onMatchError, so the view can tell a first page
        // from a later one.
        final boolean isRefresh = page == 0;
        getAppComponent().matchMission().getMatchListByUserTeam(userId, hasjoined, teamIds, page, pageSize, new ApiSubscriber<PBMatchList>() {
            @Override
            public void onSuccess(ApiResult<PBMatchList> result, PBMatchList response) {
                view.showMatchList(response, isRefresh);
            }

            @Override
            public void onError(ApiResult<PBMatchList> result) {
                super.onError(result);
                view.onMatchError(isRefresh);
            }
        });
    }

}
