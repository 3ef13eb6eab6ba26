/*
 * Loads one page of label topics through the home mission and relays the request's start, error
 * and success to the view. Only one request is tracked at a time, in a field that
 * LabelPresenter$$Finder disposes on unsubscribe.
 */
package com.braviro.amateur.modules.topic.contract.label;

import com.braviro.amateur.AppContext;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

public class LabelPresenter extends LabelContract.Presenter {

    private LabelContract.View view;
    @AutoUnSubscribe
    Disposable disposable;

    public LabelPresenter(LabelContract.View view){
        this.view = view;
    }

    @Override
    public void loadLabels(int userId, int labelId, int locationId, int pageIndex, int pageSize) {
        // Disposes any earlier request first, so a slow earlier page can't report to the view
        // after a newer one has started.
        RxHelper.dispose(disposable);
        disposable = AppContext.component().homeMission().getTopicLabelPage(userId, labelId, locationId, pageIndex, pageSize, new ApiSubscriber<PBTopicList>(){
            @Override
            public void onStart() {
                super.onStart();
                view.onLoadStart();
            }

            @Override
            public void onError(ApiResult<PBTopicList> result) {
                super.onError(result);
                // The refresh flag is true only for page 0. For example, pageIndex 2 reports
                // false, which marks a failed load-more.
                view.onLoadError(pageIndex == 0 ? true : false);
            }

            @Override
            public void onSuccess(ApiResult<PBTopicList> result, PBTopicList indexList) {
                // Here the base class onSuccess is not invoked; only the view is notified.
                view.onLoadSuccess(pageIndex == 0 ? true : false, indexList);
            }
        });
    }
}
