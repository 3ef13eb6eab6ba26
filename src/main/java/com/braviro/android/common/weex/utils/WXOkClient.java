package com.braviro.android.common.weex.utils;

import com.braviro.commons.network.OkHttpHelper;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain GET requests for the weex manifest and bundles.
 */
public class WXOkClient {

    private static final OkHttpClient client = new OkHttpClient();

    public static Response request(String url) throws IOException {
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }

    /**
     * The body of a successful response, null otherwise.
     */
    public static String fetchString(String url) throws IOException {
        Response response = request(url);
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            return null;
        }
        return body.string();
    }

    /**
     * Null when the file cannot be written.
     */
    public static File downloadToFile(Response response, String dirPath, String fileName) {
        return OkHttpHelper.writeResponseToFile(response, dirPath, fileName);
    }
}
