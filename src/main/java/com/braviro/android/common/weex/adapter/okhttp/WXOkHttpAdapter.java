/*
 * Carries Weex HTTP requests over OkHttp. sendRequest notifies start, builds a client whose
 * responses are wrapped for download progress, turns the WXRequest into an OkHttp request whose
 * body reports upload progress, and enqueues it. The callback maps the outcome into a WXResponse,
 * with raw bytes on a 2xx status or an error message otherwise, and hands it to onHttpFinish. The
 * listener may be null, and every notification checks for that.
 */
package com.braviro.android.common.weex.adapter.okhttp;

import android.text.TextUtils;

import com.braviro.commons.receiver.CommonDnsResolver;
import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dns;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WXOkHttpAdapter implements IWXHttpAdapter {

  // 比较复杂的请求，可以使用
  @Override
  public void sendRequest(WXRequest request, final OnHttpListener listener) {
    // Fires synchronously on the calling thread, before any network work starts.
    if (listener != null) {
      listener.onHttpStart();
    }

    // Only the written byte count reaches Weex; total length and the done flag are dropped.
    RequestListener uploadListener = new RequestListener() {
      @Override
      public void onProgress(long contentWrittenLength, long contentLength, boolean done) {
        if (Assert.isNonNull(listener)) {
          // The cumulative long count is narrowed to int for the Weex listener.
          listener.onHttpUploadProgress(((int) contentWrittenLength));
        }
      }
    };

    final ResponseListener responseListener = new ResponseListener() {
      @Override
      public void onProgress(long contentDownloadLength, long contentLength, boolean done) {
        if (Assert.isNonNull(listener)) {
          listener.onHttpResponseProgress(((int) contentDownloadLength));
        }
      }
    };


    // A new client is built for every request, with host lookups delegated to CommonDnsResolver.
    OkHttpClient client = new OkHttpClient.Builder()
       .dns(new Dns() {
          CommonDnsResolver dnsResolver = new CommonDnsResolver();
          @Override
          public List<InetAddress> lookup(String host) throws UnknownHostException {
            return dnsResolver.resolveAll(host);
          }
        })
        .addInterceptor(new Interceptor() {
          @Override
          public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            // The response body is replaced so that download progress is reported while onResponse
            // reads it with string() or bytes().
            return response.newBuilder().body(new IncrementalResponseBody(response.body(),responseListener)).build();
          }
        }).build();

    // Every branch below assigns this, so it is never null when the call is created.
    Request realRequest = null;
    Headers myHeader;


    // Methods compare case-insensitively. GET and HEAD are sent without a body, a null body is
    // sent empty, and a null or empty method also falls back to GET.
    if ("GET".equalsIgnoreCase(request.method)) {
      myHeader = buildHeaders(request);
      realRequest = new Request.Builder()
          .headers(myHeader)
          .url(request.url)
          .get()
          .build();
    } else if ("POST".equalsIgnoreCase(request.method)) {
      myHeader = buildHeaders(request);
      String contentType = myHeader.get("Content-Type");
      // Without a Content-Type header the media type is null and OkHttp encodes the string as
      // UTF-8.
      RequestBody testBody = RequestBody.create(contentType == null ? null : MediaType.parse(contentType), request.body == null ? "" : request.body);
      realRequest = new Request.Builder()
          .headers(myHeader)
          .url(request.url)
          .post(
              new IncrementaRequestBody(testBody,uploadListener)
          )
          .build();
    } else if (!TextUtils.isEmpty(request.method)) {
      // Any other non-empty method, such as PUT or DELETE, goes through method().
      myHeader = buildHeaders(request);
      String contentType = myHeader.get("Content-Type");
      RequestBody testBody = RequestBody.create(contentType == null ? null : MediaType.parse(contentType), request.body == null ? "" : request.body);
      // HEAD gets a null body, since OkHttp rejects a body for it; all other methods get the
      // progress-reporting body.
      realRequest = new Request.Builder()
          .headers(myHeader)
          .url(request.url)
          .method(request.method, "HEAD".equalsIgnoreCase(request.method) ? null
              : new IncrementaRequestBody(testBody,uploadListener)
              )
          .build();
    } else {
      // method为空的话默认get
      myHeader = buildHeaders(request);
      // Reached when the method is null or empty.
      realRequest = new Request.Builder()
          .headers(myHeader)
          .get()
          .url(request.url)
          .build();
    }
    Call call = client.newCall(realRequest);
    // enqueue runs the call on OkHttp's dispatcher threads, so the callback methods are not on the
    // caller's thread.
    call.enqueue(createCallback(listener));
  }


  /**
   * Builds request headers from paramMap; a null map gives no headers.
   */
  private Headers buildHeaders(WXRequest request) {
    Headers.Builder builder = new Headers.Builder();

    if (request.paramMap != null) {
      for (String key : request.paramMap.keySet()) {
        // add appends rather than replaces, so every map entry becomes its own header line.
        builder.add(key, request.paramMap.get(key));
      }
    }
    return builder.build();
  }

  private Callback createCallback(final OnHttpListener listener) {
    return new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        if (Assert.isNonNull(listener)) {
          WXResponse wxResponse = new WXResponse();
          // Network failures and cancellations report -100 as both error and status code, with the
          // exception message as text.
          wxResponse.errorCode = String.valueOf(-100);
          wxResponse.statusCode = String.valueOf(-100);
          wxResponse.errorMsg = e.getMessage();
          listener.onHttpFinish(wxResponse);
        }
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        if (Assert.isNonNull(listener)) {
          WXResponse wxResponse = new WXResponse();
          wxResponse.statusCode = String.valueOf(response.code());
          // The status was stored as a string and is parsed back to test the range.
          if (!isSuccessCode(Integer.parseInt(wxResponse.statusCode))) {
            // A non-2xx body is read as text into errorMsg; only a 2xx body is kept as raw bytes
            // in originalData.
            wxResponse.errorMsg = response.body().string();
            wxResponse.errorCode = String.valueOf(response.code());
          } else {
            wxResponse.originalData = response.body().bytes();
          }
          listener.onHttpFinish(wxResponse);
        }
      }
    };
  }


  private boolean isSuccessCode(int code) {
    // Inclusive 2xx range: for example 204 counts as success, while 304 and 404 take the error
    // branch.
    return code >= 200 && code <= 299;
  }

}
