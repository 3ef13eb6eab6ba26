/*
 * Runs follow toggling and the follow-list and fans-list requests, sending each result to one of
 * three views held in fields. toggleFollow reports to view, loadFollowList to followView and
 * loadFanList to fansView. The one-argument constructor sets only view, so with it only
 * toggleFollow has a view to report to.
 */
package com.braviro.amateur.modules.mine.contract.followfans;

import com.braviro.as.protos.user.PBUserList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;

public class UserFollowFansPresenter extends UserFollowFansContract.Presenter {

    private UserFollowFansContract.LoadFollowView followView;
    private UserFollowFansContract.LoadFansView fansView;
    private UserFollowFansContract.View view;

    public UserFollowFansPresenter(UserFollowFansContract.View view){
        this.view=view;
    }

    public UserFollowFansPresenter(UserFollowFansContract.View view, UserFollowFansContract.LoadFollowView followView, UserFollowFansContract.LoadFansView fansView) {
        this.view = view;
        this.followView = followView;
        this.fansView = fansView;
    }

    @Override
    public void toggleFollow(int userId, final int position, final boolean followed) {
        int myUserId = getAppComponent().userManager().getUserId();
        getAppComponent().userMission().setFollowUser(myUserId, userId, followed,
                new ApiSubscriber<PBEmptyMessage>() {
                    @Override
                    public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage response) {
                        view.onFollowToggled(position, followed);
                    }
                });
    }

    public void loadFollowList(int userId, final int page, int pageSize) {
        // A page of 0 means refresh: page 0 gives isRefresh true and page 1 gives false, and the
        // flag is passed to both the list callback and the error callback.
        final boolean isRefresh = page == 0;
        getAppComponent().userMission().getFollowUserList(userId, page, pageSize, new ApiSubscriber<PBUserList>() {
            @Override
            public void onSuccess(ApiResult<PBUserList> result, PBUserList response) {
                // Logs the full result and response at debug level before handing the page to the
                // view.
                Ln.debug("call onSuccess(): result = [%s], response = [%s]", result, response);
                followView.showFollowList(isRefresh, response);
            }

            @Override
            public void onError(ApiResult<PBUserList> result) {
                super.onError(result);
                followView.onFollowListError(isRefresh);
            }
        });
    }

    public void loadFanList(int userId, final int page, int pageSize) {
        final boolean isRefresh = page == 0;
        getAppComponent().userMission().getFansList(userId, page, pageSize, new ApiSubscriber<PBUserList>() {
            @Override
            public void onSuccess(ApiResult<PBUserList> result, PBUserList response) {
                Ln.debug("call onSuccess(): result = [%s], response = [%s]", result, response);
                fansView.showFansList(isRefresh, response);
            }

            @Override
            public void onError(ApiResult<PBUserList> result) {
                super.onError(result);
                fansView.onFansError(isRefresh);
            }
        });
    }

}
