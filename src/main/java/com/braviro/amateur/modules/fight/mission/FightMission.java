/*
 * Builds the request messages for fight and field operations and sends each one through the
 * injected NetworkClient under its own message type. It returns the Disposable so callers can
 * cancel. Each method does one step: it wraps the arguments in a protobuf request, or passes a
 * given message as is. It then calls sendRequest with the type code, the request, the expected
 * response class and the subscriber. Results and errors reach the caller only through the
 * ApiSubscriber.
 */
package com.braviro.amateur.modules.fight.mission;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.court.PBFieldList;
import com.braviro.as.protos.court.PBFieldSearchListAppReq;
import com.braviro.as.protos.fight.PBApplyFightReq;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.fight.PBFightAppUpdateReq;
import com.braviro.as.protos.fight.PBFightApplyStatus;
import com.braviro.as.protos.fight.PBFightGetListReq;
import com.braviro.as.protos.fight.PBFightList;
import com.braviro.as.protos.fight.PBReviewFightApplyReq;
import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;
import com.braviro.framework.protos.PBLongValue;
import com.braviro.framework.protos.PBPagePara;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 约战相关请求
 * <p>
 */
public class FightMission {
    /**
     * Shared by every request method and set once in the constructor.
     */
    private final NetworkClient client;

    @Inject
    public FightMission(@Named NetworkClient client) {
        this.client = client;
    }

    public Disposable getFightList(int locationId, int offset, int limit,
                                   ApiSubscriber<PBFightList> subscriber) {
        // Paging travels as a nested PBPagePara. Offset and limit pass through unchanged, with no
        // range check in this method.
        PBFightGetListReq req = new PBFightGetListReq.Builder()
                .locationId(locationId)
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build())
                .build();
        return client.sendRequest(
                PBAsMessageType.FIGHT_GET_LIST.getValue(),
                req,
                PBFightList.class,
                subscriber);
    }

    public Disposable getFightById(long fightId, ApiSubscriber<PBFight> subscriber) {
        // The bare id is sent wrapped in a PBLongValue message.
        PBLongValue req = new PBLongValue.Builder().value(fightId).build();
        return client.sendRequest(
                PBAsMessageType.FIGHT_GET_BY_ID.getValue(),
                req,
                PBFight.class,
                subscriber);
    }

    public Disposable addFight(PBFight f, ApiSubscriber<PBEmptyMessage> subscriber) {
        // The fight message itself is the request body, and null is passed as the response class
        // to match the PBEmptyMessage subscriber.
        return client.sendRequest(
                PBAsMessageType.FIGHT_ADD.getValue(),
                f,
                null,
                subscriber);
    }

    public Disposable applyFight(long fightId, int applyUserId, ApiSubscriber<PBFight> subscriber) {
        // Sends the fight id with the applying user's id and expects a PBFight back.
        PBApplyFightReq req = new PBApplyFightReq.Builder()
                .fightId(fightId)
                .applyUserId(applyUserId)
                .build();
        return client.sendRequest(
                PBAsMessageType.FIGHT_APPLY_ADD.getValue(),
                req,
                PBFight.class,
                subscriber);
    }

    public Disposable reviewFightApply(long applyId, int reviewUserId, PBFightApplyStatus status,
                                       ApiSubscriber<PBFight> subscriber) {
        // Carries the apply id, the reviewer id and the chosen PBFightApplyStatus in one request;
        // the reply is parsed as a PBFight.
        PBReviewFightApplyReq req = new PBReviewFightApplyReq.Builder()
                .applyId(applyId)
                .reviewUserId(reviewUserId)
                .status(status)
                .build();
        return client.sendRequest(
                PBAsMessageType.FIGHT_APPLY_REVIEW.getValue(),
                req,
                PBFight.class,
                subscriber);
    }

    public Disposable updateFightApp(PBFight fight, int editUserId, ApiSubscriber<PBEmptyMessage> subscriber) {
        // Wraps the whole fight together with the editing user's id; like addFight, it passes null
        // as the response class.
        PBFightAppUpdateReq req = new PBFightAppUpdateReq.Builder()
                .fight(fight)
                .userId(editUserId)
                .build();
        return client.sendRequest(
                PBAsMessageType.FIGHT_UPDATE_APP.getValue(),
                req,
                null,
                subscriber);
    }

    public Disposable searchFieldList(int locationId, int offset, int limit, ApiSubscriber<PBFieldList> subscriber) {
        // Uses the same paging shape as getFightList, but is sent as a field search and parsed
        // into PBFieldList.
        PBFieldSearchListAppReq req = new PBFieldSearchListAppReq.Builder()
                .locationId(locationId)
                .page(new PBPagePara.Builder().offset(offset).limit(limit).build())
                .build();
        return client.sendRequest(
                PBAsMessageType.FIELD_SEARCH_LIST_APP.getValue(),
                req,
                PBFieldList.class,
                subscriber);
    }
}
