/*
 * Immutable outcome of one protobuf API call: message type, result code, info text and the decoded
 * Message data. Subscribers read the code to choose between success and error handling.
 */
package com.braviro.business.network.subscriber;

import com.squareup.wire.Message;

/**
 * Api 结果
 */
public class ApiResult<Response extends Message> {

    private final int messageType;
    private final int resultCode;
    private final String resultInfo;
    private final Response data;

    public ApiResult(int messageType, int resultCode, String resultInfo, Response data) {
        this.messageType = messageType;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
        this.data = data;
    }

    /** 结果码 */
    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public Response getData() {
        return data;
    }

    /**
     * Leaves out data, so logging a result never prints the message payload.
     */
    @Override
    public String toString() {
        return "ApiResult{" +
                "messageType=" + messageType +
                ", resultCode=" + resultCode +
                ", resultInfo='" + resultInfo + '\'' +
                '}';
    }
}
