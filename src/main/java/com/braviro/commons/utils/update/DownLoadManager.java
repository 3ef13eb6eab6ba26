/*
 * Downloads a file synchronously over OkHttp into the APK directory and reports progress, success
 * or failure through one DownLoadCallBack. A network interceptor wraps each response body in
 * ProgressResponseBody, whose listener forwards percentages to the callback held in a static
 * field. The Call and the callback are static and belong to the latest download, so a new download
 * cancels the previous call and takes over progress reporting.
 */
package com.braviro.commons.utils.update;

import com.braviro.commons.Config;
import com.braviro.commons.network.OkHttpHelper;
import com.braviro.commons.utils.logger.Ln;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadManager {

    private static DownLoadCallBack callBack;
    private static Call currentCall;

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // 拦截
                    Response originalResponse = chain.proceed(chain.request());
                    // 包装响应体并返回
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            })
            .build();

    /**
     * The percentage is computed in long before the cast: 5,000 of 20,000 bytes gives
     * 100*5000/20000 = 25.
     */
    private static final ProgressResponseBody.ProgressListener progressListener = (bytesRead, contentLength, done) -> {
        int percent = (int) (100 * bytesRead / contentLength);
        callBack.onProgress(percent);
        Ln.debug("updateCallBack:%s, percent: %s", callBack, percent);
    };

    public static void download(final String url, final String fileName, final DownLoadCallBack callBack) {
        // Set before the request so the shared progress listener reports to this caller.
        DownLoadManager.callBack = callBack;
        Ln.debug("updateCallBack %s", DownLoadManager.callBack);
        try {
            if (currentCall != null) {
                currentCall.cancel();
                Ln.debug("updateCallBack,cancel call %s", currentCall.toString());
            }
            // 地址缺少协议前缀时补上 http:
            String realUrl = url.startsWith("http:") || url.startsWith("https:") ? url : "http:" + url;
            Request request = new Request.Builder().url(realUrl).build();
            currentCall = client.newCall(request);
            // execute runs the request on the caller's thread and blocks it.
            File file = OkHttpHelper.writeResponseToFile(currentCall.execute(), Config.getApkDir().getAbsolutePath(), fileName);
            // A missing or zero-length file is reported as a failure, not a success.
            if (file != null && file.length() > 0) {
                DownLoadManager.callBack.onSuccess(file);
            } else {
                Ln.error("%s call download() failed, empty size, url = [%s], fileName = [%s]", "DownLoadManager", realUrl, fileName);
                DownLoadManager.callBack.onFailure("下载资源失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
            DownLoadManager.callBack.onFailure(e.getMessage());
            Ln.error("DownLoadManager", "download apk occurs error: %s", e);
        }
    }

    abstract static class DownLoadCallBack {
        abstract void onSuccess(File file);

        abstract void onFailure(String msg);

        void onProgress(int percent) {
        }
    }
}
