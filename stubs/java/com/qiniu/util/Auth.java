/*
 * Stand-in for the Qiniu upload SDK fork (com.qiniu), which no registry serves in this form: the
 * account keys. The upload server that stands in for Qiniu's takes no signature, so they go unused.
 */
package com.qiniu.util;

public final class Auth {

    private Auth() {
    }

    public static Auth create(String accessKey, String secretKey) {
        return new Auth();
    }
}
