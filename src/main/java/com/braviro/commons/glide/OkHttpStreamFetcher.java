/*
 * Downloads the bytes behind a GlideUrl with OkHttp and hands them to Glide as an InputStream.
 * loadData builds the request and enqueues it with this object as the OkHttp callback. onResponse
 * or onFailure then reports, on OkHttp's worker thread, to the DataCallback saved in loadData. The
 * stream and body kept by onResponse stay open until cleanup closes them, and cancel may stop the
 * call from another thread.
 */
package com.braviro.commons.glide;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A DataFetcher that retrieves an {@link InputStream} for a Url.
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
  private final Call.Factory callFactory;
  private final GlideUrl glideUrl;

  private InputStream stream;
  private ResponseBody responseBody;
  private DataCallback<? super InputStream> callback;
  /**
   * Volatile because cancel() may run on another thread than loadData(). cancel() copies it to a local so the null
   * check and the cancel use the same call.
   */
  private volatile Call call;

  public OkHttpStreamFetcher(@NonNull Call.Factory callFactory, @NonNull GlideUrl glideUrl) {
    this.callFactory = callFactory;
    this.glideUrl = glideUrl;
  }

  /**
   * The priority is ignored. Each header of the GlideUrl is added with addHeader. The callback
   * field is set before enqueue because the response may arrive on another thread right away.
   */
  @Override public void loadData(@NonNull Priority priority, @NonNull final DataCallback<? super InputStream> callback) {
    Request.Builder requestBuilder = new Request.Builder().url(glideUrl.toStringUrl());
    for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
      requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
    }
    Request request = requestBuilder.build();
    this.callback = callback;

    call = callFactory.newCall(request);
    call.enqueue(this);
  }

  @Override public void onFailure(@NonNull Call call, @NonNull IOException e) {
    if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
      Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
    }

    // A call stopped by cancel() also ends here, as OkHttp reports cancellation as an IOException.
    callback.onLoadFailed(e);
  }

  @Override public void onResponse(@NonNull Call call, @NonNull Response response) {
    // Kept in the field even when the response is not successful, so cleanup() can close it.
    responseBody = response.body();
    if (response.isSuccessful()) {
      long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
      // The body's stream is wrapped together with its reported length, which OkHttp gives as -1
      // when the server sends none.
      stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
      callback.onDataReady(stream);
    } else {
      // A status outside 200 to 299, for example 404, becomes an HttpException with that message
      // and code, and the body is not read.
      callback.onLoadFailed(new HttpException(response.message(), response.code()));
    }
  }

  /**
   * A failure closing the stream is swallowed so the body below is still closed.
   */
  @Override public void cleanup() {
    try {
      if (stream != null) {
        stream.close();
      }
    } catch (IOException e) {
      // Ignored
    }
    if (responseBody != null) {
      responseBody.close();
    }
    callback = null;
  }

  @Override public void cancel() {
    // If loadData has not created a call yet, there is nothing to cancel.
    Call local = call;
    if (local != null) {
      local.cancel();
    }
  }

  @Override @NonNull public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override @NonNull public DataSource getDataSource() {
    return DataSource.REMOTE;
  }
}
