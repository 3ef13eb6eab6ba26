/*
 * Wraps an OkHttp response body so that each read from its source reports the running byte count
 * to a listener. Content type and length pass straight through from the wrapped body.
 */
package com.braviro.android.common.weex.adapter.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

class IncrementalResponseBody extends ResponseBody {

  private ResponseBody body;
  private ResponseListener listener;

  public IncrementalResponseBody(ResponseBody body,ResponseListener listener){
    this.body = body;
    this.listener = listener;
  }

  /**
   * Returns a new source that reports download progress.
   */
  @Override public BufferedSource source() {
    // Each call builds a fresh wrapper with its own counter, so two sources taken from one body
    // count separately.
    return Okio.buffer(wrapSource(body.source()));
  }

  /**
   * Returns the Content-Type header for this body.
   */
  @Override public MediaType contentType() {
    return body.contentType();
  }

  /**
   * Returns the number of bytes in this response body.
   */
  @Override public long contentLength() {
    return body.contentLength();
  }

  private Source wrapSource(Source source){
    return new ForwardingSource(source) {

      long bytesRead = 0L;

      @Override
      public long read(Buffer sink, long byteCount) throws IOException {
        long oriContentLength = super.read(sink, byteCount);
        // At end of stream read returns -1, which adds nothing to the total.
        bytesRead = bytesRead + (oriContentLength != -1 ? oriContentLength : 0);
        // The done flag is true only on the end-of-stream read; the length comes from the wrapped
        // body, which OkHttp reports as -1 when unknown.
        listener.onProgress(bytesRead,contentLength(),oriContentLength == -1);
        return oriContentLength;

      }
    };
  }
}
