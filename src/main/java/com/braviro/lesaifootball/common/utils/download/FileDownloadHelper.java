/*
 * Downloads a URL with OkHttp and reports progress, completion or failure to a weakly held
 * listener on the foreground thread. Each download builds a fresh client with 10-second timeouts,
 * DNS lookups through CommonDnsResolver, and an interceptor that wraps the response body in
 * ProgressResponseBody. On success the response is handed over unread. Progress callbacks fire as
 * the listener reads the body through the wrapped source. cancel stops the calls of the most
 * recent client only.
 */
package com.braviro.lesaifootball.common.utils.download;

import android.content.Context;

import com.braviro.commons.receiver.CommonDnsResolver;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class FileDownloadHelper {


    /**
     * Replaced on every download call, so cancel reaches only the latest client.
     */
    private OkHttpClient client;

    public void download(String url, ProgressListener listener) {
        // The listener is held weakly; once it is collected, failure and finish callbacks are
        // skipped.
        final WeakReference<ProgressListener> listenerRef = new WeakReference<>(listener);
        Request request = new Request.Builder().url(url).build();

        client = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .dns(new Dns() {

                    private CommonDnsResolver resolver = new CommonDnsResolver();

                    @Override
                    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                        return resolver.resolveAll(hostname);
                    }
                })
                .addInterceptor(chain -> {
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(),
                                    getListener(listenerRef)))
                            .build();
                })
                .build();
        // Callbacks arrive on an OkHttp thread and are posted to the foreground via
        // RxHelper.runInForeground.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(final Call call, final IOException e) {
                Ln.debug("call onFailure(): call = [%s], e = [%s]", call, e);
                RxHelper.runInForeground(() -> {
                    ProgressListener liveListener = getListener(listenerRef);
                    if (liveListener != null) {
                        liveListener.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // Returning here means onDownloadFinish is reached only for successful responses.
                if (!response.isSuccessful()) {
                    // Non-2xx responses are closed and reported through the same onFailure path as
                    // network errors.
                    response.close();
                    onFailure(call, new IOException("Unexpected code: " + response));
                    return;
                }
                Ln.debug("call onResponse(): call = [%s], response = [%s], isMain:%s", call, response, RxHelper.isMainThread());
                RxHelper.runInForeground(() -> {
                    ProgressListener liveListener = getListener(listenerRef);
                    if (liveListener != null) {
                        // The body is still unread at this point; progress events fire only when
                        // the listener consumes response.body().
                        liveListener.onDownloadFinish(response);
                    }
                });

            }

        });
    }

    /**
     * Returns null when the reference is null or already cleared.
     */
    private static ProgressListener getListener(WeakReference<ProgressListener> listenerRef) {
        if (listenerRef != null) {
            ProgressListener t = listenerRef.get();
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    public interface ProgressListener {
        void onDownloadFinish(Response response);

        void onFailure(Call call, Throwable t);

        /**
         * @param currentBytes   当前读取字节长度
         * @param percent        当前下载百分比,如100
         * @param totalBytes     总字节长度
         * @param currentPkgSize 当前下载大小和单位转换,如24.5KB
         * @param totalPkgSize   总大小和单位转换,如58.8MB
         * @param done           是否已读取完毕
         */
        void onProgress(
                long currentBytes,
                long percent,
                long totalBytes,
                String currentPkgSize,
                String totalPkgSize, boolean done);
    }

    /**
     * Cancels every call queued or running on the current client and drops it, so a second call
     * does nothing.
     */
    public void cancel() {
        if (client != null) {
            client.dispatcher().cancelAll();
            client = null;
        }
    }

    /**
     * Delegates type and length to the wrapped body and counts the bytes read through its source.
     */
    static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private ProgressListener progressListener;
        private BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Cached so repeated source() calls share one stream and one byte counter.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                private long totalRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long len = super.read(sink, byteCount);
                    // Read returns -1 at end of stream, which adds nothing to the total but marks
                    // done.
                    totalRead += len != -1 ? len : 0;
                    if (progressListener != null) {
                        RxHelper.runInForeground(() ->
                                progressListener.onProgress(
                                        totalRead,
                                        responseBody.contentLength() > 0
                                                ? 100 * totalRead / responseBody.contentLength()
                                                : (len == -1 ? 100 : 0),
                                        responseBody.contentLength(),
                                        formatFileSize(totalRead),
                                        formatFileSize(responseBody.contentLength()),
                                        len == -1));
                    }
                    return len;
                }

            };
        }
    }

    /**
     * Resolves the application label resource to a string; DownloadUtils uses it as the folder
     * name.
     */
    public static String getAppName(Context context) {
        int labelRes = Systems.getPackageInfo(context).applicationInfo.labelRes;
        return context.getResources().getString(labelRes);
    }

    /**
     * Chooses the largest binary unit below the size. For example, 1536 bytes is below 1,048,576,
     * so 1536 / 1024 = 1.5 goes to Numbers.formatFloat with one decimal and KB appended.
     */
    private static String formatFileSize(long fileS) {
        if (fileS == 0) {
            return "0B";
        }
    
        String fileSizeString ;
        if (fileS < 1024) {
            fileSizeString = Numbers.formatFloat(1.0f * fileS, 1) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = Numbers.formatFloat((fileS / 1024f), 1) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = Numbers.formatFloat(fileS / 1048576f, 1) + "MB";
        } else {
            fileSizeString = Numbers.formatFloat(fileS / 1073741824f, 1) + "GB";
        }
    
        return fileSizeString;
    }
}
