/*
 * Builds community request messages and sends them through the injected network client, one method
 * per request type. Each method packs its arguments into a protobuf request, pairs it with a
 * message type code and the expected response class, and returns the Disposable from sendRequest
 * so the caller can cancel it. Results reach the caller's ApiSubscriber. No state is kept besides
 * the client.
 */
package com.braviro.amateur.modules.topic.mission;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.community.PBCommunity;
import com.braviro.as.protos.community.PBCommunityAnswerType;
import com.braviro.as.protos.community.PBCommunityGetByLocationReq;
import com.braviro.as.protos.community.PBCommunityGetRedPointReq;
import com.braviro.as.protos.community.PBCommunityGetRedPointRsp;
import com.braviro.as.protos.community.PBCommunityGetTopicDetailReq;
import com.braviro.as.protos.community.PBCommunityLikeAnswerReq;
import com.braviro.as.protos.community.PBCommunityListAnswerReq;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.topic.PBAnswerList;
import com.braviro.as.protos.topic.PBAppLikeTopicReq;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;
import com.braviro.framework.protos.PBPagePara;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

public class CommunityMission {

    private final NetworkClient networkClient;

    @Inject
    public CommunityMission(@Named NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public Disposable getCommunityByLocation(int locationId, int userId, ApiSubscriber<PBCommunity> handler) {
        PBCommunityGetByLocationReq pb = new PBCommunityGetByLocationReq.Builder()
                .userId(userId)
                .locationId(locationId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_GET_BY_LOCATION.getValue(), pb, PBCommunity.class, handler);
    }

    public Disposable getRedPoint(int userId, int communityId, ApiSubscriber<PBCommunityGetRedPointRsp> handler) {
        PBCommunityGetRedPointReq pb = new PBCommunityGetRedPointReq.Builder()
                .userId(userId)
                .communityId(communityId)
                .build();
        // This call and getTopicDetail pass a trailing false to sendRequest; the other methods in
        // this class use the four-argument form.
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_GET_RED_POINT.getValue(), pb, PBCommunityGetRedPointRsp.class, handler, false);
    }

    public Disposable getTopicDetail(int userId, long topicId, ApiSubscriber<PBTopic> handler) {
        PBCommunityGetTopicDetailReq pb = new PBCommunityGetTopicDetailReq.Builder()
                .topicId(topicId)
                .userId(userId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_GET_TOPIC_DETAIL.getValue(), pb, PBTopic.class, handler, false);
    }

    /**
     * isLike picks between like and unlike within the same request type, and the reply is parsed
     * as the updated PBTopic.
     */
    public Disposable likeTopic(int userId, long topicId, boolean isLike, ApiSubscriber<PBTopic> handler) {
        PBAppLikeTopicReq pb = new PBAppLikeTopicReq.Builder()
                .userId(userId)
                .topicId(topicId)
                .like(isLike)
                .build();
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_APP_LIKE_TOPIC.getValue(), pb, PBTopic.class, handler);
    }

    public Disposable likeAnswer(int userId, long answerId, ApiSubscriber<PBEmptyMessage> handler) {
        PBCommunityLikeAnswerReq pb = new PBCommunityLikeAnswerReq.Builder()
                .userId(userId)
                .answerId(answerId)
                .build();
        // Passes null as the response class while the handler is typed to PBEmptyMessage; the
        // empty-reply calls in TopicMission follow the same pattern.
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_LIKE_ANSWER.getValue(), pb, null, handler);
    }

    public Disposable createAnswer(PBAnswer pbAnswer, ApiSubscriber<PBAnswer> handler) {
        // The caller's PBAnswer is sent as the request itself, with no wrapper, and the reply is
        // parsed as a PBAnswer.
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_CREATE_ANSWER.getValue(), pbAnswer, PBAnswer.class, handler);
    }

    /**
     * offset and limit are packed into a PBPagePara made with its builder; HomeMission builds the
     * same message with the two-argument constructor instead.
     */
    public Disposable listAnswers(int userId, long topicId, PBCommunityAnswerType type,
                                  int offset, int limit, ApiSubscriber<PBAnswerList> handler) {
        PBCommunityListAnswerReq pb = new PBCommunityListAnswerReq.Builder()
                .userId(userId)
                .topicId(topicId)
                .type(type)
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_LIST_ANSWER.getValue(), pb, PBAnswerList.class, handler);
    }
}
