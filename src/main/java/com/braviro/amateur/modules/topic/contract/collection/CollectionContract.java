/*
 * Declares the collection screen's contract: a View that receives paged topic lists or list
 * failures, a HandleView told whether a collect toggle succeeded, and an abstract Presenter that
 * the view drives through loadCollections and setCollected.
 */
package com.braviro.amateur.modules.topic.contract.collection;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.commons.ui.mvp.BaseView;

public interface CollectionContract {

    interface View extends BaseView<Presenter> {

        void onListLoaded(boolean firstPage, PBTopicList data);

        void onListFailed(boolean firstPage);

    }

    interface HandleView {

        void onCollectSucceeded();

        void onCollectFailed();

    }

    abstract class Presenter extends AsPresenter {

        public abstract void loadCollections(int userId, int page, int pageSize);

        public abstract void setCollected(int userId, long topicId, boolean collected);

    }

}
