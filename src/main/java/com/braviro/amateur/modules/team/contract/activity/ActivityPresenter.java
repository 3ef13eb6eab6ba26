/*
 * Presenter that runs fetch, create and update requests for an activity through
 * getAppComponent().teamMission(). It reports each outcome to the single ActivityContract.View
 * given at construction. Each request kind has its own Disposable field, which is disposed before
 * a new call of that kind replaces it.
 */
package com.braviro.amateur.modules.team.contract.activity;

import com.braviro.as.protos.activity.PBActivity;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.squareup.wire.Message;

import io.reactivex.disposables.Disposable;

/**
 * 更新约球
 */
public class ActivityPresenter extends ActivityContract.Presenter {

    private ActivityContract.View view;

    @AutoUnSubscribe
    Disposable fetchSubscription;

    @AutoUnSubscribe
    Disposable updateSubscription;

    /**
     * Holds the createActivity request.
     */
    @AutoUnSubscribe
    Disposable pendingSubscription;

    @AutoUnSubscribe
    Disposable deleteSubscription;

    public ActivityPresenter(ActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void fetchActivity(Integer activityID) {
        // Disposing first keeps the previous fetch from being left open once the field is
        // overwritten.
        RxHelper.dispose(this.fetchSubscription);
        fetchSubscription = getAppComponent().teamMission().getActivityById(activityID, new ApiSubscriber<PBActivity>() {

            @Override
            public void onSuccess(ApiResult<PBActivity> result, PBActivity activity) {
                view.onLoadActivitySuccess(activity);
            }

            @Override
            public void onError(ApiResult<PBActivity> result) {
                // super.onError runs before the view is told, so ApiSubscriber's own error
                // handling happens first.
                super.onError(result);
                // A fetch failure goes to the generic onRequestFailed, unlike create and update,
                // which each have their own failure callback.
                view.onRequestFailed();
            }
        });
    }

    @Override
    public void createActivity(Integer userId, String subject, Long startTime, String address, Integer teamId, String remark) {
        RxHelper.dispose(this.pendingSubscription);
        pendingSubscription = getAppComponent().teamMission().addActivity(userId, subject, startTime, address, teamId, remark, new ApiSubscriber<PBActivity>() {
            @Override
            public void onSuccess(ApiResult<PBActivity> result, PBActivity data) {
                // The server's reply is passed straight to the view, which per its contract
                // expects the activity with its new id.
                view.onCreateOrUpdateActivitySuccess(data);
            }

            @Override
            public void onError(ApiResult<PBActivity> result) {
                super.onError(result);
                view.onCreateActivityFailed();
            }
        });
    }

    @Override
    public void updateActivity(PBActivity activity) {
        RxHelper.dispose(this.updateSubscription);
        updateSubscription = getAppComponent().teamMission().updateActivity(activity, new ApiSubscriber<Message>() {
            @Override
            public void onSuccess(ApiResult<Message> result, Message data) {
                // The Message reply is discarded; the view only learns that the update succeeded.
                view.onUpdateActivitySuccess();
            }

            @Override
            public void onError(ApiResult<Message> result) {
                super.onError(result);
                view.onUpdateActivityFailed();
            }
        });
    }

    @Override
    public void start() {

    }
}
