/*
 * Supplies what each socket frame needs: request ids, app identity fields, the access token, and
 * the encrypt, decrypt and parse steps. The request id given to encryptMessage comes back in the
 * frame for decryptData.
 */
package com.braviro.socket.socket;

import com.braviro.framework.protos.version.PBAppChannelId;
import com.squareup.wire.Message;

import okio.ByteString;

public interface ISocketProvider {
    Long generateRequestId();

    PBAppChannelId getAppChannelId();

    String getAppKey();

    String getAppVersionName();

    int getAppVersionCode();

    ByteString encryptMessage(Message request, boolean encrypted, long requestId);

    byte[] decryptData(Long requestId, byte[] messageData);

    <Response extends Message> Response parseMessage(byte[] request, Class<Response> responseClass);

    String getAccessToken();
}
