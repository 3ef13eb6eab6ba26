/*
 * Stand-in for the Qiniu upload SDK fork (com.qiniu), which no registry serves in this form: the
 * upload server's answer.
 */
package com.qiniu.http;

public class QNResponse {

    public final int statusCode;
    private final String body;

    public QNResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    public String bodyString() {
        return body;
    }

    @Override
    public String toString() {
        return "QNResponse{statusCode=" + statusCode + ", body=" + body + '}';
    }
}
