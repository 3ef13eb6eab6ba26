/*
 * Declares the contract for paging through the user's topics: the view learns whether a result or
 * error belongs to the first page, and the presenter must implement paged loading.
 */
package com.braviro.amateur.modules.mine.contract.topic;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.topic.PBTopicList;

public interface UserTopicContract {

  interface View {

    void onTopicsError(boolean isReset);

    void showTopics(boolean isNew, PBTopicList pbTopicList);
  }

  abstract class Presenter extends AsPresenter {

    public abstract void loadTopics(int page, int size);
  }
}
