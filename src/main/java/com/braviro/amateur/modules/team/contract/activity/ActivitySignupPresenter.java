/*
 * Presenter that sends signup-status, delete and apply-detail requests through
 * getAppComponent().teamMission(). Delete outcomes go to the DeleteView and all other outcomes go
 * to the View. Each request kind keeps one Disposable field, and any previous request of that kind
 * is disposed before the next starts. The Finder disposes all three fields on unsubscribe.
 */
package com.braviro.amateur.modules.team.contract.activity;

import com.braviro.as.protos.activity.PBActivityApplyDetailRsp;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;
import com.squareup.wire.Message;

import io.reactivex.disposables.Disposable;

/**
 * 更新约球
 */
public class ActivitySignupPresenter extends ActivitySignupContract.Presenter {

    /**
     * Receives only delete results; the view field receives all the rest.
     */
    private ActivitySignupContract.DeleteView deleteView;
    private ActivitySignupContract.View view;

    @AutoUnSubscribe
    Disposable updateStatusSubscription;

    @AutoUnSubscribe
    Disposable deleteSubscription;

    @AutoUnSubscribe
    Disposable fetchDetailSubscription;

    public ActivitySignupPresenter(
            ActivitySignupContract.DeleteView deleteView,
            ActivitySignupContract.View view) {
        this.deleteView = deleteView;
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void updateSignupStatus(int userID, int activityID, PBUserActivityStatus status) {
        // The previous status request is disposed before its field is replaced.
        RxHelper.dispose(this.updateStatusSubscription);
        updateStatusSubscription = getAppComponent().teamMission().applyActivityAsUser(userID, activityID, status, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage message) {
                // The reply is an empty message, so the view is given the request's own arguments,
                // captured by this callback, as the new status.
                view.onStatusUpdated(userID, activityID, status);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                // On failure, ApiSubscriber's base handling in super.onError runs first, then the
                // generic onRequestFailed.
                view.onRequestFailed();
            }
        });
    }

    @Override
    public void deleteActivity(int activityID, int userID) {
        RxHelper.dispose(this.deleteSubscription);
        // Arguments are passed in activityID, userID order, unchanged.
        deleteSubscription = getAppComponent().teamMission().deleteActivity(activityID, userID, new ApiSubscriber<Message>() {
            @Override
            public void onSuccess(ApiResult<Message> result, Message message) {
                // Delete outcomes are reported to deleteView, never to view.
                deleteView.onDeleteSucceeded();
            }

            @Override
            public void onError(ApiResult<Message> result) {
                super.onError(result);
                deleteView.onDeleteFailed();
            }
        });
    }

    @Override
    public void fetchApplyDetail(int activityID, int userID) {
        RxHelper.dispose(this.fetchDetailSubscription);
        fetchDetailSubscription = getAppComponent().teamMission().getActivityApplyDetail(activityID, userID, new ApiSubscriber<PBActivityApplyDetailRsp>() {
            @Override
            public void onSuccess(ApiResult<PBActivityApplyDetailRsp> result, PBActivityApplyDetailRsp rsp) {
                // The whole PBActivityApplyDetailRsp is handed over unchanged. A failure uses the
                // dedicated onLoadActivityDetailFailed rather than onRequestFailed.
                view.onLoadActivityDetailSuccess(rsp);
            }

            @Override
            public void onError(ApiResult<PBActivityApplyDetailRsp> result) {
                super.onError(result);
                view.onLoadActivityDetailFailed();
            }
        });


    }
}
