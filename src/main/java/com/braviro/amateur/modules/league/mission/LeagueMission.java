/*
 * Wraps each league, schedule, judge, comment and bail call to the backend in one method that
 * builds a request message, tags it with a PBAsMessageType code and hands it to the shared
 * NetworkClient. Every method returns the Disposable that sendRequest gives back, and the reply,
 * decoded as the class passed alongside, reaches the caller's ApiSubscriber. Each call whose
 * subscriber is typed PBEmptyMessage passes null as the response class. Paged lists wrap offset
 * and limit in a PBPagePara. The class holds no state beyond the injected client, so its methods
 * carry no required call order among themselves.
 */
package com.braviro.amateur.modules.league.mission;

import com.braviro.amateur.AppContext;
import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.league.PBGetLeagueDetailReq;
import com.braviro.as.protos.league.PBGetLeagueDetailRsp;
import com.braviro.as.protos.league.PBGetLeagueScheduleReq;
import com.braviro.as.protos.league.PBGetUserLeagueListReq;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueAutoMakeScheduleReq;
import com.braviro.as.protos.league.PBLeagueDeductBailReq;
import com.braviro.as.protos.league.PBLeagueGetHotListReq;
import com.braviro.as.protos.league.PBLeagueGetJudgeArrangeMatchList;
import com.braviro.as.protos.league.PBLeagueGetListByYearReq;
import com.braviro.as.protos.league.PBLeagueGetListReq;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.as.protos.league.PBLeagueListMatchResultReq;
import com.braviro.as.protos.league.PBLeagueManageZoneReq;
import com.braviro.as.protos.league.PBLeagueMatchRoundRsp;
import com.braviro.as.protos.league.PBLeagueReturnBailReq;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueRoundsInfo;
import com.braviro.as.protos.league.PBLeagueRoundsInfoReq;
import com.braviro.as.protos.league.PBLeagueSearchReq;
import com.braviro.as.protos.league.PBLeagueTeam;
import com.braviro.as.protos.league.PBLeagueTeamGetBailListReq;
import com.braviro.as.protos.league.PBLeagueTeamList;
import com.braviro.as.protos.league.PBLeagueTeamUpdateGroupReq;
import com.braviro.as.protos.league.PBLeagueUpdateScheduleSetting;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyList;
import com.braviro.as.protos.match.PBJudge;
import com.braviro.as.protos.match.PBJudgeAddReq;
import com.braviro.as.protos.match.PBJudgeDeleteReq;
import com.braviro.as.protos.match.PBJudgeList;
import com.braviro.as.protos.match.PBJudgeSetMatchReq;
import com.braviro.as.protos.match.PBLeagueJudgeAutoArrangeDoneReq;
import com.braviro.as.protos.match.PBLeagueRootDetailReq;
import com.braviro.as.protos.match.PBLeagueRootDetailRsp;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.as.protos.match.PBLeagueUpdateScheduleReq;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchGetListByLeagueReq;
import com.braviro.as.protos.match.PBMatchGetListByLeagueRsp;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.order.PBPayRsp;
import com.braviro.as.protos.topic.PBGetLeagueCommentListReq;
import com.braviro.as.protos.topic.PBLeagueComment;
import com.braviro.as.protos.topic.PBLeagueCommentList;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserGetByMobileReq;
import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;
import com.braviro.framework.protos.PBIntValue;
import com.braviro.framework.protos.PBPagePara;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Only one instance is kept per scoping component, which is workable because the only field is the
 * injected client and no method stores per-call data.
 */
@Singleton
public class LeagueMission {
    /**
     * The single collaborator: every method sends through it, and none reassigns or inspects it
     * after construction.
     */
    private final NetworkClient networkClient;

    @Inject
    public LeagueMission(@Named NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    /**
     * Sent as LEAGUE_GET_LIST with offset and limit wrapped in a PBPagePara under the page field;
     * the reply decodes to PBLeagueList.
     */
    public Disposable getLeagueListByLocation(int locationId, int offset, int limit, ApiSubscriber<PBLeagueList> subscriber){
        PBLeagueGetListReq req = new PBLeagueGetListReq.Builder()
                .locationId(locationId)
                .page(new PBPagePara.Builder()
                        .offset(offset)
                        .limit(limit)
                        .build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_GET_LIST.getValue(), req, PBLeagueList.class, subscriber);
    }

    /**
     * Same paging shape as getLeagueListByLocation but keyed by userId and sent as
     * LEAGUE_GET_LIST_BY_USER; both decode to PBLeagueList.
     */
    public Disposable getUserLeagueList(int userId, int offset, int limit, ApiSubscriber<PBLeagueList> subscriber){
        PBGetUserLeagueListReq req = new PBGetUserLeagueListReq.Builder()
                .userId(userId)
                .page(new PBPagePara.Builder()
                        .offset(offset)
                        .limit(limit)
                        .build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_GET_LIST_BY_USER.getValue(), req, PBLeagueList.class, subscriber);
    }

    /**
     * The caller's whole PBLeague is the request body, so every field the server needs must
     * already be filled in; no reply body is decoded.
     */
    public Disposable addLeagueApply(PBLeague league, ApiSubscriber<PBEmptyMessage> subscriber){
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_APPLY_ADD.getValue(), league, null, subscriber);
    }

    /**
     * addTeamLeagueApply, updateTeamLeagueApply and reviewTeamLeagueApply all send the caller's
     * PBTeamLeagueApply as given and differ only in message type, so that type alone selects the
     * server action.
     */
    public Disposable addTeamLeagueApply(PBTeamLeagueApply teamLeagueApply, ApiSubscriber<PBEmptyMessage> subscriber){
        return networkClient.sendRequest(PBAsMessageType.TEAM_LEAGUE_APPLY_ADD.getValue(), teamLeagueApply, null, subscriber);
    }

    /**
     * Same body as addTeamLeagueApply, sent under LEAGUE_TEAM_APPLY_UPDATE.
     */
    public Disposable updateTeamLeagueApply(PBTeamLeagueApply teamLeagueApply, ApiSubscriber<PBEmptyMessage> subscriber){
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_TEAM_APPLY_UPDATE.getValue(), teamLeagueApply, null, subscriber);
    }

    /**
     * Both ids go into one request, and the reply decodes to PBGetLeagueDetailRsp rather than a
     * bare PBLeague.
     */
    public Disposable getLeagueDetail(int userId, int leagueId, ApiSubscriber<PBGetLeagueDetailRsp> subscriber){
        PBGetLeagueDetailReq pbGetLeagueDetailReq = new PBGetLeagueDetailReq.Builder()
                .userId(userId)
                .leagueId(leagueId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_GET_DETAIL.getValue(), pbGetLeagueDetailReq, PBGetLeagueDetailRsp.class, subscriber);
    }

    /**
     * Same body as addTeamLeagueApply, sent under TEAM_LEAGUE_APPLY_REVIEW.
     */
    public Disposable reviewTeamLeagueApply(PBTeamLeagueApply teamLeagueApply, ApiSubscriber<PBEmptyMessage> subscriber){
        return networkClient.sendRequest(PBAsMessageType.TEAM_LEAGUE_APPLY_REVIEW.getValue(), teamLeagueApply, null, subscriber);
    }

    /**
     * The id is wrapped in a PBIntValue through its builder; fetchTeamLeagueApplyById sends the
     * identical message type and payload.
     */
    public Disposable getTeamLeagueApplyById(int teamApplyId, ApiSubscriber<PBTeamLeagueApply> subscriber){
        PBIntValue pbIntValue = new PBIntValue.Builder().value(teamApplyId).build();
        return networkClient.sendRequest(PBAsMessageType.TEAM_LEAGUE_APPLY_GET_BY_ID.getValue(), pbIntValue, PBTeamLeagueApply.class, subscriber);
    }

    /**
     * bestLeastCount is written to the request's advanceCount field, next to groupCount and the
     * teams list; no reply body is decoded.
     */
    public Disposable updateLeagueTeamGroup(int leagueId, List<PBLeagueTeam> leagueTeamList, int groupCount, int bestLeastCount, ApiSubscriber<PBEmptyMessage> subscriber) {
        PBLeagueTeamUpdateGroupReq pbLeagueTeamUpdateGroupReq = new PBLeagueTeamUpdateGroupReq.Builder()
                .leagueId(leagueId)
                .teams(leagueTeamList)
                .groupCount(groupCount)
                .advanceCount(bestLeastCount)
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_TEAM_UPDATE_GROUP.getValue(), pbLeagueTeamUpdateGroupReq, null, subscriber);
    }

    /**
     * The caller builds the whole request; the reply decodes to PBLeagueScheduleList, the same
     * type getLeagueSchedule returns.
     */
    public Disposable autoMakeLeagueSchedule(PBLeagueAutoMakeScheduleReq req, ApiSubscriber<PBLeagueScheduleList> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_AUTO_MAKE_SCHEDULE.getValue(), req, PBLeagueScheduleList.class, subscriber);

    }

    /**
     * Takes a caller-built PBLeagueUpdateScheduleReq, a message from the match package rather than
     * the league one, and decodes no reply body.
     */
    public Disposable updateLeagueSchedule(PBLeagueUpdateScheduleReq req, ApiSubscriber<PBEmptyMessage> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_UPDATE_SCHEDULE.getValue(), req, null, subscriber);
    }

    /**
     * roundType narrows the schedule to one PBLeagueRoundType of the league.
     */
    public Disposable getLeagueSchedule(int leagueId, PBLeagueRoundType roundType, ApiSubscriber<PBLeagueScheduleList> subscriber) {
        PBGetLeagueScheduleReq req = new PBGetLeagueScheduleReq.Builder()
                .leagueId(leagueId)
                .roundType(roundType)
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_GET_LEAGUE_SCHEDULE.getValue(), req, PBLeagueScheduleList.class, subscriber);

    }

    /**
     * Takes the same leagueId and roundType pair as getLeagueSchedule but asks for matches under
     * MATCH_GET_LIST_BY_LEAGUE, decoded as PBMatchGetListByLeagueRsp.
     */
    public Disposable getMatchListByLeague(int leagueId, PBLeagueRoundType roundType, ApiSubscriber<PBMatchGetListByLeagueRsp> subscriber) {
        PBMatchGetListByLeagueReq pbMatchGetListByLeagueReq = new PBMatchGetListByLeagueReq.Builder()
                .leagueId(leagueId)
                .roundType(roundType)
                .build();
        return networkClient.sendRequest(PBAsMessageType.MATCH_GET_LIST_BY_LEAGUE.getValue(), pbMatchGetListByLeagueReq, PBMatchGetListByLeagueRsp.class, subscriber);
    }

    /**
     * The request reuses PBLeagueTopic itself with only topicId and a PBLeague holding just
     * leagueId set, and the reply decodes to a PBLeagueTopic.
     */
    public Disposable getLeagueTopic(int leagueId, long topicId, ApiSubscriber<PBLeagueTopic> subscriber) {
        PBLeagueTopic leagueTopic = new PBLeagueTopic.Builder()
                .topicId(topicId)
                .league(new PBLeague.Builder().leagueId(leagueId).build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_TOPIC_GET_BY_ID.getValue(), leagueTopic, PBLeagueTopic.class, subscriber);
    }
    /**
     * Comments are paged by topic, not by league; topicId is a long, as in getLeagueTopic, and
     * paging goes into the pagePara field.
     */
    public Disposable getLeagueCommentList(long topicId, int offset, int limit, ApiSubscriber<PBLeagueCommentList> subscriber) {
        // Logs every argument, the subscriber included, before the request is built.
        Ln.debug("call getLeagueCommentList(): topicId = [%s], offset = [%s], limit = [%s], subscriber = [%s]", topicId, offset, limit, subscriber);

        PBGetLeagueCommentListReq req = new PBGetLeagueCommentListReq.Builder()
                .topicId(topicId)
                .pagePara(new PBPagePara.Builder()
                        .offset(offset)
                        .limit(limit)
                        .build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_COMMENT_LIST.getValue(), req, PBLeagueCommentList.class, subscriber);
    }

    /**
     * The comment is sent as the caller built it, and a PBLeagueComment is decoded from the reply.
     */
    public Disposable addLeagueComment(PBLeagueComment pbLeagueComment, ApiSubscriber<PBLeagueComment> subscriber) {
        Ln.debug("call leagueCommentAdd(): pbLeagueComment = [%s], subscriber = [%s]", pbLeagueComment, subscriber);

        return networkClient.sendRequest(PBAsMessageType.LEAGUE_COMMENT_ADD.getValue(), pbLeagueComment, PBLeagueComment.class, subscriber);
    }
    /**
     * Filters by both year and location; paging goes into the field named para rather than page.
     */
    public Disposable getLeagueListByYearLocation( final int year, final int locationId, final int offset, final int limit, final ApiSubscriber<PBLeagueList> subscriber) {
        Ln.debug("call getLeagueListByYearLocation(): year = [%s], locationId = [%s], offset = [%s], limit = [%s], subscriber = [%s]", year, locationId, offset, limit, subscriber);
        PBLeagueGetListByYearReq req = new PBLeagueGetListByYearReq.Builder()
                .year(year)
                .locationId(locationId)
                .para(new PBPagePara.Builder()
                        .offset(offset)
                        .limit(limit)
                        .build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_GET_LIST_BY_YEAR.getValue(), req, PBLeagueList.class, subscriber);
    }
    /**
     * Paging is the only content of this request, so the server alone decides which leagues count
     * as hot.
     */
    public Disposable getLeagueHotList( int offset, int limit, ApiSubscriber<PBLeagueList> subscriber) {
        Ln.debug("call getLeagueHotList(): offset = [%s], limit = [%s], subscriber = [%s]", offset, limit, subscriber);
        PBLeagueGetHotListReq req = new PBLeagueGetHotListReq.Builder()
                .para(new PBPagePara.Builder()
                        .offset(offset)
                        .limit(limit)
                        .build())
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_GET_HOT_LIST.getValue(), req, PBLeagueList.class, subscriber);
    }

    /**
     * The keyword passes through Values.stringOrEmpty before it reaches the builder; no other
     * string argument in this class gets that step.
     */
    public Disposable searchLeague(String keyWord, int offset, int limit, ApiSubscriber<PBLeagueList> subscriber) {
        Ln.debug("call leagueSearch(): keyWord = [%s], offset = [%s], limit = [%s], subscriber = [%s]", keyWord, offset, limit, subscriber);
        PBLeagueSearchReq req = new PBLeagueSearchReq.Builder()
                .para(new PBPagePara.Builder()
                        .offset(offset)
                        .limit(limit)
                        .build())
                .searchValue(Values.stringOrEmpty(keyWord))
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_SEARCH.getValue(), req, PBLeagueList.class, subscriber);
    }

    /**
     * Sent under a user message type, not a league one, and the mobile string is set without the
     * stringOrEmpty step used in searchLeague.
     */
    public Disposable getUserByMobile(String mobile, ApiSubscriber<PBUser> subscriber) {
        PBUserGetByMobileReq req = new PBUserGetByMobileReq.Builder().mobile(mobile).build();
        return networkClient.sendRequest(PBAsMessageType.USER_GET_BY_MOBILE.getValue(), req, PBUser.class, subscriber);
    }

    /**
     * addLeagueManageZone and updateLeagueManageZone both send a whole PBLeague and differ only in
     * message type.
     */
    public Disposable addLeagueManageZone(PBLeague league, ApiSubscriber<PBEmptyMessage> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_MANAGE_ADD_ZONE_BY_APP.getValue(), league, null, subscriber);
    }

    public Disposable updateLeagueManageZone(PBLeague league, ApiSubscriber<PBEmptyMessage> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_MANAGE_UPDATE_ZONE_BY_APP.getValue(), league, null, subscriber);
    }

    /**
     * Zones come back as a PBLeagueList for the given userId and leagueId pair.
     */
    public Disposable getLeagueManageZoneList(int userId, int leagueId, ApiSubscriber<PBLeagueList> subscriber) {
        PBLeagueManageZoneReq req = new PBLeagueManageZoneReq.Builder().userId(userId).leagueId(leagueId).build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_MANAGE_ZONE_LIST.getValue(), req, PBLeagueList.class, subscriber);
    }

    /**
     * Takes boxed Integer ids, unlike the int ids elsewhere, and hands them straight to the
     * builder.
     */
    public Disposable getLeagueRootDetail(Integer leagueId, Integer userId, ApiSubscriber<PBLeagueRootDetailRsp> subscriber) {
        PBLeagueRootDetailReq req = new PBLeagueRootDetailReq.Builder().leagueId(leagueId).userId(userId).build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_ROOT_DETAIL.getValue(), req, PBLeagueRootDetailRsp.class, subscriber);
    }

    /**
     * Builds the PBIntValue with its constructor rather than the builder used in
     * getTeamLeagueApplyById; the schedule id is the only payload.
     */
    public Disposable getMatchBySchedule(int scheduleId, ApiSubscriber<PBMatchList> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_GET_MATCH_BY_SCHEDULE.getValue(), new PBIntValue(scheduleId), PBMatchList.class, subscriber);
    }

    public Disposable listLeagueMatchResult(int leagueId, int offset, int limit, ApiSubscriber<PBMatchList> subscriber) {
        // PBPagePara is built with its two-argument constructor instead of the builder, with
        // offset passed before limit.
        PBLeagueListMatchResultReq req = new PBLeagueListMatchResultReq.Builder().leagueId(leagueId).para(new PBPagePara(offset, limit)).build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_LIST_MATCH_RESULT.getValue(), req, PBMatchList.class, subscriber);
    }

    /**
     * userId is set as operateUserId, and the matches in hasArrangeJudgeMatches go into the
     * request's matches field; no reply body is decoded.
     */
    public Disposable finishJudgeAutoArrange(final int userId, final int leagueId, List<PBMatch> hasArrangeJudgeMatches,
                                             ApiSubscriber<PBEmptyMessage> subscriber) {
        PBLeagueJudgeAutoArrangeDoneReq req = new PBLeagueJudgeAutoArrangeDoneReq.Builder().operateUserId(userId).matches(hasArrangeJudgeMatches).leagueId(leagueId).build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_JUDGE_AUTO_ARRANGE_DONE.getValue(), req, null, subscriber);
    }

    public Disposable getJudgeArrangeMatchList(final int userId, final int leagueId, final ApiSubscriber<PBMatchList> subscriber) {
        // Sends the operator id and league id, and the reply decodes to PBMatchList.
        PBLeagueGetJudgeArrangeMatchList req = new PBLeagueGetJudgeArrangeMatchList.Builder().operateUserId(userId).leagueId(leagueId).build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_GET_JUDGE_ARRANGE_MATCH_LIST.getValue(), req, PBMatchList.class, subscriber);
    }

    /**
     * The league id is wrapped through PBIntValue's constructor; the reply decodes to PBJudgeList.
     */
    public Disposable getJudgeByLeague(int leagueId, ApiSubscriber<PBJudgeList> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.JUDGE_GET_BY_LEAGUE.getValue(), new PBIntValue(leagueId), PBJudgeList.class, subscriber);
    }

    /**
     * Unlike addJudge and deleteJudge, the operator id here comes in as a parameter rather than
     * from the user manager.
     */
    public Disposable setJudgeMatch(long matchId,List<PBJudge> judges,int userId, ApiSubscriber<PBEmptyMessage> subscriber) {
        PBJudgeSetMatchReq req = new PBJudgeSetMatchReq.Builder()
                .matchId(matchId)
                .judges(judges)
                .operateUserId(userId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.JUDGE_SET_MATCH.getValue(), req, null, subscriber);
    }

    /**
     * The operator id is read from AppContext's user manager when the call runs, so that component
     * must exist by then and the id is whatever getUserId returns at that moment.
     */
    public Disposable deleteJudge(PBJudge judge, ApiSubscriber<PBEmptyMessage> subscriber) {
        PBJudgeDeleteReq req = new PBJudgeDeleteReq.Builder()
                .judge(judge)
                .operateUserId(AppContext.component().userManager().getUserId())
                .build();
        return networkClient.sendRequest(PBAsMessageType.JUDGE_DELETE.getValue(), req, null, subscriber);
    }

    /**
     * Builds its request the same way as deleteJudge, sent under JUDGE_ADD with a PBJudgeAddReq.
     */
    public Disposable addJudge(PBJudge judge, ApiSubscriber<PBEmptyMessage> subscriber) {
        PBJudgeAddReq req = new PBJudgeAddReq.Builder()
                .judge(judge)
                .operateUserId(AppContext.component().userManager().getUserId())
                .build();
        return networkClient.sendRequest(PBAsMessageType.JUDGE_ADD.getValue(), req, null, subscriber);
    }

    /**
     * The reply decodes to PBTeamLeagueApplyList, the same list type used for team applies.
     */
    public Disposable getTeamBailList(int userId, int leagueId, ApiSubscriber<PBTeamLeagueApplyList> subscriber) {
        PBLeagueTeamGetBailListReq req = new PBLeagueTeamGetBailListReq.Builder()
                .userId(userId)
                .leagueId(leagueId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_TEAM_GET_BAIL_LIST.getValue(), req, PBTeamLeagueApplyList.class, subscriber);

    }

    /**
     * PBLeagueReturnBailReq is built positionally as (userId, leagueApplyId).
     */
    public Disposable returnLeagueBail(int userId, int leagueApplyId, ApiSubscriber<PBEmptyMessage> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_RETURN_BAIL.getValue(),
                new PBLeagueReturnBailReq(userId, leagueApplyId), null, subscriber);

    }


    /**
     * Built positionally as (userId, leagueApplyId), the same as returnLeagueBail. Only the message
     * type differs between the two calls.
     */
    public Disposable deductLeagueBail(int userId, int leagueApplyId, ApiSubscriber<PBEmptyMessage> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_DEDUCT_BAIL.getValue(),
                new PBLeagueDeductBailReq(userId, leagueApplyId), null, subscriber);
    }

    /**
     * The apply goes out as given, and the reply decodes to PBPayRsp; payTeamLeagueApply sends the
     * same shape under LEAGUE_TEAM_APPLY_PAY.
     */
    public Disposable applyTeamLeagueWithPay(PBTeamLeagueApply teamLeagueApply, ApiSubscriber<PBPayRsp> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_TEAM_APPLY_WITH_PAY.getValue(),
                teamLeagueApply, PBPayRsp.class, subscriber);
    }

    public Disposable payTeamLeagueApply(PBTeamLeagueApply teamLeagueApply, ApiSubscriber<PBPayRsp> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_TEAM_APPLY_PAY.getValue(),
                teamLeagueApply, PBPayRsp.class, subscriber);
    }

    /**
     * Sends the league's PBField list, a court message type, as its schedule setting; no reply
     * body is decoded.
     */
    public Disposable updateLeagueScheduleSetting(int leagueId, List<PBField> fields, ApiSubscriber<PBEmptyMessage> subscriber) {
        PBLeagueUpdateScheduleSetting req = new PBLeagueUpdateScheduleSetting.Builder()
                .leagueId(leagueId)
                .fields(fields)
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_UPDATE_SCHEDULE_SETTING.getValue(),
                req, null, subscriber);
    }

    /**
     * filterNoMatch is set on the builder field fileterNoMatch, and the request goes under
     * LEAGUE_CUSTOMER_ROUND_INFO with the reply decoded as PBLeagueRoundsInfo.
     */
    public Disposable getLeagueRoundsInfo(int leagueId, boolean filterNoMatch, ApiSubscriber<PBLeagueRoundsInfo> subscriber) {
        PBLeagueRoundsInfoReq req = new PBLeagueRoundsInfoReq.Builder()
                .fileterNoMatch(filterNoMatch)
                .leagueId(leagueId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_CUSTOMER_ROUND_INFO.getValue(),
                req, PBLeagueRoundsInfo.class, subscriber);
    }

    /**
     * The league id goes in a PBIntValue, and the reply decodes to PBLeagueMatchRoundRsp.
     */
    public Disposable getLeagueMatchRound(int leagueId, ApiSubscriber<PBLeagueMatchRoundRsp> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_MATCH_ROUND.getValue(),
                new PBIntValue.Builder().value(leagueId).build(),
                PBLeagueMatchRoundRsp.class,
                subscriber);
    }

    /**
     * Uses the same request type as updateLeagueTeamGroup but sends it under
     * LEAGUE_TEAM_AUTO_GROUP and decodes the teams returned as PBLeagueTeamList, while
     * updateLeagueTeamGroup decodes no body.
     */
    public Disposable autoGroupLeagueTeam(PBLeagueTeamUpdateGroupReq req, ApiSubscriber<PBLeagueTeamList> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.LEAGUE_TEAM_AUTO_GROUP.getValue(),
                req,
                PBLeagueTeamList.class,
                subscriber);

    }

    /**
     * Sends the same message type and payload as getTeamLeagueApplyById.
     */
    public Disposable fetchTeamLeagueApplyById(int teamApplyId, ApiSubscriber<PBTeamLeagueApply> subscriber) {
        return networkClient.sendRequest(PBAsMessageType.TEAM_LEAGUE_APPLY_GET_BY_ID.getValue(),
                new PBIntValue.Builder().value(teamApplyId).build(),
                PBTeamLeagueApply.class,
                subscriber);
    }
}
