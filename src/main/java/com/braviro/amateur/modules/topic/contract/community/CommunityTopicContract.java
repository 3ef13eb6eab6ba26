/*
 * Declares the community topic screen's contract. It has three separate views, each typed on
 * SimplePresenter: one for the topic itself, one for its answer list and one for sending an
 * answer. One abstract Presenter holds the loading, sending and liking calls that feed these
 * views.
 */
package com.braviro.amateur.modules.topic.contract.community;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.community.PBCommunityAnswerType;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.topic.PBAnswerList;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface CommunityTopicContract {

    interface TopicView extends BaseView<SimplePresenter> {

        void onTopicLoaded(PBTopic topic);

        void onTopicFailed(int code, String message);

        void onTopicUpdated(PBTopic topic);

    }

    interface AnswerView extends BaseView<SimplePresenter> {

        /**
         * refresh echoes the flag given to loadAnswers, and onAnswersFailed carries the same flag.
         */
        void onAnswersLoaded(boolean refresh, PBAnswerList answers);

        void onAnswersFailed(boolean refresh);

        void onAnswersLoading();

        void onAnswerLiked(long answerId);

        void onAnswerLikeFailed(long answerId);

    }

    interface SendAnswerView extends BaseView<SimplePresenter> {

        void onAnswerSent(PBAnswer answer);

        void onSendAnswerFailed();

    }

    abstract class Presenter extends AsPresenter {

        public abstract void loadTopic(long topicId);

        public abstract void loadAnswers(boolean refresh, long topicId, PBCommunityAnswerType answerType,
                                         int page, int pageSize);

        public abstract void sendAnswer(PBAnswer answer);

        public abstract void likeAnswer(long answerId);

        /**
         * updateTopicStatus reports back through TopicView.onTopicUpdated rather than through a
         * view of its own.
         */
        public abstract void updateTopicStatus(int userId, long topicId, boolean isLike);
    }
}
