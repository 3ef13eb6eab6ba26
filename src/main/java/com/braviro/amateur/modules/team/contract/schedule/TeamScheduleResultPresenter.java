/*
 * Turns view requests into calls on the app component's match and team missions, and routes each
 * callback to the view interface that handles it. Every request first reads the current user id
 * from the user manager and sends it along. Each constructor stores only some of the five views
 * and leaves the rest null, so a caller may use only the methods whose views it supplied. Apply
 * calls wrap the request in show and hide loading calls, while list loads handle only success and
 * error.
 */
package com.braviro.amateur.modules.team.contract.schedule;

import com.braviro.as.protos.activity.PBActivityList;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.match.PBMatchListType;
import com.braviro.as.protos.match.PBTeamScheduleRsp;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

public class TeamScheduleResultPresenter extends TeamScheduleResultContract.Presenter {

    private TeamScheduleResultContract.ActivityListView activityListView;

    private TeamScheduleResultContract.ApplyActivityView applyActivityView;

    private TeamScheduleResultContract.ApplyView applyView;

    private TeamScheduleResultContract.MatchListView matchListView;

    private TeamScheduleResultContract.TeamScheduleView teamScheduleView;


    /**
     * Supports loadMatchList and applyMatch; the activity and schedule views stay null.
     */
    public TeamScheduleResultPresenter(TeamScheduleResultContract.MatchListView matchListView, TeamScheduleResultContract.ApplyView applyView) {
        this.matchListView = matchListView;
        this.applyView = applyView;
    }

    /**
     * Supports loadActivityList and applyActivity; the activity apply view arrives under the
     * parameter name applyView but is stored in applyActivityView.
     */
    public TeamScheduleResultPresenter(TeamScheduleResultContract.ActivityListView activityListView, TeamScheduleResultContract.ApplyActivityView applyView) {
        this.activityListView = activityListView;
        this.applyActivityView = applyView;
    }

    /**
     * Supports applyMatch, applyActivity and loadTeamSchedule; the match list and activity list
     * views stay null.
     */
    public TeamScheduleResultPresenter(TeamScheduleResultContract.ApplyView applyView, TeamScheduleResultContract.ApplyActivityView applyActivityView,TeamScheduleResultContract.TeamScheduleView teamScheduleView) {
        this.applyView = applyView;
        this.applyActivityView = applyActivityView;
        this.teamScheduleView = teamScheduleView;

    }

    public void loadMatchList(final int teamId,PBMatchListType matchListType, final int offset, int limit) {
        // Offset 0 marks the first page, so a call with offset 0 reports isFirstPage true and one
        // with offset 20 reports false. The flag is final so both callbacks can read it.
        final boolean isFirstPage = offset == 0;
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().matchMission().getMatchListByTeam(teamId,userId, matchListType, offset, limit, new ApiSubscriber<PBMatchList>() {
            @Override
            public void onError(ApiResult<PBMatchList> result) {
                // The base error handling runs before the view is told, and the view receives only
                // the page flag, not the error.
                super.onError(result);
                matchListView.showMatchListFailed(isFirstPage);
            }

            @Override
            public void onSuccess(ApiResult<PBMatchList> result, PBMatchList matchList) {

                matchListView.showMatchList(isFirstPage, matchList);
            }

        });
    }

    /**
     * teamId, matchId and the requested status go to the mission. matchId and status are echoed
     * back to the view on both success and failure, so it can match the outcome to the request.
     */
    public void applyMatch(int teamId,final long matchId, final PBUserMatchStatus status) {
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().matchMission().applyMatch(userId ,teamId ,matchId, status, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                super.onStart();
                applyView.showApplyLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage msg) {
                applyView.showApplyResult(matchId,status);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                applyView.showApplyFailed(matchId,status);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                applyView.hideApplyLoading();
            }
        });
    }


    public void loadActivityList(int teamId ,final int offset, int limit) {
        // Same paging rule as loadMatchList: offset 0 gives isFirstPage true, which the view
        // receives as its reset flag.
        final boolean isFirstPage = offset == 0;
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().teamMission().getActivityList(userId, teamId, offset, limit, new ApiSubscriber<PBActivityList>() {

            @Override
            public void onSuccess(ApiResult<PBActivityList> result, PBActivityList msg) {
                activityListView.showActivityList(isFirstPage,msg);

            }

            @Override
            public void onError(ApiResult<PBActivityList> result) {
                super.onError(result);
                activityListView.showActivityListFailed(isFirstPage);
            }
        });
    }

    /**
     * Unlike applyMatch, no team id is sent, only the user, the activity and the requested status.
     */
    public void applyActivity(final int activityId, final PBUserActivityStatus status) {
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().teamMission().applyActivityAsUser(userId, activityId, status, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                super.onStart();
                applyActivityView.showApplyActivityLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage msg) {

                applyActivityView.showApplyActivityResult(activityId, status);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                applyActivityView.showApplyActivityFailed(activityId, status);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                applyActivityView.hideApplyActivityLoading();
            }
        });
    }


    public void loadTeamSchedule(int teamId, final int offset, int limit) {

       // Offset 0 again marks the first page, for both the result callback and the failure
       // callback.
       final boolean isFirstPage =  offset == 0;
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().teamMission().getTeamSchedule(userId, teamId,offset,limit, new ApiSubscriber<PBTeamScheduleRsp>() {
            @Override
            public void onSuccess(ApiResult<PBTeamScheduleRsp> result, PBTeamScheduleRsp msg) {
                teamScheduleView.showTeamSchedule(isFirstPage, msg);
            }

            @Override
            public void onError(ApiResult<PBTeamScheduleRsp> result) {
                super.onError(result);
                teamScheduleView.showTeamScheduleFailed(isFirstPage);
            }
        });
    }
}
