/*
 * Requests pages of the logged-in user's topics and reports each page or failure to the view,
 * flagged by whether it is the first page. Each new request disposes the one before it.
 */
package com.braviro.amateur.modules.mine.contract.topic;

import com.braviro.amateur.AppContext;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

public class UserTopicPresenter extends UserTopicContract.Presenter {

  private UserTopicContract.View view;
  @AutoUnSubscribe Disposable subscription;

  public UserTopicPresenter(UserTopicContract.View view) {
    this.view = view;
  }

  @Override
  public void loadTopics(int page, int size) {
    RxHelper.dispose(subscription);
    subscription = getAppComponent().topicMission().getUserTopicList(AppContext.component().userManager().getUserId(), page, size,
        new ApiSubscriber<PBTopicList>() {
          @Override
          public void onSuccess(ApiResult<PBTopicList> result, PBTopicList pbTopicList) {
            // Page 0 gives true and any other page gives false, so the view can tell the first
            // page from later ones; the error callback uses the same test.
            view.showTopics(page == 0, pbTopicList);
          }

          @Override
          public void onError(ApiResult<PBTopicList> result) {
            view.onTopicsError(page == 0);

          }
        });
  }
}
