package com.braviro.android.common.weex.adapter.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Request body that reports upload progress through the listener as bytes reach the network sink.
 */
class IncrementaRequestBody extends RequestBody {

  private RequestBody body;
  private RequestListener listener;

  public IncrementaRequestBody(RequestBody body, RequestListener listener) {
    this.body = body;
    this.listener = listener;
  }

  /**
   * Returns the Content-Type header for this body.
   */
  @Override public MediaType contentType() {
    return body.contentType();
  }

  /**
   * Returns the number of bytes that will be written to {@code sink} in a call to {@link
   * #writeTo}.
   */
  @Override public long contentLength() throws IOException {
    return body.contentLength();
  }

  /**
   * Writes the content of this request to {@code sink}.
   */
  @Override public void writeTo(BufferedSink sink) throws IOException {
    // Each call wraps the sink it is given (a retried request passes a new one), so the byte count
    // starts again for each write.
    BufferedSink countingSink = Okio.buffer(wrapSink(sink));
    body.writeTo(countingSink);
    // Flush so buffered bytes reach the counting sink before writeTo returns; otherwise the last
    // progress report could be missing.
    countingSink.flush();
  }

  /**
   * Wrap OriginSink to progress Sink
   * */
  private Sink wrapSink(Sink sink) {
    return new ForwardingSink(sink){

      long bytesWritten = 0L;

      @Override
      public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        bytesWritten += byteCount;
        // done becomes true once the running total equals contentLength, e.g. 512 + 512 of 1024
        // bytes.
        listener.onProgress(bytesWritten,contentLength(),bytesWritten == contentLength());
      }
    };
  }
}
