/*
 * Stand-in for the Qiniu upload SDK fork (com.qiniu), which no registry serves in this form (the
 * served qiniu-java-sdk has a final UploadManager and BucketManager of another shape in the same
 * packages): URL-safe Base64 of a string's UTF-8 bytes, handed on to Android's Base64.
 */
package com.qiniu.util;

import android.util.Base64;

import java.nio.charset.Charset;

public final class UrlSafeBase64 {

    private UrlSafeBase64() {
    }

    public static String encodeToString(String data) {
        return Base64.encodeToString(data.getBytes(Charset.forName("UTF-8")), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
