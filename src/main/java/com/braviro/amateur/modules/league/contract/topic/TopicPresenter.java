/*
 * Loads a league topic and its paged comments and posts new comments, reporting each outcome to
 * one of two views given together in the constructor. Topic, comment list and new comment requests
 * store their handles in @AutoUnSubscribe fields that the generated finder disposes. loadTopic and
 * loadComments dispose their previous request before starting another, so a slow earlier response
 * cannot overwrite a newer one.
 */
package com.braviro.amateur.modules.league.contract.topic;

import com.braviro.amateur.modules.league.viewmodel.topic.TopicHeaderViewModel;
import com.braviro.as.protos.topic.PBLeagueComment;
import com.braviro.as.protos.topic.PBLeagueCommentList;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.as.protos.user.PBUser;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

public class TopicPresenter extends TopicContract.Presenter {
    @AutoUnSubscribe
    Disposable topicListDisposable;
    @AutoUnSubscribe
    Disposable topicDetailDisposable;
    @AutoUnSubscribe
    Disposable topicCreateDisposable;
    @AutoUnSubscribe
    Disposable topicUpdateDisposable;
    @AutoUnSubscribe
    Disposable topicDisposable;
    @AutoUnSubscribe
    Disposable commentListDisposable;
    @AutoUnSubscribe
    Disposable commentDisposable;
    /**
     * Both views are required: topic loads call topicView and comment calls use commentView.
     */
    private TopicContract.View topicView;
    private TopicContract.CommentView commentView;

    public TopicPresenter(TopicContract.View topicView, TopicContract.CommentView commentView) {
        this.topicView = topicView;
        this.commentView = commentView;
    }

    /**
     * Callback order is onTopicStart, then showTopic or onTopicError.
     */
    public void loadTopic(int leagueId, long topicId) {
        RxHelper.dispose(topicDisposable);
        topicDisposable = getAppComponent().leagueMission().getLeagueTopic(
                leagueId, topicId,
                new ApiSubscriber<PBLeagueTopic>() {

                    @Override
                    public void onStart() {
                        topicView.onTopicStart();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBLeagueTopic> result, PBLeagueTopic model) {
                        topicView.showTopic(model);
                    }

                    @Override
                    public void onError(ApiResult<PBLeagueTopic> result) {
                        topicView.onTopicError();
                    }
                });

    }

    /**
     * Returns without any callback when no user summary is available. Otherwise the comment
     * carries the current user, the model's topic, that topic's league and the text; mModel and
     * its topic must be non-null because the topic's league is read directly. Only onError and
     * onSuccess are overridden, so the comment view gets no start callback.
     */
    public void submitComment(String content, TopicHeaderViewModel mModel) {
        PBUser creator = getAppComponent().userManager().getUserSummary();
        if (creator == null) {
            return;
        }
        PBLeagueComment.Builder builder = new PBLeagueComment.Builder().creator(creator)
                .topic(mModel.getTopic()).league(mModel.getTopic().league).content(content);
        commentDisposable = getAppComponent().leagueMission().addLeagueComment(
                builder.build(),
                new ApiSubscriber<PBLeagueComment>() {
                    @Override
                    public void onError(ApiResult<PBLeagueComment> result) {
                        commentView.onCommentError();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBLeagueComment> result, PBLeagueComment model) {
                        commentView.showComment(model);
                    }
                });
    }

    /**
     * firstPage is computed once and captured by the subscriber, so for page 0 both callbacks pass
     * true and for page 3 they pass false. The page and size go straight to getLeagueCommentList.
     */
    public void loadComments(long topicId, int page, int size) {
        RxHelper.dispose(commentListDisposable);
        boolean firstPage = page == 0;
        commentListDisposable = getAppComponent().leagueMission().getLeagueCommentList(topicId, page, size,
                new ApiSubscriber<PBLeagueCommentList>() {
                        @Override
                        public void onError(ApiResult<PBLeagueCommentList> result) {
                            // On error the view only gets onCommentListError with the first-page
                            // flag.
                            commentView.onCommentListError(firstPage);
                    }

                        @Override
                        public void onSuccess(ApiResult<PBLeagueCommentList> result, PBLeagueCommentList model) {
                            commentView.showCommentList(firstPage, model);
                    }
                });
    }

}
