/*
 * Loads and saves a match's recorded events for one view, using the current user id from the user
 * manager for each request. saveRecord wraps the submission between showSaveLoading and
 * hideSaveLoading and passes isFinished to the outcome callbacks.
 */
package com.braviro.amateur.modules.match.contract.recored;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchRecordDetailRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

/**
 * 赛事打点
 */
public class MatchEventRecordPresenter extends MatchEventRecordContract.Presenter {

    private MatchEventRecordContract.View view;

    public MatchEventRecordPresenter(MatchEventRecordContract.View view) {
        this.view = view;
    }

    public void loadRecord(long matchId) {
        final int userId = getAppComponent().userManager().getUserId();
        getAppComponent().matchMission().getRecordDetail(userId, matchId, new ApiSubscriber<PBMatchRecordDetailRsp>() {

            @Override
            public void onSuccess(ApiResult<PBMatchRecordDetailRsp> result, PBMatchRecordDetailRsp rsp) {
                view.showRecord(rsp);
            }

            @Override
            public void onError(ApiResult<PBMatchRecordDetailRsp> result) {
                super.onError(result);
                view.showRecordError();
            }
        });
    }

    /**
     * isFinished is sent with the match and made final so the callbacks can hand it back, which
     * lets the view tell which kind of save completed.
     */
    public void saveRecord(PBMatch match, final boolean isFinished) {
        final int userId = getAppComponent().userManager().getUserId();
        getAppComponent().matchMission().submitRecordResult(userId, match, isFinished, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onStart() {
                super.onStart();
                // Loading shows when the subscriber starts, before any result arrives.
                view.showSaveLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage rsp) {
                view.showSaveResult(isFinished);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                view.showSaveError(isFinished);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs from onFinish rather than the outcome callbacks, so the result and
                // error handlers leave the loader to it.
                view.hideSaveLoading();
            }
        });
    }
}
