/*
 * Stand-in for the Weex SDK (com.taobao.weex), which no registry serves: the answer the HTTP adapter
 * reports.
 */
package com.taobao.weex.common;

public class WXResponse {
    public String statusCode;
    public String errorCode;
    public String errorMsg;
    public byte[] originalData;
}
