/*
 * Immutable outcome of one string API call. It keeps the request path and params next to the
 * result code, info text and raw response string, so errors and logs can name the request.
 * toString prints every field, including the params map and the full response.
 */
package com.braviro.business.network.subscriber;

import java.util.Map;

/**
 * Api 结果
 */
public class ApiStringResult {

    private final String path;
    private final Map<String, String> paramsMap;
    private final int resultCode;
    private final String resultInfo;
    private final String response;

    public ApiStringResult(String path, Map<String, String> paramsMap, int resultCode, String resultInfo, String response) {
        this.path = path;
        this.paramsMap = paramsMap;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
        this.response = response;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return "ApiStringResult{" +
                "path='" + path + '\'' +
                ", paramsMap=" + paramsMap +
                ", resultCode=" + resultCode +
                ", resultInfo='" + resultInfo + '\'' +
                ", response='" + response + '\'' +
                '}';
    }
}
