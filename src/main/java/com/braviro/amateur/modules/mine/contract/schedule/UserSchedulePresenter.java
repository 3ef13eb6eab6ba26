/*
 * Runs the requests behind the user's schedule screen: it loads schedule pages and applies a
 * chosen status to a match or an activity. Each request reads the current user id from the app
 * component and reports to the view given for that request. matchListView is left package-visible
 * for MatchListSubscriber and is not set here. Only the schedule load is held in subscription,
 * which detach disposes.
 */
package com.braviro.amateur.modules.mine.contract.schedule;

import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.match.PBUserScheduleRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class UserSchedulePresenter extends UserScheduleContract.Presenter {

    private UserScheduleContract.ApplyView applyView;
    private UserScheduleContract.UserScheduleView scheduleView;
    private UserScheduleContract.ApplyActivityView activityView;

    /**
     * Nothing shown here assigns this field, so it must be set before any MatchListSubscriber
     * answers.
     */
    UserScheduleContract.MatchListView matchListView;

    /**
     * The schedule load, released when the presenter is detached.
     */
    private Disposable subscription;

    public UserSchedulePresenter(UserScheduleContract.ApplyView applyView, UserScheduleContract.UserScheduleView scheduleView, UserScheduleContract.ApplyActivityView activityView) {
        this.applyView = applyView;
        this.scheduleView = scheduleView;
        this.activityView = activityView;
    }

    /**
     * Also disposes a schedule load still out, so its answer does not reach a closed screen.
     */
    @Override
    public void detach() {
        super.detach();
        RxHelper.dispose(subscription);
    }

    /**
     * Sends the chosen status for one match. teamId is passed on to matchApi unchanged, and each
     * stage is reported to applyView.
     */
    public void applyMatch(final int teamId, final long matchId, final PBUserMatchStatus matchStatus) {
        int userId = getAppComponent().userManager().getUserId();
        // The returned Disposable is not stored, so detach does not stop an application that has
        // already been sent.
        getAppComponent().matchMission().applyMatch(userId, teamId, matchId, matchStatus, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onStart() {
                // The base onStart runs before the view is told; the onError and onFinish
                // overrides below likewise call the base method first.
                super.onStart();
                applyView.onApplyStart();

            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                applyView.onApplySuccess(matchId, matchStatus);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                applyView.onApplyError(matchId, matchStatus);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                applyView.onApplyFinish();
            }
        });
    }

    /**
     * Follows the same flow as applyMatch, but for an activity: it goes through teamMission, takes
     * no team id and reports each stage to activityView.
     */
    public void applyActivity(final int activityId, final PBUserActivityStatus activityStatus) {
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().teamMission().applyActivityAsUser(userId, activityId, activityStatus, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                super.onStart();
                activityView.onApplyStart();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                activityView.onApplySuccess(activityId, activityStatus);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                activityView.onApplyError(activityId, activityStatus);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activityView.onApplyFinish();
            }
        });
    }

    /**
     * refresh is true only for page 0 and goes to both showSchedule and showLoadError; for
     * example, loadSchedule(1, 20) reports false.
     */
    public void loadSchedule(int page, int pageSize) {
        boolean refresh = page == 0;
        int userId = getAppComponent().userManager().getUserId();
        // Each call overwrites subscription, so detach disposes only the most recent load.
        subscription = getAppComponent().teamMission().getUserSchedule(userId, page, pageSize, new ApiSubscriber<PBUserScheduleRsp>() {
            @Override
            public void onSuccess(ApiResult<PBUserScheduleRsp> result, PBUserScheduleRsp data) {
                scheduleView.showSchedule(refresh, data);
            }

            @Override
            public void onError(ApiResult<PBUserScheduleRsp> result) {
                super.onError(result);
                scheduleView.showLoadError(refresh);
            }
        });
    }

}
