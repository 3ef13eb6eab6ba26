/*
 * Wraps the sponsor-board network calls for teams and leagues. Each method builds a protobuf
 * request, picks a message type from PBAsMessageType and passes both to the shared NetworkClient
 * along with the caller's ApiSubscriber. Reads send a PBIntValue holding the team or league id and
 * ask for a PBSponsorBoard back. Writes and deletes pass null in place of a response class and
 * report through a PBEmptyMessage subscriber. Every method returns the Disposable from
 * sendRequest, so the caller decides when to cancel, and the only state is the injected client, so
 * calls have no required order.
 */
package com.braviro.amateur.modules.sponsor.mission;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.ad.PBDelLeagueSponsorBoardReq;
import com.braviro.as.protos.ad.PBDelTeamSponsorBoardReq;
import com.braviro.as.protos.ad.PBSetLeagueSponsorBoardReq;
import com.braviro.as.protos.ad.PBSetTeamSponsorBoardReq;
import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;
import com.braviro.framework.protos.PBIntValue;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class SponsorMission {
    private final NetworkClient client;

    @Inject
    public SponsorMission(@Named NetworkClient client) {
        this.client = client;
    }

    /**
     * Wraps the league id in a PBIntValue because the get-by-league message carries a single
     * integer; the reply is decoded as PBSponsorBoard and delivered to s.
     */
    public Disposable getSponsorBoardByLeague(int leagueId, ApiSubscriber<PBSponsorBoard> s) {
        PBIntValue req = new PBIntValue.Builder().value(leagueId).build();
        Ln.debug("call getSponsorBoardByLeague(): req = [%s]", req);
        return client.sendRequest(PBAsMessageType.AD_GET_SPONSOR_BOARD_BY_LEAGUE.getValue(), req, PBSponsorBoard.class, s);
    }
    /**
     * Copies the league id, title image, lead text and item list from the board into a set request
     * and takes the user id from createUser, so a board whose createUser is null throws
     * NullPointerException before anything is sent.
     */
    public Disposable setSponsorBoardByLeague(PBSponsorBoard pbSponsorBoard, ApiSubscriber<PBEmptyMessage> s) {
        PBSetLeagueSponsorBoardReq req = new PBSetLeagueSponsorBoardReq.Builder()
                .leagueId(pbSponsorBoard.leagueId)
                .titleImage(pbSponsorBoard.titleImage)
                .userId(pbSponsorBoard.createUser.userId)
                .lead(pbSponsorBoard.lead)
                .items(pbSponsorBoard.items)
                .build();
        return client.sendRequest(PBAsMessageType.AD_SET_SPONSOR_BOARD_BY_LEAGUE.getValue(), req, null, s);
    }

    /**
     * Same shape as the league lookup, keyed by team id and sent under the team message type.
     */
    public Disposable getSponsorBoardByTeam(int teamId, ApiSubscriber<PBSponsorBoard> s) {
        PBIntValue req = new PBIntValue.Builder().value(teamId).build();
        Ln.debug("call getSponsorBoardByTeam(): req = [%s]", req);
        return client.sendRequest(PBAsMessageType.AD_GET_SPONSOR_BOARD_BY_TEAM.getValue(), req, PBSponsorBoard.class, s);
    }
    /**
     * Team counterpart of setSponsorBoardByLeague; it also reads createUser.userId, so the board
     * must carry a createUser or building the request throws.
     */
    public Disposable setSponsorBoardByTeam(PBSponsorBoard pbSponsorBoard, ApiSubscriber<PBEmptyMessage> s) {
        PBSetTeamSponsorBoardReq req = new PBSetTeamSponsorBoardReq.Builder()
                .userId(pbSponsorBoard.createUser.userId)
                .teamId(pbSponsorBoard.teamId)
                .titleImage(pbSponsorBoard.titleImage)
                .userId(pbSponsorBoard.createUser.userId)
                .lead(pbSponsorBoard.lead)
                .items(pbSponsorBoard.items)
                .build();
        Ln.debug("call setSponsorBoardByTeam(): req = [%s]", req);
        return client.sendRequest(PBAsMessageType.AD_SET_SPONSOR_BOARD_BY_TEAM.getValue(), req, null, s);
    }

    /**
     * Deletes by team and user id; here the caller supplies userId directly instead of it being
     * read from a board.
     */
    public Disposable deleteSponsorBoardByTeam(int teamId, int userId, ApiSubscriber<PBEmptyMessage> s) {
        PBDelTeamSponsorBoardReq req = new PBDelTeamSponsorBoardReq.Builder().teamId(teamId).userId(userId).build();
        return client.sendRequest(PBAsMessageType.AD_DEL_SPONSOR_BOARD_BY_TEAM.getValue(), req, null, s);
    }

    /**
     * League counterpart of the team delete, sent under the league delete message type with no
     * response class.
     */
    public Disposable deleteSponsorBoardByLeague(int leagueId, int userId, ApiSubscriber<PBEmptyMessage> s) {
        PBDelLeagueSponsorBoardReq req = new PBDelLeagueSponsorBoardReq.Builder().leagueId(leagueId).userId(userId).build();
        return client.sendRequest(PBAsMessageType.AD_DEL_SPONSOR_BOARD_BY_LEAGUE.getValue(), req, null, s);
    }

}
