/*
 * Sends an edited PBUser to the server and reports to UseInfoContract.View. The view gets
 * showLoading when the request starts, then either onUserUpdated with the returned user, after it
 * is stored as the logged-in user, or onUpdateFailed.
 */
package com.braviro.amateur.modules.mine.contract.mine;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.user.PBUser;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.logger.Ln;

public class UserUpdateInfoPresenter extends UseInfoContract.Presenter {

    private UseInfoContract.View view;

    public UserUpdateInfoPresenter(UseInfoContract.View view) {
        this.view = view;
    }

    public void updateUser(PBUser data) {
        Ln.debug("updateUser:%s", data);
        getAppComponent().userMission().updateUser(data, new ApiSubscriber<PBUser>() {
            @Override
            public void onStart() {
                // super.onStart runs before showLoading, so the base subscriber's start handling
                // is kept.
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBUser> result, PBUser data) {
                // The user from the response is stored, not the argument; this data parameter
                // shadows the method's own data.
                getAppComponent().userManager().login(data);
                view.onUserUpdated(data);
            }

            @Override
            public void onError(ApiResult<PBUser> result) {
                // The base error handling runs before the view is told the update failed.
                super.onError(result);
                view.onUpdateFailed();
            }
        });
    }
}
