/*
 * Builds a request proto for each match operation and sends it through the injected NetworkClient
 * under a PBAsMessageType code, returning the Disposable so callers can cancel. Each method copies
 * its arguments onto one builder, picks the message type, and passes the expected response class;
 * methods whose subscriber takes PBEmptyMessage pass null instead. Results reach callers only
 * through the ApiSubscriber they supply. getInstantScoreUpdate is the one method that calls
 * sendRequest with a fifth argument.
 */
package com.braviro.amateur.modules.match.mission;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.match.PBGetLineupDetailReq;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchApplyDetailReq;
import com.braviro.as.protos.match.PBMatchApplyDetailRsp;
import com.braviro.as.protos.match.PBMatchDetailReq;
import com.braviro.as.protos.match.PBMatchDetailRsp;
import com.braviro.as.protos.match.PBMatchEventList;
import com.braviro.as.protos.match.PBMatchGetByUserTeamReq;
import com.braviro.as.protos.match.PBMatchGetListByTeamReq;
import com.braviro.as.protos.match.PBMatchGetListReq;
import com.braviro.as.protos.match.PBMatchInstantScoreList;
import com.braviro.as.protos.match.PBMatchInstantScoreUpdateReq;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.match.PBMatchListType;
import com.braviro.as.protos.match.PBMatchRecordDetailReq;
import com.braviro.as.protos.match.PBMatchRecordDetailRsp;
import com.braviro.as.protos.match.PBMatchRecordResultReq;
import com.braviro.as.protos.match.PBMatchTeamSupportReq;
import com.braviro.as.protos.match.PBMatchUpdateLineupReq;
import com.braviro.as.protos.match.PBMatchUserApplyReq;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.team.PBTeamCompetitionStatisticsReq;
import com.braviro.as.protos.team.PBTeamCompetitionStatisticsRsp;
import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;
import com.braviro.framework.protos.PBLongValue;
import com.braviro.framework.protos.PBPagePara;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MatchMission {

    /**
     * Set once by the constructor; every request in this class is sent through this client.
     */
    private final NetworkClient client;

    @Inject public MatchMission(@Named NetworkClient client) {
        this.client = client;
    }

    /**
     * Sends only the city location id, with no user or page fields;
     * MatchScorePresenter.loadMatchList disposes the returned Disposable before each new call.
     */
    public Disposable getMatchListByCity(int cityLocId, ApiSubscriber<PBMatchList> apiSubscriber) {
        PBMatchGetListReq pbMatchGetListReq = new PBMatchGetListReq.Builder()
                .cityLocationId(cityLocId)
                .build();
        return client.sendRequest(PBAsMessageType.MATCH_GET_LIST.getValue(), pbMatchGetListReq, PBMatchList.class, apiSubscriber);

    }

    /**
     * The built request is logged at debug level before sending; no other method here logs.
     */
    public Disposable loadMatchDetail(int userId, long matchId, ApiSubscriber<PBMatchDetailRsp> apiSubscriber) {
        PBMatchDetailReq req = new PBMatchDetailReq.Builder()
                .userId(userId)
                .matchId(matchId)
                .build();
        Ln.debug("loadMatchDetail:%s", req);
        return client.sendRequest(PBAsMessageType.MATCH_GET_BY_ID.getValue(), req, PBMatchDetailRsp.class, apiSubscriber);
    }

    /**
     * One request body serves both directions; only the message type changes, MATCH_TEAM_SUPPORT
     * when support is true and MATCH_TEAM_CANCEL_SUPPORT when false. Both branches pass null as
     * the response class because the subscriber takes PBEmptyMessage.
     */
    public Disposable setTeamSupport(long matchId, int userId, int teamId, boolean support, ApiSubscriber<PBEmptyMessage> apiSubscriber) {
        PBMatchTeamSupportReq pbMatchTeamSupportReq = new PBMatchTeamSupportReq.Builder()
                .matchId(matchId)
                .userId(userId)
                .teamId(teamId)
                .build();
        if (support) {
            return client.sendRequest(PBAsMessageType.MATCH_TEAM_SUPPORT.getValue(), pbMatchTeamSupportReq, null, apiSubscriber);
        } else {
            return client.sendRequest(PBAsMessageType.MATCH_TEAM_CANCEL_SUPPORT.getValue(), pbMatchTeamSupportReq, null, apiSubscriber);
        }

    }

    /**
     * The match id travels in a generic PBLongValue, not in a request type of its own.
     */
    public Disposable getMatchEvents(long matchId, ApiSubscriber<PBMatchEventList> apiSubscriber) {
        PBLongValue pbLongValue = new PBLongValue.Builder()
                .value(matchId)
                .build();
        return client.sendRequest(PBAsMessageType.MATCH_EVENT_GET_BY_MATCH_ID.getValue(), pbLongValue, PBMatchEventList.class, apiSubscriber);
    }

    /**
     * The reply type PBMatchRecordDetailRsp is the one MatchUploadPresenter's
     * RecordDetailSubscriber consumes.
     */
    public Disposable getRecordDetail(int userId, long matchId, ApiSubscriber<PBMatchRecordDetailRsp> apiSubscriber) {
        PBMatchRecordDetailReq req = new PBMatchRecordDetailReq.Builder()
                .userId(userId)
                .matchId(matchId)
                .build();
        return client.sendRequest(PBAsMessageType.MATCH_GET_RECORD_DETAIL.getValue(), req, PBMatchRecordDetailRsp.class, apiSubscriber);
    }

    /**
     * Sends the whole match proto with the user id and isCloseRecord as given; the reply has no
     * payload, so no response class is passed.
     */
    public Disposable submitRecordResult(int userId, PBMatch pbMatch, boolean isCloseRecord, ApiSubscriber<PBEmptyMessage> apiSubscriber) {
        PBMatchRecordResultReq req = new PBMatchRecordResultReq.Builder()
                .userId(userId).match(pbMatch).isCloseRecord(isCloseRecord)
                .build();
        return client.sendRequest(PBAsMessageType.MATCH_RECORD_RESULT.getValue(), req, null, apiSubscriber);
    }

    /**
     * The reply is decoded as a bare PBMatch, which MatchTeammatePresenter.loadMatch passes
     * straight to showMatch.
     */
    public Disposable getLineupDetail(int userId, long matchId, ApiSubscriber<PBMatch> apiSubscriber) {
        PBGetLineupDetailReq req = new PBGetLineupDetailReq.Builder()
                .userId(userId)
                .matchId(matchId)
                .build();
        return client.sendRequest(PBAsMessageType.MATCH_GET_LINE_UP_DETAIL.getValue(), req, PBMatch.class, apiSubscriber);
    }

    /**
     * Home and away lists fill separate builder fields of a single request;
     * MatchTeammatePresenter.saveLineup calls this with its lists unchanged.
     */
    public Disposable updateLineup(int userId, long matchId, List<PBUserMatch> homeLineUpList, List<PBUserMatch> awayLineUpList, ApiSubscriber<PBEmptyMessage> apiSubscriber) {
        PBMatchUpdateLineupReq req = new PBMatchUpdateLineupReq.Builder()
                .matchId(matchId)
                .userId(userId)
                .homeLineup(homeLineUpList)
                .awayLineup(awayLineUpList)
                .build();
        return client.sendRequest(PBAsMessageType.MATCH_UPDATE_LINE_UP.getValue(), req, null, apiSubscriber);
    }

    /**
     * offset and limit are wrapped into a PBPagePara without any arithmetic; offset 20 and limit
     * 10 are sent as exactly those numbers.
     */
    public Disposable getMatchListByTeam(int teamId, int userId, PBMatchListType listType, int offset, int limit, ApiSubscriber<PBMatchList> apiSubscriber) {
        PBMatchGetListByTeamReq req = new PBMatchGetListByTeamReq.Builder()
                .userId(userId)
                .teamId(teamId)
                .listType(listType)
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build())
                .build();
        return client.sendRequest(PBAsMessageType.MATCH_GET_LIST_BY_TEAM.getValue(), req, PBMatchList.class, apiSubscriber);
    }

    /**
     * applyType is a PBUserMatchStatus sent unchanged; the reply has no payload, so null is passed
     * as the response class.
     */
    public Disposable applyMatch(int userId, int teamId, long matchId, PBUserMatchStatus applyType, ApiSubscriber<PBEmptyMessage> apiSubscriber) {
        PBMatchUserApplyReq req = new PBMatchUserApplyReq.Builder()
                .userId(userId)
                .teamId(teamId)
                .matchId(matchId)
                .applyType(applyType)
                .build();

        return client.sendRequest(PBAsMessageType.MATCH_USER_APPLY.getValue(), req, null, apiSubscriber);
    }

    /**
     * Only the team id is sent, and the reply is decoded as PBTeamCompetitionStatisticsRsp.
     */
    public Disposable getTeamMatchStatistics(int teamId, ApiSubscriber<PBTeamCompetitionStatisticsRsp> apiSubscriber) {
        PBTeamCompetitionStatisticsReq req = new PBTeamCompetitionStatisticsReq.Builder()
                .teamId(teamId)
                .build();

        return client.sendRequest(PBAsMessageType.TEAM_MATCH_STATISTICS.getValue(), req, PBTeamCompetitionStatisticsRsp.class, apiSubscriber);
    }

    /**
     * The request names user, match and team together, all three taken as given.
     */
    public Disposable getApplyDetail(int userId, long matchId, int teamId, ApiSubscriber<PBMatchApplyDetailRsp> apiSubscriber) {
        PBMatchApplyDetailReq req = new PBMatchApplyDetailReq.Builder()
                .userId(userId)
                .matchId(matchId)
                .teamId(teamId)
                .build();
        return client.sendRequest(PBAsMessageType.MATCH_APPLY_DETAIL.getValue(), req, PBMatchApplyDetailRsp.class, apiSubscriber);
    }

    /**
     * onlyHaveEvent is always sent as true whatever the arguments; teamIds and isAll pass through,
     * and paging is built as in getMatchListByTeam.
     */
    public Disposable getMatchListByUserTeam(int userId, boolean isAll, List<Integer> teamIds, int offset, int limit, ApiSubscriber<PBMatchList> apiSubscriber) {
        PBMatchGetByUserTeamReq req = new PBMatchGetByUserTeamReq.Builder()
                .userId(userId)
                .isAll(isAll)
                .teamIds(teamIds)
                .onlyHaveEvent(true)
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build())
                .build();
        return client.sendRequest(PBAsMessageType.MATCH_GET_LIST_BY_USER_TEAM.getValue(), req, PBMatchList.class, apiSubscriber);
    }

    /**
     * The parameters line up with MatchManager's getCityId, getTimeline and getMatchIds, and the
     * PBMatchInstantScoreList reply is the type MatchManager.applyInstantScores merges.
     */
    public Disposable getInstantScoreUpdate(int cityLocationId, long timeline, List<Long> matchIds, ApiSubscriber<PBMatchInstantScoreList> apiSubscriber) {
        PBMatchInstantScoreUpdateReq req = new PBMatchInstantScoreUpdateReq.Builder()
                .cityLocationId(cityLocationId)
                .timeline(timeline)
                .matchIds(matchIds)
                .build();
        // The one call here that passes a fifth argument, false, to sendRequest.
        return client.sendRequest(PBAsMessageType.MATCH_INSTANT_SCORE_UPDATE.getValue(), req, PBMatchInstantScoreList.class, apiSubscriber, false);
    }
}
