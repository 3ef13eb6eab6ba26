/*
 * Loads a team's league bail list for the current user and returns or deducts one application's
 * bail through the league mission, reporting each outcome to the view. The user id is read from
 * the user manager on every call. Loading the list shows no loading state, while updateBail
 * brackets its request with the loading callbacks.
 */
package com.braviro.amateur.modules.league.contract.bail;

import com.braviro.as.protos.league.PBTeamLeagueApplyList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

public class TeamLeagueBailPresenter extends TeamLeagueBailContract.Presenter {
    private TeamLeagueBailContract.View view;

    public TeamLeagueBailPresenter(TeamLeagueBailContract.View view) {
        this.view = view;
    }

    /**
     * The deposits of the current user's league.
     */
    public void loadApplyList(int leagueId) {
        getAppComponent().leagueMission()
                .getTeamBailList(getAppComponent().userManager().getUserId(), leagueId, new ApiSubscriber<PBTeamLeagueApplyList>() {
                    @Override
                    public void onSuccess(ApiResult<PBTeamLeagueApplyList> result, PBTeamLeagueApplyList data) {
                        view.showApplyList(data);
                    }

                    @Override
                    public void onError(ApiResult<PBTeamLeagueApplyList> result) {
                        // The base subscriber's error handling runs first, then the view is told
                        // the list failed.
                        super.onError(result);
                        view.showListError();
                    }
                });
    }

    /**
     * true returns the bail and false deducts it. One subscriber serves both, and loading is
     * shown on start and hidden on finish whatever the outcome.
     */
    public void updateBail(int applyId, boolean isReturn) {
        // Read once and shared by both endpoints below.
        int userId = getAppComponent().userManager().getUserId();
        ApiSubscriber<PBEmptyMessage> subscriber = new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.hideLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                // applyId and isReturn are captured from this call, so each response reports the
                // application and action it was sent for, even if several requests overlap.
                view.onBailSuccess(applyId, isReturn);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                view.onBailFailure(applyId, isReturn);
            }
        };

        // Both branches send the same user id, application id and subscriber, and differ only in
        // the endpoint called.
        if (isReturn) {
            getAppComponent().leagueMission().returnLeagueBail(userId, applyId, subscriber);
        } else {
            getAppComponent().leagueMission().deductLeagueBail(userId, applyId, subscriber);
        }
    }
}
