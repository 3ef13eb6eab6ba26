/*
 * Hooks that NetworkClient depends on to encode request payloads, decrypt response payloads, fill
 * request metadata and supply a default message when a successful response has no data.
 */
package com.braviro.business.network;

import com.braviro.framework.protos.PBNetwork;
import com.braviro.framework.protos.version.PBAppChannelId;
import com.squareup.wire.Message;

import okio.ByteString;

public abstract class IApiProvider {
    public abstract boolean isEncrypted();

    /**
     * uniqueId is the request id that NetworkClient also puts in the request; decryptResponseData
     * receives the response's requestId in the same role.
     */
    public abstract ByteString encodeRequestData(Message data
            , boolean encrypted, long uniqueId);

    public abstract byte[] decryptResponseData(byte[] data
            , Boolean encrypted, long uniqueId);

    public abstract String getErrorMessage(int type);

    public abstract <Response extends com.squareup.wire.Message> Response getDefaultResponse(Class<Response> responseClass)
            throws Exception;

    public abstract String getAppKey();

    public abstract void refreshSession();

    public abstract String getAccessToken();

    public abstract PBAppChannelId getAppChannelId();

    public abstract PBNetwork getNetwork();
}
