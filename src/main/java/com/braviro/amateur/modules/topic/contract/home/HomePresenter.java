/*
 * Loads the home feed's topics and the community for a location, reporting both to one
 * HomeContract.View. Topics come from AppContext.component().homeMission(), and the community
 * comes from getAppComponent().communityMission(). Each request keeps its own Disposable, so
 * repeating one kind of call cancels its pending request without touching the other. loadTopics
 * passes the caller's user id, while loadCommunity reads the current user from userManager.
 */
package com.braviro.amateur.modules.topic.contract.home;

import com.braviro.amateur.AppContext;
import com.braviro.as.protos.community.PBCommunity;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomePresenter extends HomeContract.Presenter {

    private HomeContract.View view;

    @AutoUnSubscribe
    Disposable topicsDisposable;

    @AutoUnSubscribe
    Disposable communityDisposable;

    public HomePresenter(HomeContract.View view) {
        this.view = view;
    }

    @Override
    public void loadTopics(int userId, int locationId, List<Long> topicIds,
                           long maxPublishDate, boolean upPull, boolean refreshAll, int page, int pagesize) {

        // Only one topics request runs at a time. A new load cancels the pending request, so
        // only the latest result reaches the view.
        RxHelper.dispose(topicsDisposable);
        topicsDisposable = AppContext.component().homeMission()
                .searchTopics(userId, locationId, topicIds, maxPublishDate,
                        upPull, refreshAll, page, pagesize, new ApiSubscriber<PBTopicList>() {

                            @Override
                            public void onStart() {
                                // The base onStart runs first, and then the view is told that a
                                // topics load has begun.
                                super.onStart();
                                view.onTopicsLoading();
                            }

                            @Override
                            public void onSuccess(ApiResult<PBTopicList> response, PBTopicList data) {
                                // Both flags are captured from the call: a load with refreshAll
                                // true and upPull false reports onTopicsLoaded(true, false, data).
                                view.onTopicsLoaded(refreshAll, upPull, data);
                            }

                            @Override
                            public void onError(ApiResult<PBTopicList> response) {
                                // Only refreshAll is reported on failure, so the view cannot tell a
                                // refresh failure from a paging one.
                                view.onTopicsFailed(refreshAll);
                            }
                        });
    }

    @Override
    public void loadCommunity(int locationId) {
        // Disposing first cancels a pending community lookup, so after a quick change of
        // locationId only the community for the last one is delivered.
        RxHelper.dispose(communityDisposable);

        // getCommunityByLocation takes locationId first and the user id second, the reverse of the
        // order used by the topic and answer calls.
        communityDisposable = getAppComponent().communityMission()
                .getCommunityByLocation(locationId, getAppComponent().userManager().getUserId(), new ApiSubscriber<PBCommunity>() {
                    @Override
                    public void onSuccess(ApiResult<PBCommunity> response, PBCommunity data) {
                        view.onCommunityLoaded(data);
                    }

                    @Override
                    public void onError(ApiResult<PBCommunity> response) {
                        view.onCommunityFailed();
                    }
                });

    }
}
