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
    public void loadTopics(int clientType, int bizType, List<Long> bizIds,
                           long userId, boolean querySelf, boolean essence, int page, int pagesize) {

        // Only one topics request runs at a time. Switching between essence and regular lists
        // cancels the pending request, so only the latest result reaches the view.
        RxHelper.dispose(topicsDisposable);
        topicsDisposable = AppContext.component().homeMission()
                .searchTopics(clientType, bizType, bizIds, userId,
                        querySelf, essence, page, pagesize, new ApiSubscriber<PBTopicList>() {

                            @Override
                            public void onStart() {
                                // super.onStart() runs first so the base subscriber's start
                                // handling is kept before the loading state is shown.
                                super.onStart();
                                view.onTopicsLoading();
                            }

                            @Override
                            public void onSuccess(ApiResult<PBTopicList> response, PBTopicList data) {
                                view.onTopicsLoaded(essence, querySelf, data);
                            }

                            @Override
                            public void onError(ApiResult<PBTopicList> response) {
                                // Only essence is reported on failure, so the view cannot tell a
                                // refresh failure from a paging one.
                                view.onTopicsFailed(essence);
                            }
                        });
    }

    @Override
    public void loadCommunity(int clientType) {
        RxHelper.dispose(communityDisposable);

        communityDisposable = getAppComponent().communityMission()
                .getCommunityByLocation(clientType, getAppComponent().userManager().getUserId(), new ApiSubscriber<PBCommunity>() {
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
