/*
 * Logs the signed-in user out through the user mission cached at construction, reporting start,
 * success and failure to the view. The request's Disposable is kept in a field that
 * LoginOutPresenter$$Finder disposes on unSubscribe.
 */
package com.braviro.amateur.modules.mine.contract.login;

import com.braviro.amateur.modules.mine.mission.UserMission;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class LoginOutPresenter extends LoginOutContract.Presenter {

    private LoginOutContract.View view;
    private UserMission mission;

    @AutoUnSubscribe
    Disposable disposable;

    public LoginOutPresenter(LoginOutContract.View view) {
        this.view = view;
        mission = getAppComponent().userMission();
    }

    public void logout() {
        // Disposes the previous logout request before replacing the field, so after a second call
        // the field holds only the newest request and no running request is lost from it.
        RxHelper.dispose(disposable);
        disposable = mission.logout(getAppComponent().userManager().getUserId(), new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showLogoutLoading();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                view.onLogoutError();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage response) {
                view.onLogoutSuccess();
            }
        });

    }

}
