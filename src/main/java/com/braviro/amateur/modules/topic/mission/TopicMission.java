/*
 * Groups the network requests for league topics, team timelines, match discussions, answers and a
 * user's topics. Every method builds or forwards a protobuf message, tags it with a message type
 * code and a response class, and hands it, together with the caller's ApiSubscriber, to the shared
 * network client, returning the Disposable for cancelling. Each call whose handler takes
 * PBEmptyMessage passes null as the response class, while the others name the class to parse. The
 * client is the only state.
 */
package com.braviro.amateur.modules.topic.mission;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.discuss.PBGetDiscussListByMatchIdReq;
import com.braviro.as.protos.discuss.PBMatchDiscuss;
import com.braviro.as.protos.discuss.PBMatchDiscussComment;
import com.braviro.as.protos.discuss.PBMatchDiscussLike;
import com.braviro.as.protos.discuss.PBMatchDiscussList;
import com.braviro.as.protos.team.PBGetTeamTimelineListReq;
import com.braviro.as.protos.team.PBGetTeamTimelineMemberInfoReq;
import com.braviro.as.protos.team.PBGetTeamTimelineMemberInfoRsp;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineComment;
import com.braviro.as.protos.team.PBTeamTimelineLike;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.topic.PBGetAnswerReq;
import com.braviro.as.protos.topic.PBGetLeagueTopicListReq;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.as.protos.topic.PBLeagueTopicList;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserTopicListReq;
import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;
import com.braviro.framework.protos.PBLongValue;
import com.braviro.framework.protos.PBPagePara;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * 话题业务
 */
@Singleton
public class TopicMission {

    private final NetworkClient networkClient;

    @Inject
    public TopicMission(@Named NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    /**
     * Add calls that take a complete message send it unchanged as the request body; no field is
     * checked or filled here.
     */
    public Disposable addLeagueTopic(PBLeagueTopic leagueTopic, ApiSubscriber<PBEmptyMessage> handler) {
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_TOPIC_ADD.getValue(), leagueTopic, null, handler);
    }

    /**
     * offset and limit go into a PBPagePara made with its builder, while getUserTopicList makes
     * the same message with the two-argument constructor.
     */
    public Disposable getLeagueTopicList(int leagueId, int offset, int limit, ApiSubscriber<PBLeagueTopicList> handler) {
        PBGetLeagueTopicListReq pb = new PBGetLeagueTopicListReq.Builder()
                .leagueId(leagueId)
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_TOPIC_GET_LIST_BY_LEAGUE_ID.getValue(), pb, PBLeagueTopicList.class, handler);
    }

    public Disposable addTeamTimeline(PBTeamTimeline teamTimeline, ApiSubscriber<PBEmptyMessage> handler) {
        return networkClient.sendRequest(PBAsMessageType.TEAM_TIMELINE_ADD.getValue(), teamTimeline, null, handler);
    }

    public Disposable getTeamTimelineList(int teamId, int userId, int offset, int limit, ApiSubscriber<PBTeamTimelineList> handler) {
        PBGetTeamTimelineListReq teamTimelineListValue = new PBGetTeamTimelineListReq.Builder()
                .teamId(teamId)
                .userId(userId)
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build())
                .build();
        // The built request is logged at debug level before sending; no other method here logs.
        Ln.debug("teamTimelineListValue:%s", teamTimelineListValue);
        return networkClient.sendRequest(PBAsMessageType.TEAM_TIMELINE_LIST.getValue(), teamTimelineListValue, PBTeamTimelineList.class, handler);
    }

    public Disposable getTeamTimelineMemberInfo(int teamId, int userId, ApiSubscriber<PBGetTeamTimelineMemberInfoRsp> handler) {
        PBGetTeamTimelineMemberInfoReq pb = new PBGetTeamTimelineMemberInfoReq.Builder()
                .userId(userId)
                .teamId(teamId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_TIMELINE_GET_MEMBER_INFO.getValue(), pb, PBGetTeamTimelineMemberInfoRsp.class, handler);
    }

    /**
     * Unlike the empty-reply add calls, this one parses the reply as a PBTeamTimelineComment and
     * hands it to the handler.
     */
    public Disposable addTeamTimelineComment(PBTeamTimelineComment comment, ApiSubscriber<PBTeamTimelineComment> handler) {
        return networkClient.sendRequest(PBAsMessageType.TEAM_TIMELINE_COMMENT_ADD.getValue(), comment, PBTeamTimelineComment.class, handler);
    }

    /**
     * The delete request reuses the comment message type, filling only commentId and a user that
     * carries just the given userId.
     */
    public Disposable deleteTeamTimelineComment(long commentId, int userId, ApiSubscriber<PBEmptyMessage> handler) {
        PBTeamTimelineComment pbTeamTimelineComment = new PBTeamTimelineComment.Builder()
                .commentId(commentId)
                .user(new PBUser.Builder().userId(userId).build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_TIMELINE_COMMENT_DELETE.getValue(), pbTeamTimelineComment, null, handler);
    }

    /**
     * Same pattern as deleteTeamTimelineComment: a PBTeamTimeline with only timelineId and the
     * user's id set is the whole request.
     */
    public Disposable deleteTeamTimeline(long timelineId, int userId, ApiSubscriber<PBEmptyMessage> handler) {
        PBTeamTimeline pbTeamTimeline = new PBTeamTimeline.Builder()
                .timelineId(timelineId)
                .user(new PBUser.Builder().userId(userId).build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_TIMELINE_DELETE.getValue(), pbTeamTimeline, null, handler);
    }

    public Disposable likeTeamTimeline(PBTeamTimelineLike like, ApiSubscriber<PBEmptyMessage> handler) {
        // Like and cancel send the same PBTeamTimelineLike and differ only in message type. Both
        // pass a trailing false, as do the match-discuss like calls, getAnswer and
        // getTeamTimelineDetail.
        return networkClient.sendRequest(PBAsMessageType.TEAM_TIMELINE_LIKE_ADD.getValue(), like, null, handler, false);
    }

    public Disposable cancelTeamTimelineLike(PBTeamTimelineLike like, ApiSubscriber<PBEmptyMessage> handler) {
        return networkClient.sendRequest(PBAsMessageType.TEAM_TIMELINE_LIKE_CANCEL.getValue(), like, null, handler, false);
    }

    public Disposable addMatchDiscuss(PBMatchDiscuss discuss, ApiSubscriber<PBEmptyMessage> handler) {
        return networkClient.sendRequest(PBAsMessageType.MATCH_DISCUSS_ADD.getValue(), discuss, null, handler);
    }

    /**
     * matchId is a long, while the team and league ids in this class are ints; paging is built the
     * same way as in getLeagueTopicList.
     */
    public Disposable getMatchDiscussList(long matchId, int offset, int limit, ApiSubscriber<PBMatchDiscussList> handler) {
        PBGetDiscussListByMatchIdReq pb = new PBGetDiscussListByMatchIdReq.Builder()
                .matchId(matchId)
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.MATCH_DISCUSS_GET_LIST_BY_MATCH_ID.getValue(), pb, PBMatchDiscussList.class, handler);
    }

    public Disposable addMatchDiscussComment(PBMatchDiscussComment comment, ApiSubscriber<PBMatchDiscussComment> handler) {
        return networkClient.sendRequest(PBAsMessageType.MATCH_DISCUSS_COMMENT_ADD.getValue(), comment, PBMatchDiscussComment.class, handler);
    }

    /**
     * Unlike the team comment delete, this sends only the comment id wrapped in PBLongValue, with
     * no user id.
     */
    public Disposable deleteMatchDiscussComment(long commentId, ApiSubscriber<PBEmptyMessage> handler) {
        PBLongValue pb = new PBLongValue.Builder().value(commentId).build();
        return networkClient.sendRequest(PBAsMessageType.MATCH_DISCUSS_COMMENT_DELETE.getValue(), pb, null, handler);
    }

    public Disposable likeMatchDiscuss(PBMatchDiscussLike pb, ApiSubscriber<PBEmptyMessage> handler) {
        return networkClient.sendRequest(PBAsMessageType.MATCH_DISCUSS_LIKE_ADD.getValue(), pb, null, handler, false);
    }

    public Disposable cancelMatchDiscussLike(PBMatchDiscussLike pb, ApiSubscriber<PBEmptyMessage> handler) {
        return networkClient.sendRequest(PBAsMessageType.MATCH_DISCUSS_LIKE_CANCEL.getValue(), pb, null, handler, false);
    }

    /**
     * Asks for one answer as seen by the given user; the reply is parsed as PBAnswer and sent with
     * a trailing false.
     */
    public Disposable getAnswer(int userId, long answerId, ApiSubscriber<PBAnswer> handler) {
        PBGetAnswerReq pb = new PBGetAnswerReq.Builder()
                .userId(userId)
                .answerId(answerId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_APP_GET_ANSWER.getValue(), pb, PBAnswer.class, handler, false);
    }

    public Disposable getUserTopicList(int userId, int offset, int limit, ApiSubscriber<PBTopicList> handler) {
        PBUserTopicListReq pb = new PBUserTopicListReq.Builder()
                .userId(userId)
                .page(new PBPagePara(offset, limit))
                .build();
        // This is the only call here that passes true as the trailing argument; methods without
        // one use sendRequest's four-argument form.
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_APP_GET_USER_TOPIC.getValue(), pb, PBTopicList.class, handler, true);
    }

    public Disposable getTeamTimelineDetail(long timelineId, ApiSubscriber<PBTeamTimeline> handler) {
        // The timeline id travels wrapped in PBLongValue and the reply is the full PBTeamTimeline
        // that TopicTeamPresenter shows.
        PBLongValue pb = new PBLongValue.Builder().value(timelineId).build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_TIMELINE_GET_DETAIL.getValue(), pb, PBTeamTimeline.class, handler, false);
    }
}
