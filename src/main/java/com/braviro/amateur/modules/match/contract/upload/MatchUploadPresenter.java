/*
 * Holds the view for two static subscriber types that pass record-detail and upload results to it.
 * Each subscriber reaches the view through its presenter field, which must be set before any
 * callback fires or the call fails with a NullPointerException. UploadSubscriber passes its flag
 * unchanged as isAgainstTeam to both onUploadSucceeded and onUploadFailed.
 */
package com.braviro.amateur.modules.match.contract.upload;

import com.braviro.as.protos.match.PBMatchRecordDetailRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

public class MatchUploadPresenter extends MatchUploadContract.Presenter {
    MatchUploadContract.View view;

    /**
     * Static nested, so it keeps no hidden outer reference; the link to the presenter is the
     * explicit presenter field.
     */
    private static class RecordDetailSubscriber extends ApiSubscriber<PBMatchRecordDetailRsp> {
        /*default*/ MatchUploadPresenter presenter;

        public void onSuccess(ApiResult<PBMatchRecordDetailRsp> response, PBMatchRecordDetailRsp data) {
            presenter.view.showRecordDetail(data);
        }

        public void onError(ApiResult<PBMatchRecordDetailRsp> response) {
            super.onError(response);
            // Hides loading after super.onError; the success path only shows the detail.
            presenter.view.hideLoading();
        }
    }

    /**
     * Shows the upload loader on start and reports success or failure with flag, then the finish
     * callback.
     */
    private static class UploadSubscriber extends ApiSubscriber<PBEmptyMessage> {
        /*default*/ MatchUploadPresenter presenter;
        /*default*/ boolean flag;

        public void onStart() {
            super.onStart();
            presenter.view.showUploadLoading();
        }

        public void onSuccess(ApiResult<PBEmptyMessage> response, PBEmptyMessage data) {
            presenter.view.onUploadSucceeded(flag);
        }

        public void onError(ApiResult<PBEmptyMessage> response) {
            super.onError(response);
            presenter.view.onUploadFailed(flag);
        }

        public void onFinish() {
            super.onFinish();
            // Reported from onFinish, after super.onFinish.
            presenter.view.onUploadFinish();
        }
    }
}
