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

    /**
     * Receives every result; held for the presenter's whole lifetime.
     */
    private ActivityContract.View view;

    /**
     * These fields are package-private so that ActivityPresenter$$Finder can dispose of them on
     * unsubscribe.
     */
    @AutoUnSubscribe
    Disposable fetchSubscription;

    @AutoUnSubscribe
    Disposable updateSubscription;

    @AutoUnSubscribe
    Disposable pendingSubscription;

    @AutoUnSubscribe
    Disposable deleteSubscription;

    public ActivityPresenter(ActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void fetchActivity(Integer activityID) {
        // Dispose any earlier fetch first so only the latest request's result reaches the view.
        RxHelper.dispose(this.fetchSubscription);
        fetchSubscription = getAppComponent().activityManager().fetchActivity(activityID, new ApiSubscriber<PBActivity>() {

            @Override
            public void onSuccess(ApiResult<PBActivity> result, PBActivity activity) {
                view.onActivityLoaded(activity);
            }

            @Override
            public void onError(ApiResult<PBActivity> result) {
                // super.onError runs the shared error handling before the view hears of the
                // failure.
                super.onError(result);
                view.onLoadFailed();
            }
        });
    }

    @Override
    public void updateActivity(Integer activityID, String team, Long startDatetime, String place, Integer playerNumber, String remark) {
        // Same rule as fetch: a new update cancels a pending one.
        RxHelper.dispose(this.updateSubscription);
        updateSubscription = getAppComponent().activityManager().updateActivity(activityID, team, startDatetime, place, playerNumber, remark, new ApiSubscriber<PBActivity>() {
            @Override
            public void onSuccess(ApiResult<PBActivity> result, PBActivity data) {
                view.onActivityUpdated(data);
            }

            @Override
            public void onError(ApiResult<PBActivity> result) {
                super.onError(result);
                view.onUpdateFailed();
            }
        });

    }

    @Override
    public void deleteActivity(PBActivity activity) {
        RxHelper.dispose(this.deleteSubscription);
        // The reply body is unused; only success or failure is passed on.
        deleteSubscription = getAppComponent().activityManager().deleteActivity(activity, new ApiSubscriber<Message>() {
            @Override
            public void onSuccess(ApiResult<Message> result, Message data) {
                view.onDeleteSucceeded();
            }

            @Override
            public void onError(ApiResult<Message> result) {
                super.onError(result);
                view.onDeleteFailed();
            }
        });
    }

    @Override
    public void start() {

    }
}
