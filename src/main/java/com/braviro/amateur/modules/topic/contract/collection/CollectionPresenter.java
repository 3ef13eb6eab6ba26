/*
 * Loads a user's collected topics page by page and toggles whether a topic is collected, sending
 * each reply to one of two view interfaces. Both requests go through the app component's
 * userMission. Each kind of request keeps its own Disposable, so a new call cancels the pending
 * call of the same kind, while a list load and a collect toggle can run side by side.
 */
package com.braviro.amateur.modules.topic.contract.collection;

import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class CollectionPresenter extends CollectionContract.Presenter {

    private CollectionContract.View view;
    private CollectionContract.HandleView handleView;

    @AutoUnSubscribe
    Disposable listDisposable;

    @AutoUnSubscribe
    Disposable collectDisposable;

    public CollectionPresenter(CollectionContract.View view, CollectionContract.HandleView handleView) {
        this.view = view;
        this.handleView = handleView;
    }

    /**
     * Built this way, view stays null, so loadCollections must not be called.
     */
    public CollectionPresenter(CollectionContract.HandleView handleView) {
        this.handleView = handleView;
    }

    @Override
    public void loadCollections(int userId, int page, int pageSize) {
        RxHelper.dispose(listDisposable);
        listDisposable = getAppComponent().userMission()
                .getCollectedTopics(userId, page, pageSize, new ApiSubscriber<PBTopicList>() {
                    @Override
                    public void onSuccess(ApiResult<PBTopicList> response, PBTopicList data) {
                        // page == 0 marks the first page: page 0 reports true and page 2 reports
                        // false, and onListFailed gets the same flag.
                        view.onListLoaded(page == 0, data);
                    }

                    @Override
                    public void onError(ApiResult<PBTopicList> response) {
                        view.onListFailed(page == 0);
                    }
                });
    }

    @Override
    public void setCollected(int userId, long topicId, boolean collected) {
        // Cancelling the pending toggle means only the latest setCollected call reports success or
        // failure to handleView.
        RxHelper.dispose(collectDisposable);
        collectDisposable = getAppComponent().userMission()
                .collectTopic(userId, topicId, collected, new ApiSubscriber<PBEmptyMessage>() {
                    @Override
                    public void onSuccess(ApiResult<PBEmptyMessage> response, PBEmptyMessage data) {
                        handleView.onCollectSucceeded();
                    }

                    @Override
                    public void onError(ApiResult<PBEmptyMessage> response) {
                        handleView.onCollectFailed();
                    }
                });
    }

}
