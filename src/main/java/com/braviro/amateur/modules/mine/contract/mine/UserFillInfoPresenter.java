/*
 * Sends the fill-info values from a UserFillInfoViewModel to the server and reports to
 * UseInfoContract.ViewUserFillInfo. The view gets a loading call when the request starts, then
 * either the returned PBUser, after it is stored as the logged-in user, or a failure.
 */
package com.braviro.amateur.modules.mine.contract.mine;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.amateur.modules.mine.viewmodel.mine.UserFillInfoViewModel;
import com.braviro.as.protos.user.PBUser;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;

import io.reactivex.disposables.Disposable;

public class UserFillInfoPresenter extends UseInfoContract.UserCompleteInfoPresenter {
    private UseInfoContract.ViewUserFillInfo view;

    /**
     * Package-private so that UserFillInfoPresenter$$Finder can dispose it; each call to
     * fillUserInfo overwrites it.
     */
    @AutoUnSubscribe Disposable subscription;

    public UserFillInfoPresenter(UseInfoContract.ViewUserFillInfo view) {
        this.view = view;
    }


    public void fillUserInfo(UserFillInfoViewModel model) {
        // The model's hint, input and max length are passed through unchanged; no checks happen
        // here.
        subscription = getAppComponent().userMission().completeUserInfo(model.getHint(), model.getInput(), model.getMaxLength(),
                new ApiSubscriber<PBUser>() {
                    @Override
                    public void onStart() {
                        view.showFillLoading();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBUser> result, PBUser data) {
                        // The user is stored before onUserInfoFilled, so the user manager holds
                        // the new data when the view reacts.
                        getAppComponent().userManager().login(data);
                        view.onUserInfoFilled(data);
                    }

                    @Override
                    public void onError(ApiResult<PBUser> result) {
                        super.onError(result);
                        view.onFillFailed();
                    }
                });
    }
}
