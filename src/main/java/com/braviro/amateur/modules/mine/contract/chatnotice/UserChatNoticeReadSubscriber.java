/*
 * Turns one read request's lifecycle into view events. On start, success and error it calls the
 * matching read callback on the view held by presenter. On error, ApiSubscriber's own handling
 * runs first.
 */
package com.braviro.amateur.modules.mine.contract.chatnotice;

import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

class UserChatNoticeReadSubscriber extends ApiSubscriber<PBEmptyMessage> {
    /**
     * Must be set before the subscriber receives any callback, since every callback uses
     * presenter.view without a null check.
     */
    UserChatNoticePresenter presenter;

    @Override
    public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
        presenter.view.onReadSuccess();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.onReadStart();
    }

    @Override
    public void onError(ApiResult<PBEmptyMessage> result) {
        super.onError(result);
        presenter.view.onReadFailed();
    }
}
