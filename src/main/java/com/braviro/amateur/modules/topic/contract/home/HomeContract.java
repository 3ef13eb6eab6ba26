package com.braviro.amateur.modules.topic.contract.home;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.community.PBCommunity;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.commons.ui.mvp.BaseView;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView<Presenter> {

        /**
         * essence tells the view which list, essence or regular, the result belongs to.
         * onTopicsFailed carries the same flag.
         */
        void onTopicsLoaded(boolean essence, boolean refresh, PBTopicList data);

        void onTopicsFailed(boolean essence);

        void onTopicsLoading();

        void onCommunityLoaded(PBCommunity community);

        void onCommunityFailed();

    }

    abstract class Presenter extends AsPresenter {

        /**
         * userId and querySelf go straight to the topic API. Unlike loadCommunity, the presenter
         * does not read the current user itself.
         */
        public abstract void loadTopics(int clientType, int bizType, List<Long> bizIds, long userId, boolean querySelf,
                                        boolean essence, int page, int pagesize);

        public abstract void loadCommunity(int clientType);

    }

}
