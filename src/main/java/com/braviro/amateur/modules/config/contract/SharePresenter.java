/*
 * Runs share requests for a view and passes each result to the ICallBack given at construction.
 * createShare and reportShareSucceed each own one Disposable field. A new call disposes the
 * earlier request of the same kind first, so only the latest one can reach the callback. Both
 * fields are later disposed through the generated finder's unSubscribe.
 */
package com.braviro.amateur.modules.config.contract;

import com.braviro.amateur.AppContext;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.share.PBShare;
import com.braviro.framework.protos.share.PBShareChannel;
import com.squareup.wire.Message;

import io.reactivex.disposables.Disposable;

public class SharePresenter extends ShareContract.Presenter {

    @AutoUnSubscribe
    Disposable shareDisposable;

    @AutoUnSubscribe
    Disposable shareSucceedDisposable;

    private ShareContract.ICallBack callBack;

    /**
     * The callback is called inside every success and error handler, so it must not be null.
     */
    public SharePresenter(ShareContract.ICallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The key is never sent to the server; it is held by the subscriber and handed back unchanged
     * in either callback.
     */
    public void createShare(final String key, int type, PBShareChannel pbShareChannel, String refId, String object) {
        // Drops any create request still running, so a slow earlier reply cannot fire
        // onCreateSucceed or onCreateFailed after a newer request.
        RxHelper.dispose(shareDisposable);
        shareDisposable = AppContext.component().shareMission().createShare(type, pbShareChannel, refId, object, new ApiSubscriber<PBShare>() {
            @Override
            public void onSuccess(ApiResult<PBShare> responseData, PBShare data) {
                callBack.onCreateSucceed(key, data);
            }

            @Override
            public void onError(ApiResult<PBShare> responseData) {
                callBack.onCreateFailed(key);
            }
        });
    }

    /**
     * 上报分享成功
     */
    public void reportShareSucceed(long shareId) {
        // Cancels any earlier report still in flight, in the same way as createShare.
        RxHelper.dispose(shareSucceedDisposable);
        shareSucceedDisposable = AppContext.component().shareMission().reportShareSucceed(shareId, new ApiSubscriber<Message>() {
            @Override
            public void onSuccess(ApiResult<Message> responseData, Message data) {
                callBack.onSucceed();
            }

            @Override
            public void onError(ApiResult<Message> responseData) {
                callBack.onFailed();
            }
        });
    }
}
