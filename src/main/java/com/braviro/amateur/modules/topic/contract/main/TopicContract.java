/*
 * Groups the view callbacks for the topic screens: league topics, team timelines and their member
 * info, match discussions, answer comments and adding a post. It also declares the presenter
 * contract for adding each of the three post kinds. TopicPresenter implements the presenter and
 * calls back through whichever of these views it was built with. In the list callbacks, isRefresh
 * is true when the loaded or failed page was page 0.
 */
package com.braviro.amateur.modules.topic.contract.main;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.discuss.PBMatchDiscuss;
import com.braviro.as.protos.discuss.PBMatchDiscussComment;
import com.braviro.as.protos.discuss.PBMatchDiscussList;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineComment;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.as.protos.topic.PBLeagueTopicList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface TopicContract {

    interface LeagueTopicListView extends BaseView<SimplePresenter> {

        void onListLoaded(boolean isRefresh, PBLeagueTopicList list);

        void onLoadStarted(boolean isRefresh);

        void onLoadError(boolean isRefresh);
    }

    /**
     * Does not extend BaseView. It is a plain callback, which TopicPresenter can take together
     * with a TeamTopicListView in one constructor.
     */
    interface TeamTimeLineMemberInfoView {
        void onMemberInfoLoaded(PBTeamTimeline timeline);

        void onLoadStart();

        void onLoadError();
    }

    interface TeamTopicListView {

        /**
         * TopicPresenter fills position from the userId it was given for the delete, not from a
         * list index.
         */
        void onTimelineRemoved(long timelineId, int position);

        /**
         * All three values are echoed back unchanged from the delete call that succeeded.
         */
        void onCommentDeleted(long topicId, long commentId, int userId);

        void onCommentReceived(PBTeamTimelineComment comment);

        /**
         * The liked value is the final state. It is also sent when the server reports the like
         * already exists or was already gone.
         */
        void onLikeChanged(boolean liked, long timelineId);

        void onListError(boolean isRefresh);

        void onListLoaded(boolean isRefresh, PBTeamTimelineList list);
    }

    interface MatchDiscussListView {

        void onCommentDeleted(long topicId, long commentId, int userId);

        void onCommentReceived(PBMatchDiscussComment comment);

        void onListError(boolean isRefresh);

        void onLikeChanged(boolean liked, long discussId);

        void onListLoaded(boolean isRefresh, PBMatchDiscussList list);
    }

    interface TopicCommentView extends BaseView<TopicContract.Presenter> {
        /**
         * TopicPresenter passes the server's result code as messageType.
         */
        void onRequestError(int messageType, String resultInfo);

        void onAnswerLoaded(PBAnswer answer);
    }

    interface TopicAddView extends BaseView<SimplePresenter> {
        void onAddError(String resultInfo);

        void onAddStart();

        void onAddSuccess();
    }

    /**
     * All three add methods report through TopicAddView.onAddStart, onAddError and onAddSuccess.
     */
    abstract class Presenter extends AsPresenter {

        public abstract void addMatchDiscuss(PBMatchDiscuss discuss);

        public abstract void addTeamTimeline(PBTeamTimeline timeline);

        public abstract void addLeagueTopic(PBLeagueTopic topic);
    }
}
