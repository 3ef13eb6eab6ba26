/*
 * Loads basic info for the logged-in user's id, stores the returned user in the user manager, and
 * then passes the whole response to UserDetailContract.View. On error the view gets
 * onUserDetailFailed.
 */
package com.braviro.amateur.modules.mine.contract.mine;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;

import io.reactivex.disposables.Disposable;

public class UserDetailPresenter extends UserDetailContract.Presenter {
    private UserDetailContract.View view;

    @AutoUnSubscribe
    Disposable subscription;

    public UserDetailPresenter(UserDetailContract.View view) {
        this.view = view;
    }

    public void loadUserDetail() {
        int userId = getAppComponent().userManager().getUserId();
        // The current user's id is passed for both id arguments. The Disposable replaces any
        // earlier one, so only the latest request is disposed.
        subscription = getAppComponent().userMission().getUserBasicInfo(userId, userId,
                new ApiSubscriber<PBUserBasicInfoRsp>() {
                    @Override
                    public void onSuccess(ApiResult<PBUserBasicInfoRsp> result, PBUserBasicInfoRsp rsp) {
                        // login runs before the view callback, so the user manager already holds
                        // rsp.user when onUserDetailLoaded runs.
                        getAppComponent().userManager().login(rsp.user);
                        view.onUserDetailLoaded(rsp);
                    }

                    @Override
                    public void onError(ApiResult<PBUserBasicInfoRsp> result) {
                        // The base error handling runs first, then the view is told.
                        super.onError(result);
                        view.onUserDetailFailed();
                    }
                });
    }
}
