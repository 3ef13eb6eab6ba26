/*
 * Sends the share-related network requests through the injected NetworkClient: creating a share
 * for an entity on a channel, and reporting a share id as shared. Each returns the Disposable from
 * sendRequest, which SharePresenter keeps so it can cancel the request.
 */
package com.braviro.amateur.modules.config.mission;

import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBLongValue;
import com.braviro.framework.protos.PBMessageType;
import com.braviro.framework.protos.share.PBCreateShareReq;
import com.braviro.framework.protos.share.PBShare;
import com.braviro.framework.protos.share.PBShareChannel;
import com.squareup.wire.Message;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class ShareMission {
    private final NetworkClient networkClient;

    @Inject
    public ShareMission(@Named NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public Disposable createShare(int type, PBShareChannel channel, String refId, String object, ApiSubscriber<PBShare> subscriber) {
        PBCreateShareReq.Builder builder = new PBCreateShareReq.Builder();
        builder.channel(channel);
        builder.type(type);
        // The caller's refId is sent as the entity id, and the object string goes out as
        // extraParams.
        builder.entityId(refId);
        builder.extraParams(object);
        // Uses the four-argument sendRequest, while the other calls in these missions pass a
        // trailing false.
        return networkClient.sendRequest(PBMessageType.SHARE_CREATE.getValue(), builder.build(), PBShare.class, subscriber);
    }

    /**
     * 上报分享成功
     */
    public Disposable reportShareSucceed(long shareId, ApiSubscriber<Message> subscriber) {
        // The id is wrapped in a PBLongValue, and the reply is read as a plain Message because its
        // content is not used.
        return networkClient.sendRequest(PBMessageType.SHARE_SUCCEED.getValue(), new PBLongValue(shareId), Message.class, subscriber, false);
    }

}
