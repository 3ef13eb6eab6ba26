/*
 * Stand-in for the Qiniu upload SDK fork (com.qiniu), which no registry serves in this form: a
 * failed storage request, with its HTTP status (-1 when none came back).
 */
package com.qiniu.common;

import java.io.IOException;

public class QiniuException extends IOException {

    private final int code;

    public QiniuException(int code, String message) {
        super(message);
        this.code = code;
    }

    public QiniuException(Exception cause) {
        super(cause);
        this.code = -1;
    }

    public int code() {
        return code;
    }
}
