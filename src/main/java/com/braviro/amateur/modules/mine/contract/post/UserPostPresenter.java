/*
 * Loads pages of a team timeline for the user id the caller passes in and hands each page or
 * failure to the view. A result counts as a refresh only when page is 0.
 */
package com.braviro.amateur.modules.mine.contract.post;

import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

public class UserPostPresenter extends UserPostContract.Presenter {

    private UserPostContract.View view;

    public UserPostPresenter(UserPostContract.View view) {
        this.view = view;
    }

    @AutoUnSubscribe
    Disposable timelineDisposable;

    public void loadTimeline(int userId, int page, int pageSize) {
        // The previous load is disposed first, so an older page still in flight cannot reach the
        // view after a newer request has started.
        RxHelper.dispose(timelineDisposable);
        timelineDisposable = getAppComponent().userMission().getTeamTimelineList(userId, page, pageSize, new ApiSubscriber<PBTeamTimelineList>() {
            @Override
            public void onSuccess(ApiResult<PBTeamTimelineList> result, PBTeamTimelineList data) {
                // page is the captured parameter, so the flag matches the request that produced
                // this data; for example, loadTimeline(id, 0, 20) shows refresh true.
                view.showTimeline(page == 0, data);
            }

            @Override
            public void onError(ApiResult<PBTeamTimelineList> result) {
                view.showLoadError(page == 0);
            }
        });
    }

}
