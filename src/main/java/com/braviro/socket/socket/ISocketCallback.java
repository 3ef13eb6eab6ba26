/*
 * Receives SocketClient events: decoded server frames, in-flight messages dropped when the socket
 * ends or closes, errors, writability and successful connects.
 */
package com.braviro.socket.socket;

import com.braviro.framework.protos.PBSocketMessage;

public interface ISocketCallback {
    void onPbMessage(PBSocketMessage message);
    // 断开或异常、关闭， 触发次动作
    void onMessage(SocketMessage message);
    // 异常触发
    void onError(Exception error);
    // write完成后触发
    void onWritable();
    // 连接成功触发
    void onConnected();
}
