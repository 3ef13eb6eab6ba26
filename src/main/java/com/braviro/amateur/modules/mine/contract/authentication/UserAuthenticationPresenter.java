/*
 * Sends a user authentication request through the app component's user mission and passes the
 * outcome to the view. A successful request calls onAuthenticationSuccess. An error calls
 * onAuthenticationFailed.
 */
package com.braviro.amateur.modules.mine.contract.authentication;

import com.braviro.as.protos.user.PBUser;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

public class UserAuthenticationPresenter extends UserAuthenticationContract.Presenter {
    private UserAuthenticationContract.View view;

    public UserAuthenticationPresenter(UserAuthenticationContract.View view) {
        this.view = view;
    }

    public void submitAuthentication(PBUser pbUser) {
        // The subscription returned here is not kept, so each call starts its own independent
        // request.
        getAppComponent().userMission().authUser(pbUser, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onAuthenticationSuccess();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                // super.onError runs before the view callback, so ApiSubscriber's own error
                // handling comes first.
                super.onError(result);
                view.onAuthenticationFailed();
            }
        });
    }

}
