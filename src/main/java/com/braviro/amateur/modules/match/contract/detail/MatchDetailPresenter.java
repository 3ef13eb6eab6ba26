/*
 * Drives the match detail screen through two views. loadDetail and supportTeam report to the
 * activity view and use the current user id, read from the user manager at call time. loadEvents
 * reports to the fragment view. Activity callbacks are skipped when the activity view is null, but
 * the fragment view is called without a check, so loadEvents needs one.
 */
package com.braviro.amateur.modules.match.contract.detail;

import com.braviro.as.protos.match.PBMatchDetailRsp;
import com.braviro.as.protos.match.PBMatchEventList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

/**
 * 赛事详情Presenter
 */
public class MatchDetailPresenter extends MatchDetailContract.Presenter {

    /**
     * This may be null; every use below checks it first.
     */
    private MatchDetailContract.ActivityView activityView;
    /**
     * loadEvents uses this without a null check.
     */
    private MatchDetailContract.FragmentView fragmentView;

    public MatchDetailPresenter(MatchDetailContract.ActivityView activityView, MatchDetailContract.FragmentView fragmentView) {
        this.activityView = activityView;
        this.fragmentView = fragmentView;
    }

    public void loadDetail(long matchId) {
        // The id is read on each call rather than stored in the presenter.
        final int userId = getAppComponent().userManager().getUserId();
        getAppComponent().matchMission().loadMatchDetail(userId, matchId, new ApiSubscriber<PBMatchDetailRsp>() {
            @Override
            public void onError(ApiResult<PBMatchDetailRsp> result) {
                // The base error handling runs before the view is told.
                super.onError(result);
                if(activityView != null){
                    activityView.showDetailError();
                }
            }

            @Override
            public void onSuccess(ApiResult<PBMatchDetailRsp> result, PBMatchDetailRsp response) {
                if(activityView != null){
                    activityView.showDetail(response);
                }
            }
        });
    }

    /**
     * Supports the team or withdraws the support according to isSupport. isHostTeam and isSupport
     * go back to the view unchanged so it knows which request succeeded.
     */
    public void supportTeam(final boolean isHostTeam, long matchId, int teamId, final boolean isSupport) {
        final int userId = getAppComponent().userManager().getUserId();
        // This API takes matchId before userId, while loadDetail passes userId first.
        getAppComponent().matchMission().setTeamSupport(matchId, userId, teamId, isSupport, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                if(activityView != null){
                    activityView.showSupportError();
                }
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage response) {
                if(activityView != null){
                    // The flags come from the caller, not the empty response; for example,
                    // supportTeam(true, m, t, false) yields showSupportResult(true, false).
                    activityView.showSupportResult(isHostTeam, isSupport);
                }
            }
        });
    }


    public void loadEvents(long matchId) {
        // Unlike the other two requests, this one sends no user id.
        getAppComponent().matchMission().getMatchEvents(matchId, new ApiSubscriber<PBMatchEventList>() {
            @Override
            public void onError(ApiResult<PBMatchEventList> result) {
                super.onError(result);
                fragmentView.showEventsError();
            }

            @Override
            public void onSuccess(ApiResult<PBMatchEventList> result, PBMatchEventList response) {
                fragmentView.showEvents(response);
            }
        });
    }
}
