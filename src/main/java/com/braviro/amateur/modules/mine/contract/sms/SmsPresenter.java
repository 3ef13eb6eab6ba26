/*
 * Requests an SMS code for the mobile number held in an SmsViewModel and moves the view model
 * through the request: onSmsRequest when it starts, startCountDown on success and onRequestEnd on
 * failure.
 */
package com.braviro.amateur.modules.mine.contract.sms;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.sms.SmsViewModel;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class SmsPresenter extends SmsContract.Presenter {

    /**
     * Left package-visible because SmsPresenter$$Finder reads this field when unsubscribing.
     */
    @AutoUnSubscribe
    Disposable smsDisposable;

    public void requestSms(final SmsViewModel viewModel) {
        // A blank number stops here with a toast, so no request is sent and the view model
        // receives none of its callbacks.
        if (Strings.anyBlank(new String[]{viewModel.getMobile()})) {
            ToastHelper.showResource(R.string.mobile_empty);
            return;
        }
        // The earlier request is disposed first, so it cannot call back into the view model once a
        // new one has started.
        RxHelper.dispose(smsDisposable);
        smsDisposable = getAppComponent().userMission().sendValidCode(viewModel.getMobile(), new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                viewModel.onSmsRequest();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                viewModel.startCountDown();
            }

            @Override
            public void onError(ApiResult result) {
                viewModel.onRequestEnd();
            }
        });
    }
}
