/*
 * Wraps an OkHttp response body so that each read reports to a listener, tagged with the request
 * URL. Each report carries the running byte total, the declared content length and whether the end
 * was reached. Content type and length pass through unchanged.
 */
package com.braviro.commons.progress;

import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private final String url;
    private final ResponseBody responseBody;
    private final OnProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody responseBody, OnProgressListener listener) {
        this.url = url;
        this.responseBody = responseBody;
        this.listener = listener;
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

        // Built once and reused, so every caller shares one source and one running total.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {

        return new ForwardingSource(source){

            // Counts bytes across all reads of this wrapped source.
            long totalRead = 0;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {

                final long bytesRead = super.read(sink, byteCount);

                // The end-of-stream read returns -1, which adds nothing to the total but reports
                // done as true on that call.
                totalRead += bytesRead == -1 ? 0 : bytesRead;

                if (listener != null) {
                    // contentLength() is -1 when the server did not declare a length.
                    listener.onProgress(url, totalRead, contentLength(), bytesRead == -1, null);
                }

                return bytesRead;

            }
        };

    }
}
