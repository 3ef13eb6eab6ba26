/*
 * Handles sign-in. login validates the mobile and code, then requests login through the user
 * mission. requestSmsCode validates the mobile and delegates to an owned SmsPresenter.
 * thirdPartyLogin looks up a user by union id for the ThirdView. completeLogin is the final step
 * once a user is obtained: it records the session and broadcasts a LoginEvent. Each request's
 * Disposable is held in a field so unSubscribe can dispose it, and repeated login or lookup calls
 * dispose the previous request first.
 */
package com.braviro.amateur.modules.mine.contract.login;

import android.app.Activity;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.modules.mine.contract.sms.SmsPresenter;
import com.braviro.amateur.modules.mine.manager.UserManager;
import com.braviro.amateur.modules.mine.mission.UserMission;
import com.braviro.amateur.modules.mine.viewmodel.login.LoginViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.user.PBPlatform;
import com.braviro.as.protos.user.PBUser;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;

import io.reactivex.disposables.Disposable;

/**
 * Description：登录业务
 */
public class LoginPresenter extends LoginContract.Presenter {

    private LoginContract.View view;
    private LoginContract.ThirdView thirdView;
    private UserMission mission;

    @AutoUnSubscribe
    Disposable loginDisposable;
    @AutoUnSubscribe
    Disposable thirdLoginTaskDisposable;
    @AutoUnSubscribe
    Disposable thirdLoginDisposable;
    private SmsPresenter smsPresenter;

    /**
     * The SMS presenter is created here and owned by this presenter. It is detached in detach().
     */
    public LoginPresenter(LoginContract.View view, LoginContract.ThirdView thirdView) {
        this.view = view;
        this.thirdView = thirdView;
        this.mission = getAppComponent().userMission();
        this.smsPresenter = new SmsPresenter();
    }


    @Override
    public void detach() {
        super.detach();
        smsPresenter.detach();
    }

    public void login(final LoginViewModel model) {

        // The checks run in order and stop at the first failure. A blank mobile shows
        // mobile_empty, and only a filled mobile with a blank code shows valid_code_empty. Neither
        // case touches loginDisposable or starts a request.
        if (Strings.anyBlank(model.getMobile())) {
            ToastHelper.showResource(R.string.mobile_empty);
            return;
        }
        if (Strings.anyBlank(model.getValidCode())) {
            ToastHelper.showResource(R.string.valid_code_empty);
            return;
        }

        // Disposes any earlier login request before starting another, so only the newest one is
        // held in loginDisposable.
        RxHelper.dispose(loginDisposable);

        loginDisposable = mission.login(
                model.getMobile(), model.getValidCode(),
                model.getUnionId(), model.getPlatform(),
                new ApiSubscriber<PBUser>() {
                    @Override
                    public void onStart() {
                        view.showLoginLoading();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBUser> result, PBUser response) {
                        view.onLoginSuccess(response);
                    }

                    @Override
                    public void onError(ApiResult<PBUser> result) {
                        super.onError(result);
                        view.hideLoginLoading();
                    }
                });
    }

    public void requestSmsCode(LoginViewModel model) {
        // The mobile format is checked here before the SMS presenter is called, so an invalid
        // number shows a toast and requests no code.
        if (!UserManager.isValidMobile(model.getMobile())) {
            ToastHelper.show("请输入正确的手机号码");
            return;
        }
        smsPresenter.requestSms(model);
    }

    public void thirdPartyLogin(final String unionId, final PBPlatform platform) {

        // The task's Disposable and the lookup's Disposable are kept in separate fields. Inside
        // the task the previous lookup is disposed before the new one is stored, so repeated calls
        // keep only the newest lookup.
        thirdLoginTaskDisposable = RxHelper.runInForeground(new Runnable() {
            @Override
            public void run() {
                RxHelper.dispose(thirdLoginDisposable);
                thirdLoginDisposable = getAppComponent().userMission().getUserByUnion(unionId, platform, new ApiSubscriber<PBUser>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        thirdView.showThirdPartyLoading();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBUser> result, PBUser response) {
                        // unionId and platform are passed back with the user so the third-party
                        // view can continue with the same identity.
                        thirdView.onThirdPartyLogin(unionId, platform, response);
                    }

                    @Override
                    public void onError(ApiResult<PBUser> result) {
                        super.onError(result);
                        thirdView.onThirdPartyError(unionId, platform);
                    }
                });
            }
        });
    }

    public void completeLogin(Activity activity, PBUser user, String pushTag) {
        // A blank nickname replaces pushTag with fill_info: a user whose nickName is blank gets
        // fill_info, and one with a nickname gets the given pushTag.
        ASUtils.onLoginSuccess(activity, user, Strings.anyBlank(user.nickName) ? "fill_info" : pushTag);
        AppContext.component().userManager().login(user);
        // The event is posted last, after the user manager has received the user, so its
        // subscribers are notified only once the session is recorded.
        EventHub.postEvent(new LoginEvent(activity.getClass(), true));
    }

}
