/*
 * Contract for a client that exchanges PBSocketMessage frames built from Wire messages. init
 * supplies the callback and provider, send and ping methods build outgoing frames, and request
 * decodes a received frame into a typed response.
 */
package com.braviro.socket.socket;

import com.braviro.framework.protos.PBSocketMessage;
import com.squareup.wire.Message;

/**
 * 自定义的socket客户端接口
 */

public interface ISocketClient {

    void init(ISocketCallback callback, ISocketProvider provider);
    void close();
    void release();

    <Response extends Message> Response request(PBSocketMessage message, Class<Response> responseClass);

    <Request extends Message> void sendMessage(int messageType, Request message, boolean encrypted, boolean ack);

    <Request extends Message> void setPingMessage(int messageType, Request message, boolean encrypted);

    void clearQueue();

    void stopPing();

    void startPing();
}
