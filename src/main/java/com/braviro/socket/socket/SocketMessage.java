/*
 * Wraps a PBSocketMessage with a count of how many times SocketClient has written it. The count
 * starts at zero and only grows, and the wrapped frame never changes after construction.
 */
package com.braviro.socket.socket;

import com.braviro.framework.protos.PBSocketMessage;

/**
 * 自定义的Socket消息类
 */
public class SocketMessage {
    private int retryCount = 0;
    private PBSocketMessage pbMessage;

    public SocketMessage(PBSocketMessage pbMessage) {
        this.retryCount = this.retryCount;
        this.pbMessage = pbMessage;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void incrementRetry() {
        this.retryCount++;
    }

    public PBSocketMessage getPbMessage() {
        return pbMessage;
    }
}
