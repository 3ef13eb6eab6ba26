/*
 * One presenter serves several topic screens. Each constructor stores one view, or a team list
 * view plus a member-info view, and leaves the other view fields null. So callers may only invoke
 * the methods whose callbacks target the view they supplied. Every method sends one request
 * through the app component's topic mission, or the team mission for per-user timelines, with an
 * ApiSubscriber that turns the result into view calls. No request handle is kept, so nothing here
 * cancels a call in flight.
 */
package com.braviro.amateur.modules.topic.contract.main;

import com.braviro.as.protos.discuss.PBMatchDiscuss;
import com.braviro.as.protos.discuss.PBMatchDiscussComment;
import com.braviro.as.protos.discuss.PBMatchDiscussLike;
import com.braviro.as.protos.discuss.PBMatchDiscussList;
import com.braviro.as.protos.error.PBAsError;
import com.braviro.as.protos.team.PBGetTeamTimelineMemberInfoRsp;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineComment;
import com.braviro.as.protos.team.PBTeamTimelineLike;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.as.protos.topic.PBLeagueTopicList;
import com.braviro.as.protos.user.PBUser;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;

public class TopicPresenter extends TopicContract.Presenter {

    private TopicContract.LeagueTopicListView leagueTopicView;

    private TopicContract.MatchDiscussListView matchDiscussView;

    private TopicContract.TeamTopicListView teamTopicView;

    /**
     * Package-private, unlike the other views. It is set only by the TopicAddView constructor and
     * used by all three add methods.
     */
    TopicContract.TopicAddView addView;

    private TopicContract.TopicCommentView commentView;

    private TopicContract.TeamTimeLineMemberInfoView memberInfoView;

    public TopicPresenter(TopicContract.TopicAddView addView) {
        this.addView = addView;
    }

    public TopicPresenter(TopicContract.LeagueTopicListView view) {
        this.leagueTopicView = view;
    }

    public TopicPresenter(TopicContract.TopicCommentView commentView) {
        this.commentView = commentView;
    }

    public TopicPresenter(TopicContract.TeamTopicListView view) {
        this.teamTopicView = view;
    }

    /**
     * Lets one presenter feed both the timeline list and loadTeamMemberInfo on the same screen.
     */
    public TopicPresenter(TopicContract.TeamTopicListView listView, TopicContract.TeamTimeLineMemberInfoView memberInfoView) {
        this.teamTopicView = listView;
        this.memberInfoView = memberInfoView;
    }

    public TopicPresenter(TopicContract.MatchDiscussListView view) {
        this.matchDiscussView = view;
    }

    @Override
    public void addLeagueTopic(PBLeagueTopic topic) {
        // The add callbacks leave out the base ApiSubscriber onStart and onError. The error text
        // goes through Values.stringOrEmpty before it reaches the view.
        getAppComponent().topicMission().addLeagueTopic(topic, new ApiSubscriber<PBEmptyMessage>(){
            @Override
            public void onStart() {
                addView.onAddStart();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                addView.onAddError(Values.stringOrEmpty(result.getResultInfo()));
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage emptyMessage) {
                addView.onAddSuccess();
            }
        });
    }

    @Override
    public void addTeamTimeline(PBTeamTimeline timeline) {
        // Logs the whole timeline before it is sent.
        Ln.debug("teamTimelineAdd:%s", timeline);
        getAppComponent().topicMission().addTeamTimeline(timeline, new ApiSubscriber<PBEmptyMessage>(){
            @Override
            public void onStart() {
                addView.onAddStart();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                addView.onAddError(Values.stringOrEmpty(result.getResultInfo()));
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage emptyMessage) {
                addView.onAddSuccess();
            }
        });
    }

    @Override
    public void addMatchDiscuss(PBMatchDiscuss discuss) {
        getAppComponent().topicMission().addMatchDiscuss(discuss, new ApiSubscriber<PBEmptyMessage>(){
            @Override
            public void onStart() {
                addView.onAddStart();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                addView.onAddError(Values.stringOrEmpty(result.getResultInfo()));
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage emptyMessage) {
                addView.onAddSuccess();
            }
        });
    }

    public void loadLeagueTopics(int leagueId, final int pageIndex, int pageSize) {
        // Computed once before the request, so every callback reports the same flag. For example,
        // pageIndex 0 gives true (replace the list) and pageIndex 3 gives false (append).
        final boolean isRefresh = pageIndex == 0;
        getAppComponent().topicMission().getLeagueTopicList(leagueId, pageIndex, pageSize, new ApiSubscriber<PBLeagueTopicList>() {
            @Override
            public void onStart() {
                leagueTopicView.onLoadStarted(isRefresh);
            }

            @Override
            public void onSuccess(ApiResult<PBLeagueTopicList> result, PBLeagueTopicList list) {
                leagueTopicView.onListLoaded(isRefresh, list);
            }

            @Override
            public void onError(ApiResult<PBLeagueTopicList> result) {
                leagueTopicView.onLoadError(isRefresh);
            }
        });
    }

    public void loadTeamTimelines(int ownerId, int teamId, int pageIndex, final int pageSize) {
        final boolean isRefresh = pageIndex == 0;
        // the API takes the first two ids in swapped order
        getAppComponent().topicMission().getTeamTimelineList(teamId, ownerId, pageIndex, pageSize, new ApiSubscriber<PBTeamTimelineList>() {
            // No onStart override, so this screen gets no start callback, unlike the league list.
            @Override
            public void onSuccess(ApiResult<PBTeamTimelineList> result, PBTeamTimelineList list) {
                teamTopicView.onListLoaded(isRefresh, list);
            }

            @Override
            public void onError(ApiResult<PBTeamTimelineList> result) {
                teamTopicView.onListError(isRefresh);
            }
        });
    }

    public void addTeamTimelineComment(PBTeamTimelineComment comment) {
        // Only success is handled; a failed comment post gives the view no callback. The view
        // receives the comment the server returns, not the argument.
        getAppComponent().topicMission().addTeamTimelineComment(comment, new ApiSubscriber<PBTeamTimelineComment>(){
            @Override
            public void onSuccess(ApiResult<PBTeamTimelineComment> result, PBTeamTimelineComment data) {
                teamTopicView.onCommentReceived(data);
            }
        });
    }

    public void deleteTeamComment(final long topicId, final long commentId, final int userId) {
        // The server call takes commentId and userId. topicId is kept only to echo back to the
        // view.
        getAppComponent().topicMission().deleteTeamTimelineComment(commentId, userId, new ApiSubscriber<PBEmptyMessage>(){
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                teamTopicView.onCommentDeleted(topicId, commentId, userId);
            }
        });
    }

    /**
     * userId goes to the server call and is also handed back to the view as the position.
     */
    public void deleteTeamTimeline(final long timelineId, final int userId) {
        getAppComponent().topicMission().deleteTeamTimeline(timelineId, userId, new ApiSubscriber<PBEmptyMessage>(){
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                teamTopicView.onTimelineRemoved(timelineId, userId);
            }
        });
    }

    public void likeTeamTimeline(final boolean isLike, final long timelineId, int userId) {
        // The request carries just the ids: a timeline with only timelineId set and a user with
        // only userId set.
        PBTeamTimelineLike like = new PBTeamTimelineLike.Builder()
                .timeline(new PBTeamTimeline.Builder()
                        .timelineId(timelineId).build())
                .user(new PBUser.Builder()
                        .userId(userId).build())
                .build();

        // A single subscriber serves both liking and unliking; isLike decides how success and the
        // error codes are read.
        ApiSubscriber<PBEmptyMessage> subscriber = new ApiSubscriber<PBEmptyMessage>(){
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                teamTopicView.onLikeChanged(isLike, timelineId);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                // Treats a redundant toggle as success. Liking something already liked
                // (FOLLOW_REPEATED) still reports liked=true, and unliking something not liked
                // (FOLLOW_NOT_EXIST) reports false. Any other error code produces no view
                // callback.
                if(isLike && result.getResultCode() == PBAsError.FOLLOW_REPEATED.getValue()){
                    teamTopicView.onLikeChanged(true, timelineId);
                }else if(!isLike && result.getResultCode() == PBAsError.FOLLOW_NOT_EXIST.getValue()){
                    teamTopicView.onLikeChanged(false, timelineId);
                }
            }
        };

        // The endpoint follows isLike, and the same like payload goes to either one.
        if(isLike){
            getAppComponent().topicMission().likeTeamTimeline(like, subscriber);
        }else{
            getAppComponent().topicMission().cancelTeamTimelineLike(like, subscriber);
        }
    }

    public void loadTeamMemberInfo(int teamId, int userId) {

        getAppComponent().topicMission().getTeamTimelineMemberInfo(teamId, userId, new ApiSubscriber<PBGetTeamTimelineMemberInfoRsp>(){
            @Override
            public void onSuccess(ApiResult<PBGetTeamTimelineMemberInfoRsp> result, PBGetTeamTimelineMemberInfoRsp data) {
                // Only the timeline field of the response reaches the view.
                memberInfoView.onMemberInfoLoaded(data.timeline);
            }

            @Override
            public void onError(ApiResult<PBGetTeamTimelineMemberInfoRsp> result) {
                // Unlike most callbacks here, this one runs the base ApiSubscriber handling before
                // notifying the view, and onStart below does the same.
                super.onError(result);
                memberInfoView.onLoadError();
            }

            @Override
            public void onStart() {
                super.onStart();
                memberInfoView.onLoadStart();
            }
            
        });
    }

    public void loadMatchDiscusses(int matchType, long matchId, int pageIndex, int pageSize) {
        final boolean isRefresh = pageIndex == 0;
        // The request uses matchId with the page values.
        getAppComponent().topicMission().getMatchDiscussList(matchId, pageIndex, pageSize, new ApiSubscriber<PBMatchDiscussList>() {
            @Override
            public void onSuccess(ApiResult<PBMatchDiscussList> result, PBMatchDiscussList list) {
                matchDiscussView.onListLoaded(isRefresh, list);
            }

            @Override
            public void onError(ApiResult<PBMatchDiscussList> result) {
                matchDiscussView.onListError(isRefresh);
            }
        });
    }

    public void addMatchDiscussComment(PBMatchDiscussComment comment) {
        // As with team comments, only success is handled, and the server's copy of the comment is
        // forwarded.
        getAppComponent().topicMission().addMatchDiscussComment(comment, new ApiSubscriber<PBMatchDiscussComment>(){
            @Override
            public void onSuccess(ApiResult<PBMatchDiscussComment> result, PBMatchDiscussComment data) {
                matchDiscussView.onCommentReceived(data);
            }
        });
    }

    /**
     * The server call takes only the comment id; userId is only passed on to onCommentDeleted as
     * its third argument.
     */
    public void deleteMatchComment(final long topicId, final long commentId, int userId) {
        // topicId, like userId, is used only for the view callback.
        getAppComponent().topicMission().deleteMatchDiscussComment(commentId, new ApiSubscriber<PBEmptyMessage>(){
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                matchDiscussView.onCommentDeleted(topicId, commentId, userId);
            }
        });
    }

    public void loadAnswer(int userId, final long answerId) {
        getAppComponent().topicMission().getAnswer(userId, answerId, new ApiSubscriber<PBAnswer>(){
            @Override
            public void onSuccess(ApiResult<PBAnswer> result, PBAnswer answer) {
                commentView.onAnswerLoaded(answer);
            }

            @Override
            public void onError(ApiResult<PBAnswer> result) {
                super.onError(result);
                // Passes the server's result code and info to the view after the base error
                // handling has run.
                commentView.onRequestError(result.getResultCode(), result.getResultInfo());
            }
        });
    }

    /**
     * Mirrors likeTeamTimeline for match discussions, including the same recovery on redundant
     * toggles.
     */
    public void likeMatchDiscuss(final boolean isLike, final long discussId, int userId) {
        PBMatchDiscussLike like = new PBMatchDiscussLike.Builder()
                .discuss(new PBMatchDiscuss.Builder()
                        .discussId(discussId).build())
                .user(new PBUser.Builder()
                        .userId(userId).build())
                .build();

        ApiSubscriber<PBEmptyMessage> subscriber = new ApiSubscriber<PBEmptyMessage>(){
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                matchDiscussView.onLikeChanged(isLike, discussId);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                if(isLike && result.getResultCode() == PBAsError.FOLLOW_REPEATED.getValue()){
                    matchDiscussView.onLikeChanged(true, discussId);
                }else if(!isLike && result.getResultCode() == PBAsError.FOLLOW_NOT_EXIST.getValue()){
                    matchDiscussView.onLikeChanged(false, discussId);
                }
            }
        };

        if(isLike){
            getAppComponent().topicMission().likeMatchDiscuss(like, subscriber);
        }else{
            getAppComponent().topicMission().cancelMatchDiscussLike(like, subscriber);
        }
    }

    public void loadTimelinesForUser(int owner, int pageIndex, int pageSize) {
        // Goes through the team mission instead of the topic mission, but reports to teamTopicView
        // the same way loadTeamTimelines does.
        getAppComponent().teamMission().getTeamTimelineListByUser(owner, pageIndex, pageSize, new ApiSubscriber<PBTeamTimelineList>(){
            @Override
            public void onSuccess(ApiResult<PBTeamTimelineList> result, PBTeamTimelineList teamTimelineList) {
                // pageIndex is captured from the parameter; page 0 counts as a refresh here, as in
                // the other list loads.
                teamTopicView.onListLoaded(pageIndex == 0, teamTimelineList);
            }

            @Override
            public void onError(ApiResult<PBTeamTimelineList> result) {
                teamTopicView.onListError(pageIndex == 0);
            }
        });
    }
}
