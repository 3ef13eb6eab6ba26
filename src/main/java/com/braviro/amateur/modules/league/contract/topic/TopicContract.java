/*
 * Declares the topic page's callbacks: View receives one topic load (start, then the topic or an
 * error), and CommentView receives comment page loads and single comment submissions.
 */
package com.braviro.amateur.modules.league.contract.topic;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.topic.PBLeagueComment;
import com.braviro.as.protos.topic.PBLeagueCommentList;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.commons.ui.mvp.BaseView;

public interface TopicContract {

    interface View extends BaseView<Presenter> {
        void onTopicStart();

        void onTopicError();

        void showTopic(PBLeagueTopic topic);
    }

    /**
     * The flag given to showCommentList and onCommentListError is true when page 0 was requested,
     * as set by TopicPresenter.loadComments.
     */
    interface CommentView extends BaseView<Presenter> {
        /**
         * Called when submitting a comment fails; list load failures go to onCommentListError
         * instead.
         */
        void onCommentError();

        void showCommentList(boolean flag, PBLeagueCommentList comment);

        void onCommentListError(boolean flag);

        /**
         * Gets the comment the server returns after a successful submitComment.
         */
        void showComment(PBLeagueComment comment);
    }

    abstract class Presenter extends AsPresenter {

    }

}
