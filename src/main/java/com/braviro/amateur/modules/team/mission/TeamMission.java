/*
 * Wraps the app's team, league, activity, photo and schedule server calls behind one injected
 * NetworkClient. Each method either builds a Wire protobuf request from its arguments or forwards
 * a message the caller built. It then tags the request with a PBAsMessageType value and passes it
 * to networkClient.sendRequest, together with the expected response class and the caller's
 * ApiSubscriber. The Disposable that sendRequest returns goes back to the caller, while decoded
 * replies are handed to the subscriber. Calls that expect no reply body pass null as the response
 * class and type the subscriber as PBEmptyMessage or Message. Paged calls wrap offset and limit in
 * a PBPagePara, and since the class keeps no state besides the client, its methods can be called
 * in any order.
 */
package com.braviro.amateur.modules.team.mission;

import com.braviro.amateur.AppContext;
import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBActivityApplyDetailReq;
import com.braviro.as.protos.activity.PBActivityApplyDetailRsp;
import com.braviro.as.protos.activity.PBActivityList;
import com.braviro.as.protos.activity.PBActivityUserApplyReq;
import com.braviro.as.protos.activity.PBDeleteActivityReq;
import com.braviro.as.protos.activity.PBGetActivityListReq;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.league.PBLeagueInviteTeamReq;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueTeamGetListByRoundTypeReq;
import com.braviro.as.protos.league.PBLeagueTeamGetListReq;
import com.braviro.as.protos.league.PBLeagueTeamList;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyGetListReq;
import com.braviro.as.protos.league.PBTeamLeagueApplyList;
import com.braviro.as.protos.match.PBTeamScheduleReq;
import com.braviro.as.protos.match.PBTeamScheduleRsp;
import com.braviro.as.protos.match.PBUserScheduleReq;
import com.braviro.as.protos.match.PBUserScheduleRsp;
import com.braviro.as.protos.team.PBGetTeamTimelineListReq;
import com.braviro.as.protos.team.PBPhotoType;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamDeletePhotoReq;
import com.braviro.as.protos.team.PBTeamDetailInfoReq;
import com.braviro.as.protos.team.PBTeamDetailInfoRsp;
import com.braviro.as.protos.team.PBTeamFee;
import com.braviro.as.protos.team.PBTeamFinance;
import com.braviro.as.protos.team.PBTeamFinanceList;
import com.braviro.as.protos.team.PBTeamFinanceType;
import com.braviro.as.protos.team.PBTeamGetFinanceListReq;
import com.braviro.as.protos.team.PBTeamGetListByUserReq;
import com.braviro.as.protos.team.PBTeamGetMemberListReq;
import com.braviro.as.protos.team.PBTeamInviteSearchReq;
import com.braviro.as.protos.team.PBTeamLeagueGetExtraApplyListReq;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.team.PBTeamMajorRole;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.as.protos.team.PBTeamNearbyListReq;
import com.braviro.as.protos.team.PBTeamPhoto;
import com.braviro.as.protos.team.PBTeamPhotoGetListReq;
import com.braviro.as.protos.team.PBTeamPhotoList;
import com.braviro.as.protos.team.PBTeamSetMajorRoleReq;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.as.protos.team.PBUpdateTeamMemberReq;
import com.braviro.as.protos.team.PBUserFollowTeamReq;
import com.braviro.as.protos.team.PBUserGetFollowTeamListReq;
import com.braviro.as.protos.team.PBUserGetFollowTeamListRsp;
import com.braviro.as.protos.user.PBNewTeamMemberCount;
import com.braviro.as.protos.user.PBNewTeamMemberCountReq;
import com.braviro.as.protos.user.PBTeamAddMemberReq;
import com.braviro.as.protos.user.PBTeamAddMemberRsp;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserDataCombineReq;
import com.braviro.as.protos.user.PBUserJoinTeamWithCodeReq;
import com.braviro.as.protos.user.PBUserJoinTeamWithInvitationReq;
import com.braviro.as.protos.user.PBUserRemoveFromTeamReq;
import com.braviro.as.protos.user.PBUserRemoveFromTeamType;
import com.braviro.as.protos.user.PBUserTeamApply;
import com.braviro.as.protos.user.PBUserTeamApplyListReq;
import com.braviro.as.protos.user.PBUserTeamApplyListRsp;
import com.braviro.as.protos.user.PBUserTeamApplyPushReq;
import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;
import com.braviro.framework.protos.PBIntValue;
import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.Message;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Singleton scope gives the injecting component one shared instance. That is workable because the
 * only field is the final client, so no per-call state is left behind between requests.
 */
@Singleton
public class TeamMission {
    /**
     * The only collaborator; every method ends in one of its sendRequest overloads.
     */
    private final NetworkClient networkClient;

    /**
     * Built by TeamMission_Factory, which takes the client from a Provider at construction time.
     */
    @Inject
    public TeamMission(@Named NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    // 添加球队
    public Disposable addTeam(PBTeam requestMsg, ApiSubscriber<PBTeam> subscriber) {
        // Sends the caller's PBTeam unchanged under TEAM_ADD and decodes a PBTeam reply for the
        // subscriber.
        return networkClient.sendRequest(PBAsMessageType.TEAM_ADD.getValue(),
                requestMsg,
                PBTeam.class,
                subscriber);
    }

    // 更新球队
    public Disposable updateTeam(PBTeam requestMsg, ApiSubscriber<PBTeam> subscriber) {
        // Same shape as addTeam with the same payload type, so add and update are told apart only
        // by the message type.
        return networkClient.sendRequest(PBAsMessageType.TEAM_UPDATE.getValue(),
                requestMsg,
                PBTeam.class,
                subscriber);
    }

    /**
     * 根据用户ID查询所在的球队
     */
    public Disposable getTeamListByUser(int userId, ApiSubscriber<PBTeamList> subscriber) {
        Ln.debug("call teamGetListByUser(): userId = [%s], subscriber = [%s]", userId, subscriber);
        // userId is the only request field; the reply is a PBTeamList.
        PBTeamGetListByUserReq requestMsg = new PBTeamGetListByUserReq.Builder()
                .userId(userId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_GET_LIST_BY_USER.getValue(),
                requestMsg,
                PBTeamList.class,
                subscriber);
    }

    /**
     * 根据创建者id查询球队
     */
    public Disposable getTeamByCreatorId(int creatorId, ApiSubscriber<PBTeam> subscriber) {
        // A bare PBIntValue carries the creator id; nothing in the payload names the field, so the
        // message type alone tells the receiver how to read the integer.
        return networkClient.sendRequest(PBAsMessageType.TEAM_GET_BY_CREATOR_ID.getValue(),
                new PBIntValue.Builder().value(creatorId).build(),
                PBTeam.class,
                subscriber);
    }

    /**
     * 查询登录进去的用户是否可以申请
     */
    public Disposable getLoginUserLeagueTeamApply(int leagueId, ApiSubscriber<PBTeamLeagueApply> subscriber) {
        // Same PBIntValue wrapping as getTeamByCreatorId, here holding the league id; no user id
        // is put in the payload.
        return networkClient.sendRequest(PBAsMessageType.GET_LOGIN_USER_LEAGUE_TEAM_APPLY.getValue(),
                new PBIntValue.Builder().value(leagueId).build(),
                PBTeamLeagueApply.class,
                subscriber);
    }

    /**
     * 添加成员
     */
    public Disposable addTeamMember(int teamId, String nickName, ApiSubscriber<PBTeamAddMemberRsp> subscriber) {
        // nickName is the only member detail sent; the outcome comes back as a PBTeamAddMemberRsp.
        PBTeamAddMemberReq requestMsg = new PBTeamAddMemberReq.Builder()
                .teamId(teamId)
                .nickName(nickName)
                .build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_ADD_MEMBER.getValue(),
                requestMsg,
                PBTeamAddMemberRsp.class,
                subscriber);
    }

    /**
     * 查询球队成员列表
     */
    public Disposable getTeamMemberList(int teamId,
                                        int pageSize,
                                        int page,
                                        ApiSubscriber<PBTeamMemberList> subscriber) {
        // userId is not a parameter but is read from the app component's user manager at call
        // time, so AppContext.component() must already be available. The page argument goes into
        // offset unchanged, with no multiplication by pageSize; for example, pageSize 20 and page
        // 2 send limit 20 and offset 2.
        PBTeamGetMemberListReq requestMsg = new PBTeamGetMemberListReq.Builder()
                .teamId(teamId)
                .userId(AppContext.component().userManager().getUserId())
                .page(new PBPagePara.Builder()
                        .limit(pageSize)
                        .offset(page)
                        .build())
                .build();

        return networkClient.sendRequest(PBAsMessageType.TEAM_GET_MEMBER_LIST.getValue(),
                requestMsg,
                PBTeamMemberList.class,
                subscriber);
    }

    /**
     * 获取球队多赛事的申请列表
     */
    public Disposable getTeamLeagueExtraApplyList(int teamId, int leagueId, ApiSubscriber<PBTeamLeagueApply> subscriber) {
        // Like getTeamMemberList, this fills userId from the current user manager rather than from
        // an argument.
        PBTeamLeagueGetExtraApplyListReq requestMsg = new PBTeamLeagueGetExtraApplyListReq.Builder()
                .teamId(teamId)
                .leagueId(leagueId)
                .userId(AppContext.component().userManager().getUserId())
                .build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_LEAGUE_GET_EXTRA_APPLY_LIST.getValue(),
                requestMsg,
                PBTeamLeagueApply.class,
                subscriber);
    }

    // 获取赛事下的球队列表
    public Disposable getLeagueTeamList(int leagueId,
                                        int pageSize,
                                        int page,
                                        ApiSubscriber<PBLeagueTeamList> subscriber) {
        // As in getTeamMemberList, page is sent as the raw offset; for example, page 3 with
        // pageSize 10 sends offset 3 and limit 10.
        PBLeagueTeamGetListReq requestMsg = new PBLeagueTeamGetListReq.Builder()
                .leagueId(leagueId)
                .page(new PBPagePara.Builder()
                        .limit(pageSize)
                        .offset(page)
                        .build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_TEAM_GET_LIST.getValue(),
                requestMsg,
                PBLeagueTeamList.class,
                subscriber);
    }

    /**
     * Unpaged: no PBPagePara is built, so the request asks for the teams of one league round type
     * in a single call.
     */
    public Disposable getLeagueTeamListByRoundType(int leagueId,
                                                   PBLeagueRoundType roundType,
                                                   ApiSubscriber<PBLeagueTeamList> subscriber) {
        PBLeagueTeamGetListByRoundTypeReq requestMsg = new PBLeagueTeamGetListByRoundTypeReq.Builder()
                .leagueId(leagueId)
                .roundType(roundType)
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_TEAM_GET_LIST_BY_ROUND_TYPE.getValue(),
                requestMsg,
                PBLeagueTeamList.class,
                subscriber);
    }

    /**
     * 赛事球队申请列表(new 新的请求)
     */
    public Disposable getTeamLeagueApplyListNew(int leagueId, boolean includeReject,
                                                int offset, int limit, ApiSubscriber<PBTeamLeagueApplyList> subscriber) {
        // includeReject, offset and limit are all forwarded exactly as the caller gives them.
        PBTeamLeagueApplyGetListReq requestMsg = new PBTeamLeagueApplyGetListReq.Builder()
                .leagueId(leagueId)
                .includeReject(includeReject)
                .page(new PBPagePara.Builder()
                        .limit(limit)
                        .offset(offset)
                        .build())
                .build();
        // The message type TEAM_LEAGUE_APPLY_GET_LIST_NEW is what sets this apart from
        // getTeamLeagueApplyList below, which sends the same request type under a different
        // message type.
        return networkClient.sendRequest(PBAsMessageType.TEAM_LEAGUE_APPLY_GET_LIST_NEW.getValue(),
                requestMsg,
                PBTeamLeagueApplyList.class,
                subscriber);
    }

    /**
     * 赛事球队申请列表
     */
    public Disposable getTeamLeagueApplyList(int leagueId, ApiSubscriber<PBTeamLeagueApplyList> subscriber) {
        // includeReject is fixed to false and both page fields to 0, so callers of this variant
        // cannot page or ask for rejected applications.
        PBTeamLeagueApplyGetListReq requestMsg = new PBTeamLeagueApplyGetListReq.Builder()
                .leagueId(leagueId)
                .includeReject(false)
                .page(new PBPagePara.Builder()
                        .limit(0)
                        .offset(0)
                        .build())
                .build();

        return networkClient.sendRequest(PBAsMessageType.TEAM_LEAGUE_APPLY_GET_LIST.getValue(),
                requestMsg,
                PBTeamLeagueApplyList.class,
                subscriber);
    }

    // 查询财务列表
    public Disposable getTeamFinanceList(int teamId,
                                         int financeAuth,
                                         int offset,
                                         int limit,
                                         ApiSubscriber<PBTeamFinanceList> subscriber) {
        // financeAuth is written into the request's userId field, so callers must pass a user id
        // here.
        PBTeamGetFinanceListReq requestMsg = new PBTeamGetFinanceListReq.Builder()
                .teamId(teamId)
                .userId(financeAuth)
                .page(new PBPagePara.Builder()
                        .offset(offset)
                        .limit(limit)
                        .build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_FINANCE_LIST.getValue(),
                requestMsg,
                PBTeamFinanceList.class,
                subscriber);
    }

    // 添加球队财务
    public Disposable addTeamFinance(PBTeam team,
                                     PBTeamFinanceType financeType,
                                     List<PBTeamFee> teamFeeList,
                                     long amount,
                                     ApiSubscriber<PBTeamFinance> subscriber) {
        // createUser is read from team.createUser, so a null team throws NullPointerException
        // before any request is sent. amount is a long and is copied as is.
        PBTeamFinance.Builder financeBuilder = new PBTeamFinance.Builder()
                .team(team)
                .createUser(team.createUser)
                .type(financeType)
                .amount(amount);
        // teamFees is only set for a non-null list, so a null argument leaves the builder's own
        // default in place instead of passing null into it.
        if (teamFeeList != null) {
            financeBuilder.teamFees(teamFeeList);
        }

        return networkClient.sendRequest(PBAsMessageType.TEAM_FINANCE_ADD.getValue(),
                financeBuilder.build(),
                PBTeamFinance.class,
                subscriber);
    }

    /**
     * 查询球队详情
     */
    public Disposable getTeamDetailInfo(int teamId,
                                        int userId,
                                        ApiSubscriber<PBTeamDetailInfoRsp> subscriber) {
        // Unlike getTeamMemberList, the userId here comes from the caller rather than from the
        // user manager.
        PBTeamDetailInfoReq requestMsg = new PBTeamDetailInfoReq.Builder()
                .teamId(teamId)
                .userId(userId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_DETAIL_INFO.getValue(),
                requestMsg,
                PBTeamDetailInfoRsp.class,
                subscriber);
    }

    // 查询用户申请列表
    public Disposable getUserTeamApplyList(int teamId,
                                           int offset,
                                           int limit,
                                           ApiSubscriber<PBUserTeamApplyListRsp> sub) {
        // The caller's offset and limit page the list, and teamId alone picks whose applications
        // are returned.
        PBUserTeamApplyListReq requestMsg = new PBUserTeamApplyListReq.Builder()
                .teamId(teamId)
                .page(new PBPagePara.Builder()
                        .offset(offset)
                        .limit(limit)
                        .build())
                .build();
        return networkClient.sendRequest(
                PBAsMessageType.USER_TEAM_APPLY_LIST.getValue(),
                requestMsg,
                PBUserTeamApplyListRsp.class,
                sub);
    }

    // 用户申请审核
    public Disposable reviewUserTeamApply(PBUserTeamApply userTeamApply,
                                          ApiSubscriber<PBEmptyMessage> sub) {
        // The caller-built PBUserTeamApply is the request body. No response class is given (null),
        // which matches the PBEmptyMessage subscriber.
        return networkClient.sendRequest(
                PBAsMessageType.USER_TEAM_APPLY_REVIEW.getValue(),
                userTeamApply,
                null,
                sub);
    }

    /**
     * One request shape covers every PBUserRemoveFromTeamType; type is the only field that varies
     * the action, and no response class is given.
     */
    public Disposable removeUserFromTeam(int userId,
                                         int teamId,
                                         PBUserRemoveFromTeamType type,
                                         ApiSubscriber<PBEmptyMessage> sub) {
        PBUserRemoveFromTeamReq req = new PBUserRemoveFromTeamReq.Builder()
                .userId(userId)
                .teamId(teamId)
                .type(type)
                .build();
        return networkClient.sendRequest(PBAsMessageType.USER_REMOVE_FROM_TEAM.getValue(),
                req,
                null,
                sub);
    }

    /**
     * 用户申请加入球队
     */
    public Disposable applyToTeam(int userId, int teamId, String contactInfo, ApiSubscriber<PBEmptyMessage> sub) {
        // contactInfo is forwarded unchanged alongside the two ids, and no response class is
        // given.
        PBUserTeamApplyPushReq req = new PBUserTeamApplyPushReq.Builder()
                .userId(userId)
                .teamId(teamId)
                .contactInfo(contactInfo)
                .build();
        return networkClient.sendRequest(PBAsMessageType.USER_TEAM_APPLY.getValue(),
                req,
                null,
                sub);
    }

    /**
     * Joins by verification code: the code string goes into verificationCode unchanged.
     * updateTeamVerificationCode further down changes the code stored on a team.
     */
    public Disposable joinTeamWithCode(int userId, int teamId, String code, ApiSubscriber<PBEmptyMessage> sub) {
        PBUserJoinTeamWithCodeReq req = new PBUserJoinTeamWithCodeReq.Builder()
                .teamId(teamId)
                .userId(userId)
                .verificationCode(code)
                .build();
        return networkClient.sendRequest(PBAsMessageType.USER_JOIN_TEAM_WITH_CODE.getValue(),
                req,
                null,
                sub);
    }

    /**
     * 设置成员主要身份
     */
    public Disposable setTeamMajorRole(int teamId, int userId, PBTeamMajorRole role,
                                       ApiSubscriber<PBEmptyMessage> sub) {
        // role becomes the PBTeamMajorRole of userId within teamId; nothing is decoded from the
        // reply.
        PBTeamSetMajorRoleReq req = new PBTeamSetMajorRoleReq.Builder()
                .teamId(teamId)
                .userId(userId)
                .role(role)
                .build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_SET_MAJOR_ROLE.getValue(),
                req,
                null,
                sub);
    }

    /**
     * 设置成员信息
     */
    public Disposable updateTeamMemberInfo(PBUpdateTeamMemberReq req,
                                           ApiSubscriber<PBEmptyMessage> sub) {
        // The caller builds the whole PBUpdateTeamMemberReq, and this method only chooses the
        // message type.
        return networkClient.sendRequest(PBAsMessageType.TEAM_UPDATE_MEMBER_INFO.getValue(),
                req,
                null,
                sub);
    }

    /**
     * 获取附近的球队
     */
    public Disposable getNearbyTeamList(PBTeamNearbyListReq req, ApiSubscriber<PBTeamList> subscriber) {
        // The request is built by the caller and forwarded unchanged; matching teams come back as
        // a PBTeamList.
        return networkClient.sendRequest(PBAsMessageType.TEAM_NEARBY_LIST.getValue(),
                req,
                PBTeamList.class,
                subscriber);
    }

    /**
     * Paged list of the teams userId follows. The reply type is PBUserGetFollowTeamListRsp rather
     * than PBTeamList.
     */
    public Disposable getUserFollowTeamList(int userId,
                                            int offset,
                                            int limit,
                                            ApiSubscriber<PBUserGetFollowTeamListRsp> sub) {
        PBUserGetFollowTeamListReq req = new PBUserGetFollowTeamListReq.Builder()
                .userId(userId)
                .page(new PBPagePara.Builder()
                        .offset(offset)
                        .limit(limit)
                        .build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.USER_GET_FOLLOW_TEAM_LIST.getValue(),
                req,
                PBUserGetFollowTeamListRsp.class,
                sub);
    }

    /**
     * 设置关注球队(关注、取消关注)
     */
    public Disposable setUserFollowTeam(int teamId, int userId, boolean isFollowTeam,
                                        ApiSubscriber<PBEmptyMessage> sub) {
        // A single request serves both following and unfollowing, since its fields are the same in
        // both cases.
        PBUserFollowTeamReq req = new PBUserFollowTeamReq.Builder()
                .userId(userId)
                .followTeamId(teamId)
                .build();

        // isFollowTeam only selects USER_FOLLOW_TEAM or USER_CANCEL_FOLLOW_TEAM. Both branches use
        // the five-argument sendRequest overload with false as the last argument, as
        // joinTeamWithInvitation does.
        if (isFollowTeam) {
            return networkClient.sendRequest(PBAsMessageType.USER_FOLLOW_TEAM.getValue(),
                    req,
                    null,
                    sub,
                    false);
        } else {
            return networkClient.sendRequest(PBAsMessageType.USER_CANCEL_FOLLOW_TEAM.getValue(),
                    req,
                    null,
                    sub,
                    false);
        }
    }

    /**
     * 合并用户
     */
    public Disposable combineUserData(int otherUserId,
                                      int userId,
                                      int operatorUserId,
                                      ApiSubscriber<PBEmptyMessage> sub) {
        // Argument order matters: otherUserId goes into fromUserId, userId into toUserId, and
        // operatorUserId into operateUserId. Swapping the first two arguments swaps from and to in
        // the request.
        PBUserDataCombineReq req = new PBUserDataCombineReq.Builder()
                .fromUserId(otherUserId)
                .toUserId(userId)
                .operateUserId(operatorUserId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.USER_DATA_COMBINE.getValue(),
                req,
                null,
                sub);
    }

    /**
     * 获取球队相册列表
     */
    public Disposable getTeamPhotoList(int userId,
                                       int teamId,
                                       int offset,
                                       int limit,
                                       ApiSubscriber<PBTeamPhotoList> sub) {
        // Paged by the caller's offset and limit; both userId and teamId are sent.
        PBTeamPhotoGetListReq req = new PBTeamPhotoGetListReq.Builder()
                .userId(userId)
                .teamId(teamId)
                .page(new PBPagePara.Builder()
                        .offset(offset)
                        .limit(limit)
                        .build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_PHOTO_GET_LIST.getValue(),
                req,
                PBTeamPhotoList.class,
                sub);
    }

    /**
     * 添加球队照片
     */
    public Disposable addTeamPhoto(boolean photo,
                                   PBUser createUser,
                                   int teamId,
                                   String url,
                                   String videoPhotoUrl,
                                   int videoTime,
                                   ApiSubscriber<PBEmptyMessage> sub) {

        // First builds the fields that photos and videos share. createDate is the device clock in
        // epoch milliseconds at the moment of the call.
        PBTeamPhoto teamPhoto = new PBTeamPhoto.Builder()
                .teamId(teamId)
                .url(url)
                .user(createUser)
                .createDate(System.currentTimeMillis())
                .build();

        // newBuilder starts from the base message's fields so the type can be added. When photo is
        // true, the type is TEAM_PHOTO and no video fields are set. When photo is false, the type
        // is TEAM_SMALL_VIDEO and videoTime plus a videoPhoto passed through Values.stringOrEmpty
        // are added; for example, photo false with videoTime 15 sends a small-video entry with
        // videoTime 15.
        teamPhoto = photo ? teamPhoto.newBuilder().type(PBPhotoType.TEAM_PHOTO).build() :
                teamPhoto.newBuilder()
                        .videoTime(videoTime)
                        .videoPhoto(Values.stringOrEmpty(videoPhotoUrl))
                        .type(PBPhotoType.TEAM_SMALL_VIDEO).build();

        return networkClient.sendRequest(PBAsMessageType.TEAM_ADD_PHOTO.getValue(),
                teamPhoto,
                null,
                sub);
    }

    /**
     * 删除球队照片
     */
    public Disposable deleteTeamPhoto(int photoId,
                                      int userId,
                                      ApiSubscriber<PBEmptyMessage> sub) {

        // Despite the variable name teamPhoto, this is a PBTeamDeletePhotoReq that carries only
        // photoId and userId.
        PBTeamDeletePhotoReq teamPhoto = new PBTeamDeletePhotoReq.Builder()
                .photoId(photoId)
                .userId(userId)
                .build();

        return networkClient.sendRequest(PBAsMessageType.TEAM_DELETE_PHOTO.getValue(),
                teamPhoto,
                null,
                sub);
    }

    /**
     * 根据Id获取活动
     */
    public Disposable getActivityById(Integer activityId, ApiSubscriber<PBActivity> sub) {
        // Same PBIntValue wrapping as getTeamByCreatorId, here holding the activity id, which
        // arrives as a boxed Integer.
        return networkClient.sendRequest(PBAsMessageType.ACTIVITY_GET_BY_ID.getValue(),
                new PBIntValue.Builder().value(activityId).build(),
                PBActivity.class,
                sub);
    }

    /**
     * 获取用户活动报名详情
     */
    public Disposable getActivityApplyDetail(Integer activityId, Integer userId,
                                             ApiSubscriber<PBActivityApplyDetailRsp> sub) {
        // Both ids are boxed Integers and are copied straight into the request.
        PBActivityApplyDetailReq req = new PBActivityApplyDetailReq.Builder()
                .activityId(activityId)
                .userId(userId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.ACTIVITY_APPLY_DETAIL.getValue(),
                req,
                PBActivityApplyDetailRsp.class,
                sub);
    }

    /**
     * 删除活动
     */
    public Disposable deleteActivity(int activityId,
                                     int userId,
                                     ApiSubscriber<Message> sub) {

        // As with updateActivity, the subscriber is typed to Message rather than PBEmptyMessage,
        // and no response class is given.
        PBDeleteActivityReq requestMsg = new PBDeleteActivityReq.Builder()
                .userId(userId)
                .activityId(activityId)
                .build();

        return networkClient.sendRequest(PBAsMessageType.ACTIVITY_DELETE.getValue(),
                requestMsg,
                null,
                sub);
    }

    /**
     * 添加活动
     */
    public Disposable addActivity(Integer userId, String subject, Long startTime, String address,
                                  Integer teamId, String remark, ApiSubscriber<PBActivity> subscriber) {
        // The nested PBTeam is given only teamId, so its other fields stay unset in the request.
        PBActivity.Builder builder = new PBActivity.Builder();
        builder.userId(userId).subject(subject).startTime(startTime)
                .team(new PBTeam.Builder().teamId(teamId).build())
                .remark(remark)
                .address(address);
        // Unlike updateActivity, this expects a PBActivity reply and passes it to the subscriber.
        return networkClient.sendRequest(PBAsMessageType.ACTIVITY_ADD.getValue(),
                builder.build(),
                PBActivity.class,
                subscriber);
    }

    /**
     * 根据活动Id，更新活动信息
     */
    public Disposable updateActivity(PBActivity activity, ApiSubscriber<Message> subscriber) {
        // The caller's PBActivity is forwarded unchanged, and nothing is decoded from the reply.
        return networkClient.sendRequest(PBAsMessageType.ACTIVITY_UPDATE.getValue(),
                activity,
                null,
                subscriber);
    }

    /**
     * 获取活动列表
     */
    public Disposable getActivityList(int userId, int teamId, int start, int limit, ApiSubscriber<PBActivityList> subscriber) {
        // start becomes the page offset; the variable named builder actually holds the built
        // request.
        PBGetActivityListReq builder = new PBGetActivityListReq.Builder()
                .userId(userId)
                .teamId(teamId)
                .page(new PBPagePara.Builder().offset(start).limit(limit).build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.ACTIVITY_GET_LIST.getValue(),
                builder,
                PBActivityList.class,
                subscriber);
    }

    /**
     * 用户报名或取消报名活动
     */
    public Disposable applyActivityAsUser(int userId, int activityId, PBUserActivityStatus status,
                                          ApiSubscriber<PBEmptyMessage> subscriber) {
        // The PBUserActivityStatus goes into applyType, so signing up versus cancelling is carried
        // in that field. This differs from setUserFollowTeam, which switches message types
        // instead.
        PBActivityUserApplyReq build = new PBActivityUserApplyReq.Builder()
                .userId(userId)
                .activityId(activityId)
                .applyType(status)
                .build();

        return networkClient.sendRequest(PBAsMessageType.ACTIVITY_USER_APPLY.getValue(),
                build,
                null,
                subscriber);
    }

    /**
     * 获取球队日程
     */
    public Disposable getTeamSchedule(int userId,
                                      int teamId,
                                      int offset,
                                      int limit,
                                      ApiSubscriber<PBTeamScheduleRsp> sub) {
        // Both userId and teamId are sent, and the caller's offset and limit page the schedule.
        PBTeamScheduleReq req = new PBTeamScheduleReq.Builder()
                .userId(userId)
                .teamId(teamId)
                .page(new PBPagePara.Builder()
                        .offset(offset)
                        .limit(limit)
                        .build())
                .build();
        return networkClient.sendRequest(
                PBAsMessageType.TEAM_SCHEDULE.getValue(),
                req,
                PBTeamScheduleRsp.class,
                sub);

    }

    //获取用户日程
    public Disposable getUserSchedule(int userId, int offset, int limit, ApiSubscriber<PBUserScheduleRsp> sub) {
        // Same paging as getTeamSchedule but without a teamId, and the reply is a
        // PBUserScheduleRsp.
        PBUserScheduleReq req = new PBUserScheduleReq.Builder()
                .userId(userId)
                .page(new PBPagePara.Builder()
                        .offset(offset)
                        .limit(limit)
                        .build())
                .build();
        return networkClient.sendRequest(
                PBAsMessageType.USER_SCHEDULE.getValue(),
                req,
                PBUserScheduleRsp.class,
                sub);
    }

    /**
     * 用户通过邀请加入球队
     */
    public Disposable joinTeamWithInvitation(int userId, int inviteUserId, int teamId, ApiSubscriber<PBEmptyMessage> sub) {
        // inviteUserId names the inviting user. The request goes out through the five-argument
        // overload with false, like setUserFollowTeam.
        PBUserJoinTeamWithInvitationReq req = new PBUserJoinTeamWithInvitationReq.Builder()
                .userId(userId)
                .teamId(teamId)
                .inviteUserId(inviteUserId)
                .build();

        return networkClient.sendRequest(PBAsMessageType.USER_JOIN_TEAM_WITH_INVITATION.getValue(),
                req,
                null,
                sub, false);
    }

    /**
     * 用户搜索被邀请的球队
     */
    public Disposable searchTeamInvite(String keyword, int userId, int leagueId, int offset, int limit, ApiSubscriber<PBTeamList> sub) {
        // keyword is sent as teamName. PBPagePara is built here with its positional constructor
        // rather than a builder, so offset and limit must stay in the order that constructor
        // declares.
        PBTeamInviteSearchReq req = new PBTeamInviteSearchReq.Builder()
                .teamName(keyword)
                .userId(userId)
                .leagueId(leagueId)
                .page(new PBPagePara(offset, limit))
                .build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_INVITE_SEARCH.getValue(),
                req,
                PBTeamList.class,
                sub);
    }

    /**
     * 赛事邀请球队
     */
    public Disposable inviteTeamToLeague(int userId, int teamId, int leagueId, ApiSubscriber<PBEmptyMessage> sub) {
        // Sends the three ids under LEAGUE_INVITE_TEAM; no response class is given.
        PBLeagueInviteTeamReq req = new PBLeagueInviteTeamReq.Builder()
                .userId(userId)
                .teamId(teamId)
                .leagueId(leagueId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_INVITE_TEAM.getValue(),
                req,
                null,
                sub);
    }

    /**
     * 查询新增队员数量
     */
    public Disposable getNewTeamMemberCount(int teamId, int userId, ApiSubscriber<PBNewTeamMemberCount> sub) {
        PBNewTeamMemberCountReq req = new PBNewTeamMemberCountReq.Builder()
                .userId(userId)
                .teamId(teamId)
                .build();
        // The count comes back as PBNewTeamMemberCount. cleanNewTeamMemberNotice below sends an
        // identical request under a different message type.
        return networkClient.sendRequest(PBAsMessageType.USER_JOIN_TEAM_NOTICE.getValue(),
                req,
                PBNewTeamMemberCount.class,
                sub);
    }

    /**
     * 清空新增队员通知
     */
    public Disposable cleanNewTeamMemberNotice(int teamId, int userId, ApiSubscriber<PBEmptyMessage> sub) {
        // Reuses PBNewTeamMemberCountReq with the same two ids; only USER_JOIN_TEAM_NOTICE_CLEAN
        // separates this call from getNewTeamMemberCount.
        PBNewTeamMemberCountReq req = new PBNewTeamMemberCountReq.Builder()
                .userId(userId)
                .teamId(teamId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.USER_JOIN_TEAM_NOTICE_CLEAN.getValue(),
                req,
                null,
                sub);
    }

    /**
     * 更改球队入队验证码
     */
    public Disposable updateTeamVerificationCode(PBTeam team,
                                                 ApiSubscriber<PBTeam> sub) {
        // Sends the whole caller-built PBTeam, with the new code already set by the caller, and
        // decodes the returned PBTeam.
        return networkClient.sendRequest(PBAsMessageType.TEAM_UPDATE_VERIFICATION_CODE.getValue(),
                team,
                PBTeam.class,
                sub);
    }

    /**
     * 查询用户球队动态列表
     */
    public Disposable getTeamTimelineListByUser(int userId,
                                                int offset,
                                                int limit,
                                                ApiSubscriber<PBTeamTimelineList> sub) {
        // Uses the positional PBPagePara(offset, limit) constructor, as searchTeamInvite does.
        PBGetTeamTimelineListReq req = new PBGetTeamTimelineListReq.Builder()
                .userId(userId)
                .page(new PBPagePara(offset, limit))
                .build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_TIMELINE_LIST_BY_USER.getValue(),
                req,
                PBTeamTimelineList.class,
                sub);
    }
}
