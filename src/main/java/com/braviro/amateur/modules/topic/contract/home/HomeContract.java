package com.braviro.amateur.modules.topic.contract.home;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.community.PBCommunity;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.commons.ui.mvp.BaseView;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView<Presenter> {

        /**
         * refreshAll is the flag loadTopics was given, telling the view whether the result
         * replaces the list. onTopicsFailed carries the same flag.
         */
        void onTopicsLoaded(boolean refreshAll, boolean upPull, PBTopicList data);

        void onTopicsFailed(boolean refreshAll);

        void onTopicsLoading();

        void onCommunityLoaded(PBCommunity community);

        void onCommunityFailed();

    }

    abstract class Presenter extends AsPresenter {

        /**
         * userId and upPull go straight to the topic API. Unlike loadCommunity, the presenter
         * does not read the current user itself.
         */
        public abstract void loadTopics(int userId, int locationId, List<Long> topicIds, long maxPublishDate, boolean upPull,
                                        boolean refreshAll, int page, int pagesize);

        public abstract void loadCommunity(int locationId);

    }

}
