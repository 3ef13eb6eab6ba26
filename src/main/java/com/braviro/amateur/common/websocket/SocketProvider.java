/*
 * Supplies the socket client with session data and message coding. That covers the access token
 * (an empty string when there is none), an app key and XXTea ciphers tied to the ASSvrTEAKey0
 * index, request ids from RequestIdManager, protobuf encoding and decoding through Protos, and app
 * version details. Each encrypt or decrypt builds a fresh XXTea from that key index plus a
 * per-message number: num when encrypting, requestId when decrypting.
 */
package com.braviro.amateur.common.websocket;

import com.braviro.amateur.AppContext;
import com.braviro.commons.network.RequestIdManager;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.XXTea;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.version.PBAppChannelId;
import com.braviro.socket.socket.ISocketProvider;
import com.pridaria.protobuf.core.Protos;
import com.squareup.wire.Message;

import okio.ByteString;

public class SocketProvider implements ISocketProvider {


    /**
     * Static, so the cached version name is shared by every SocketProvider, including the new one
     * that each WebSocketManager.connect() creates.
     */
    private static String channel = null;


    @Override
    public String getAccessToken() {
        return Values.stringOrDefault(AppContext.component().userManager().getAccessToken(), "");
    }

    @Override
    public String getAppKey() {
        return XXTea.getAppKey(getKeyIndex());
    }

    public int getKeyIndex() {
        // The app key and every XXTea cipher both use this one index, so changing it changes all
        // of them together.
        return XXTea.TeaKey.ASSvrTEAKey0.getIndex();
    }

    @Override
    public Long generateRequestId() {
        return RequestIdManager.nextId();
    }

    @Override
    public byte[] decryptData(Long requestId, byte[] data) {
        return new XXTea(getKeyIndex(), requestId).decrypt(data);
    }

    @Override
    public <R extends Message> R parseMessage(byte[] data, Class<R> type) {
        return Protos.decode(data, type);
    }


    @Override
    public ByteString encryptMessage(Message request, boolean isEncrypted, long num) {
        Ln.verbose("call toByteString(): request = [%s], isEncrypted = [%s], num = [%s]", request, isEncrypted, num);
        // A null request becomes an empty payload rather than an error.
        if (request == null) {
            return ByteString.EMPTY;
        }

        // Unencrypted messages are sent as plain protobuf bytes.
        if (!isEncrypted) {
            return ByteString.of(Protos.encode(request));
        }

        try {
            return ByteString.of(new XXTea(getKeyIndex(), num).encrypt(Protos.encode(request)));
        } catch (Throwable e) {
            Ln.verboseWithThrowable(e, "failed to encrypt :%s", e);
            return ByteString.of(Protos.encode(request));
        }
    }


    @Override
    public String getAppVersionName() {
        // A null or blank cached value is fetched again on every call. Once it is non-blank, it is
        // returned without asking Systems again.
        if (Strings.allNotBlank(channel)) {
            return channel;
        }
        channel = Systems.getAppVersionName(AppContext.app());
        return channel;
    }

    @Override
    public int getAppVersionCode() {
        return Systems.getVersionCode(AppContext.app());
    }

    @Override
    public PBAppChannelId getAppChannelId() {
        return null;
    }


}
