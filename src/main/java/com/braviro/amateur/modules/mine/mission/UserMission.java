/*
 * Wraps each user-facing server call (login, profile, follows, notices, private chat, topic
 * collection and team timeline) as a request message that is sent through one shared
 * NetworkClient. Each method picks a PBAsMessageType value, builds a request from its arguments or
 * passes a ready message through, and names the reply class it expects, or null for several calls
 * whose reply is empty. It returns the Disposable from sendRequest, and the reply reaches the
 * caller's ApiSubscriber. The client is the only state, and no method needs another to run first.
 */
package com.braviro.amateur.modules.mine.mission;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.chat.PBChat;
import com.braviro.as.protos.chat.PBChatList;
import com.braviro.as.protos.chat.PBChatNoticeList;
import com.braviro.as.protos.chat.PBChatNoticeReadReq;
import com.braviro.as.protos.chat.PBChatType;
import com.braviro.as.protos.chat.PBGetChatListReq;
import com.braviro.as.protos.chat.PBGetChatNoticeListReq;
import com.braviro.as.protos.notice.PBGetNoticeListByUserReq;
import com.braviro.as.protos.notice.PBNoticeClearReq;
import com.braviro.as.protos.notice.PBNoticeList;
import com.braviro.as.protos.notice.PBNoticeUnreadCount;
import com.braviro.as.protos.notice.PBSetNoticeReadReq;
import com.braviro.as.protos.team.PBGetTeamTimelineListReq;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.as.protos.topic.PBTopicCollectReq;
import com.braviro.as.protos.topic.PBTopicCollectionReq;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.as.protos.user.PBPlatform;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserBasicInfoReq;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.as.protos.user.PBUserClickMyTeamTimeReq;
import com.braviro.as.protos.user.PBUserCompleteInfoReq;
import com.braviro.as.protos.user.PBUserFollowUserReq;
import com.braviro.as.protos.user.PBUserGetByUnionReq;
import com.braviro.as.protos.user.PBUserGetFansListReq;
import com.braviro.as.protos.user.PBUserGetFollowUserListReq;
import com.braviro.as.protos.user.PBUserList;
import com.braviro.as.protos.user.PBUserLoginReq;
import com.braviro.as.protos.user.PBUserLogoutReq;
import com.braviro.as.protos.user.PBUserRegisterChannelType;
import com.braviro.as.protos.user.PBUserStatisticsReq;
import com.braviro.as.protos.user.PBUserStatisticsRsp;
import com.braviro.as.protos.user.PBValidCodeReq;
import com.braviro.as.protos.user.PBValidCodeType;
import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;
import com.braviro.framework.protos.PBIntValue;
import com.braviro.framework.protos.PBPagePara;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * One instance per injection scope, holding the client it was built with; methods keep no per-call
 * state, so overlapping requests do not interfere here.
 */
@Singleton
public class UserMission {

    /**
     * Set once in the constructor and used by every request method.
     */
    private final NetworkClient networkClient;

    /**
     * Receives the client from the injector; UserMission_Factory reaches this constructor through
     * newInstance with networkClientProvider.get().
     */
    @Inject
    public UserMission(@Named NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    /**
     * Builds one login request from mobile, validCode, unionId and platform, with the register
     * channel always fixed to UCT_APP; the reply is decoded as PBUser.
     */
    public Disposable login(String mobile, String validCode, String unionId, PBPlatform platform,
                         ApiSubscriber<PBUser> subscriber) {
        PBUserLoginReq req = new PBUserLoginReq.Builder()
                .mobile(mobile)
                .validCode(validCode)
                .unionId(unionId)
                .platform(platform)
                .registerChannel(PBUserRegisterChannelType.UCT_APP)
                .build();
        return networkClient.sendRequest(PBAsMessageType.USER_LOGIN.getValue(), req, PBUser.class, subscriber);
    }

    /**
     * The code type is always VALID_LOGIN, so this method only ever asks for login codes. The
     * reply class is null, matching the PBEmptyMessage subscriber type.
     */
    public Disposable sendValidCode(String mobile, ApiSubscriber<PBEmptyMessage> subscriber) {
        PBValidCodeReq req = new PBValidCodeReq.Builder()
                .mobile(mobile)
                .validCodeType(PBValidCodeType.VALID_LOGIN.getValue())
                .build();
        return networkClient.sendRequest(PBAsMessageType.USER_SEND_VALID_CODE.getValue(), req, null, subscriber);
    }

    /**
     * nickName and userId are always set, while avatar is optional.
     */
    public Disposable completeUserInfo(String avatar, String nickName, int userId, ApiSubscriber<PBUser> subscriber) {
        PBUserCompleteInfoReq req = new PBUserCompleteInfoReq.Builder()
                .nickName(nickName)
                .userId(userId)
                .build();
        // The request is already built, so adding the avatar copies it into a new builder and
        // builds again; a null avatar leaves that field unset instead of setting it.
        if (avatar != null) {
            req = req.newBuilder().avatar(avatar).build();
        }
        return networkClient.sendRequest(PBAsMessageType.USER_COMPLETE_INFO.getValue(), req, PBUser.class, subscriber);
    }

    /**
     * The whole PBUser is the request body, so the caller decides which fields go to the server;
     * the updated user comes back as PBUser.
     */
    public Disposable updateUser(PBUser user, ApiSubscriber<PBUser> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.USER_UPDATE.getValue(), user, PBUser.class, subscriber);
    }

    public Disposable logout(int userId, ApiSubscriber<PBEmptyMessage> subscriber) {
        PBUserLogoutReq req = new PBUserLogoutReq.Builder()
                .userId(userId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.USER_LOGOUT.getValue(), req, null, subscriber);
    }

    /**
     * Shorthand for getUserStatisticsForTeams with isAll true and an empty team list, so no team
     * filter is sent.
     */
    public Disposable getUserStatistics(int userId, ApiSubscriber<PBUserStatisticsRsp> subscriber) {
        return getUserStatisticsForTeams(userId, true, new ArrayList<>(), subscriber);
    }

    /**
     * isAll and teamIds are passed through unchanged; the list is given to the builder as it is,
     * so an empty list means no teams are named.
     */
    public Disposable getUserStatisticsForTeams(int userId, boolean isAll, List<Integer> teamIds, ApiSubscriber<PBUserStatisticsRsp> subscriber) {
        PBUserStatisticsReq req = new PBUserStatisticsReq.Builder().userId(userId).isAll(isAll)
                .teamIds(teamIds).build();
        return networkClient.sendRequest(PBAsMessageType.USER_STATISTICS.getValue(), req, PBUserStatisticsRsp.class, subscriber);
    }
    /**
     * Two ids are sent: userId and infoUserId, which names whose basic info is wanted. Both can be
     * the same value.
     */
    public Disposable getUserBasicInfo(int userId, int infoUserId, ApiSubscriber<PBUserBasicInfoRsp> subscriber) {
        PBUserBasicInfoReq req = new PBUserBasicInfoReq.Builder()
                .userId(userId).infoUserId(infoUserId).build();
        return networkClient.sendRequest(PBAsMessageType.USER_BASIC_INFO.getValue(), req, PBUserBasicInfoRsp.class, subscriber);
    }

    /**
     * The same request object serves both directions. Only the follow flag chooses the message
     * type: true sends USER_FOLLOW_USER and false sends USER_CANCEL_FOLLOW_USER.
     */
    public Disposable setFollowUser(int userId, int followUserId, boolean follow, ApiSubscriber<PBEmptyMessage> subscriber) {
        PBUserFollowUserReq req = new PBUserFollowUserReq.Builder().userId(userId).followUserId(followUserId).build();
        if (follow) {
            return networkClient.sendRequest(PBAsMessageType.USER_FOLLOW_USER.getValue(), req, null, subscriber);
        } else {
            return networkClient.sendRequest(PBAsMessageType.USER_CANCEL_FOLLOW_USER.getValue(), req, null, subscriber);
        }
    }

    /**
     * Offset and limit are wrapped in a PBPagePara; for example, offset 20 with limit 10 asks for
     * the ten entries after the first twenty.
     */
    public Disposable getFansList(int userId, int offset, int limit, ApiSubscriber<PBUserList> subscriber) {
        PBUserGetFansListReq req = new PBUserGetFansListReq.Builder().userId(userId)
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build()).build();
        return networkClient.sendRequest(PBAsMessageType.USER_GET_FANS_LIST.getValue(), req, PBUserList.class, subscriber);
    }

    public Disposable getFollowUserList(int userId, int offset, int limit, ApiSubscriber<PBUserList> subscriber) {
        PBUserGetFollowUserListReq req = new PBUserGetFollowUserListReq.Builder().userId(userId)
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build()).build();
        // Logs the paging arguments and subscriber at debug level before the request goes out.
        Ln.debug("call userGetFollowList(): userId = [%s], offset = [%s], limit = [%s], subscriber = [%s]", userId, offset, limit, subscriber);
        return networkClient.sendRequest(PBAsMessageType.USER_GET_FOLLOW_USER_LIST.getValue(), req, PBUserList.class, subscriber);
    }

    /**
     * The caller's PBIntValue is sent as it is. The extra false argument passed to sendRequest is
     * also used by getUnreadChatCount; most other calls use the four-argument form.
     */
    public Disposable getUnreadNoticeCount(PBIntValue value, ApiSubscriber<PBNoticeUnreadCount> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.NOTICE_UNREAD_COUNT_GET_BY_ID.getValue(), value,
                PBNoticeUnreadCount.class, subscriber, false);
    }

    /**
     * Pages the user's notices with the same offset and limit scheme as getFansList.
     */
    public Disposable getNoticeList(int userId, int offset, int limit, ApiSubscriber<PBNoticeList> subscriber) {
        PBGetNoticeListByUserReq req = new PBGetNoticeListByUserReq.Builder().userId(userId)
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build()).build();
        Ln.debug("call userNoticeList(): userId = [%s], offset = [%s], limit = [%s], subscriber = [%s]", userId, offset, limit, subscriber);
        return networkClient.sendRequest(PBAsMessageType.NOTICE_GET_LIST_BY_USER_ID.getValue(), req, PBNoticeList.class, subscriber);
    }

    /**
     * Marks a single notice, identified by a long id, as read for the given user.
     */
    public Disposable setNoticeRead(int userId, long noticeId, ApiSubscriber<PBEmptyMessage> subscriber) {
        PBSetNoticeReadReq req = new PBSetNoticeReadReq.Builder().userId(userId).noticeId(noticeId).build();
        return networkClient.sendRequest(PBAsMessageType.NOTICE_SET_READ.getValue(), req, null, subscriber);
    }

    /**
     * Only the user id is sent, so this clears unread notices for the user as a whole rather than
     * for one notice.
     */
    public Disposable clearUnreadNotices(int userId, ApiSubscriber<PBEmptyMessage> subscriber) {
        PBNoticeClearReq req = new PBNoticeClearReq.Builder().userId(userId).build();
        return networkClient.sendRequest(PBAsMessageType.NOTICE_UNREAD_CLEAR.getValue(), req, null, subscriber);
    }

    /**
     * Sends the user and team pair with no payload beyond the two ids; the reply class is null.
     */
    public Disposable clickMyTeamTime(int userId, int teamId, ApiSubscriber<PBEmptyMessage> subscriber) {
        PBUserClickMyTeamTimeReq req = new PBUserClickMyTeamTimeReq.Builder().userId(userId).teamId(teamId).build();
        return networkClient.sendRequest(PBAsMessageType.USER_CLICK_MY_TEAM_TIME.getValue(), req, null, subscriber);
    }

    /**
     * Like updateUser, the full PBUser is the body, but the reply class is null, so no user comes
     * back.
     */
    public Disposable authUser(PBUser user, ApiSubscriber<PBEmptyMessage> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.USER_AUTH.getValue(), user, null, subscriber);
    }

    /**
     * The chat is sent as given and the reply is decoded as PBChat.
     */
    public Disposable sendChat(PBChat chat, ApiSubscriber<PBChat> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.CHAT_SEND.getValue(), chat, PBChat.class, subscriber);
    }

    /**
     * The chat type is always CT_PRIVATE. The page carries only a limit with no offset, because
     * the window is bounded by minChatId and maxChatId instead of a position.
     */
    public Disposable getChatList(int userId, int oppositeUserId, long minChatId, long maxChatId, int limit, ApiSubscriber<PBChatList> subscriber) {
        PBGetChatListReq req = new PBGetChatListReq.Builder()
                .maxChatId(maxChatId)
                .minChatId(minChatId)
                .chatType(PBChatType.CT_PRIVATE.getValue())
                .oppositeUserId(oppositeUserId)
                .userId(userId)
                .page(new PBPagePara.Builder().limit(limit).build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.CHAT_GET_LIST.getValue(), req, PBChatList.class, subscriber);
    }

    /**
     * Marks read the chat notice named by the string noticeKey for this user.
     */
    public Disposable readChatNotice(int userId, String noticeKey, ApiSubscriber<PBEmptyMessage> subscriber) {
        PBChatNoticeReadReq req = new PBChatNoticeReadReq.Builder().userId(userId).noticeKey(noticeKey).build();
        return networkClient.sendRequest(PBAsMessageType.CHAT_READ.getValue(), req, null, subscriber);
    }

    /**
     * Pages chat notices with offset and limit, like the other list calls.
     */
    public Disposable getChatNoticeList(int userId, int offset, int limit, ApiSubscriber<PBChatNoticeList> subscriber) {
        PBGetChatNoticeListReq req = new PBGetChatNoticeListReq.Builder().userId(userId)
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build()).build();
        return networkClient.sendRequest(PBAsMessageType.CHAT_GET_NOTICE_LIST.getValue(), req, PBChatNoticeList.class, subscriber);
    }

    /**
     * The user id is the whole request, wrapped in a PBIntValue.
     */
    public Disposable readAllChats(int userId, ApiSubscriber<PBEmptyMessage> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.CHAT_READ_ALL.getValue(),
                new PBIntValue.Builder().value(userId).build(), null, subscriber);
    }

    /**
     * Wraps the user id the same way as readAllChats. It passes the false flag like
     * getUnreadNoticeCount, and the count comes back as a PBIntValue.
     */
    public Disposable getUnreadChatCount(int userId, ApiSubscriber<PBIntValue> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.CHAT_GET_UNREAD_COUNT.getValue(),
                new PBIntValue.Builder().value(userId).build(), PBIntValue.class, subscriber, false);
    }

    /**
     * Uses the same unionId, platform and UCT_APP channel as login, but sends no mobile or code.
     */
    public Disposable getUserByUnion(String unionId, PBPlatform platform, ApiSubscriber<PBUser> subscriber) {
        PBUserGetByUnionReq req = new PBUserGetByUnionReq.Builder().unionId(unionId).platform(platform)
                .registerChannel(PBUserRegisterChannelType.UCT_APP).build();
        return networkClient.sendRequest(PBAsMessageType.USER_GET_BY_UNION.getValue(), req, PBUser.class, subscriber);
    }

    /**
     * Builds the page with the PBPagePara(offset, limit) constructor instead of its builder; the
     * values are the same as in the other list calls.
     */
    public Disposable getCollectedTopics(int userId, int offset, int limit, ApiSubscriber<PBTopicList> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_APP_USER_COLLECTION_TOPIC.getValue(),
                new PBTopicCollectionReq.Builder()
                        .userId(userId).page(new PBPagePara(offset, limit))
                        .build(),
                PBTopicList.class, subscriber);
    }

    /**
     * One message type serves both collecting and uncollecting, with the collect flag inside the
     * request, unlike setFollowUser. It passes PBEmptyMessage.class rather than null, and the flag
     * is set to true explicitly.
     */
    public Disposable collectTopic(int userId, long topicId, boolean collect, ApiSubscriber<PBEmptyMessage> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_APP_USER_COLLECT_TOPIC.getValue(),
                new PBTopicCollectReq(userId, topicId, collect), PBEmptyMessage.class, subscriber, true);
    }

    /**
     * Pages the user's team timeline with the constructor form of PBPagePara and passes true
     * explicitly as the last argument.
     */
    public Disposable getTeamTimelineList(int userId, int offset, int limit, ApiSubscriber<PBTeamTimelineList> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.TEAM_TIMELINE_MINE_LIST.getValue(),
                new PBGetTeamTimelineListReq.Builder().userId(userId).page(new PBPagePara(offset, limit)).build(),
                PBTeamTimelineList.class, subscriber, true);
    }
}
