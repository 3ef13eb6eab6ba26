/*
 * Reports to the server that the current user clicked a team, then relays the outcome to
 * UserClickMyTeamContract.View.
 */
package com.braviro.amateur.modules.mine.contract.mine;

import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class UserClickMyTeamPresenter extends UserClickMyTeamContract.Presenter {
    private UserClickMyTeamContract.View view;

    @AutoUnSubscribe
    Disposable subscription;

    public UserClickMyTeamPresenter(UserClickMyTeamContract.View view) {
        this.view = view;
    }

    /**
     * Sends the current user's id with teamId. On success the view gets the empty response message.
     */
    public void clickMyTeam(int teamId){
        // The user id comes from the app component's user manager rather than from a parameter.
        int userId = getAppComponent().userManager().getUserId();
        // Each call overwrites subscription, so unSubscribe disposes only the latest request.
        subscription = getAppComponent().userMission().clickMyTeamTime(userId, teamId, new ApiSubscriber<PBEmptyMessage>(){
            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                // super.onError runs first so the base subscriber's error handling happens before
                // the view is told.
                super.onError(result);
                view.onTeamClickFailed();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onTeamClickSucceeded(data);
            }
        });
    }
}
