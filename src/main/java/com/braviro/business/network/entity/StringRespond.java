/*
 * Holds the outcome of a string request: the path and parameters that were sent, the result code
 * and info, and the response body.
 */
package com.braviro.business.network.entity;

import java.util.Map;

/**
 * A string request's answer before it becomes an ApiStringResult.
 */
public class StringRespond {

    private final String path;
    private final Map<String, String> paramsMap;
    private final int resultCode;
    private final String resultInfo;
    private final String response;

    /**
     * The map reference is stored as it is given, so later changes the caller makes to that map
     * show up here.
     */
    public StringRespond(String path, Map<String, String> paramsMap, int resultCode, String resultInfo, String response) {
        this.path = path;
        this.paramsMap = paramsMap;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
        this.response = response;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public String getResponse() {
        return response;
    }
}
