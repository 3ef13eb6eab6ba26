/*
 * Sends a PBMessageRequest as an HTTP POST through Retrofit and converts each HTTP outcome into a
 * PBMessageResponse. HTTP failures come back as responses carrying an error result code, not as
 * stream errors. create builds the handler and then runs init, which builds Retrofit from
 * serverUrl, the given OkHttpClient, ApiConvertFactory and the RxJava2 call adapter. updateUrl
 * re-reads the address from the provider and rebuilds, so later calls to request go through the
 * new service.
 */
package com.braviro.business.network.handler;

import android.util.Log;

import com.braviro.business.network.IApiProvider;
import com.braviro.business.network.NetworkClient;
import com.braviro.commons.exception.NetworkException;
import com.braviro.commons.exception.ServerException;
import com.braviro.commons.network.convert.ApiConvertFactory;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBMessageRequest;
import com.braviro.framework.protos.PBMessageResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ， 基于Retrofit的网络请求实现
 */
public class RetrofitHandler implements IRequestHandler {

  /** 请求类型 */
  private int apiType;

  /** Api提供者 */
  private IApiProvider apiProvider;

  /** Http请求客户端 */
  private OkHttpClient httpClient;

  /** 服务器地址 */
  private String serverUrl;

  /** Retrofit框架 */
  private Retrofit retrofit;

  /** 服务类型 */
  private Service service;

  /**
   * 创建处理器
   * @param apiType 请求类型
   * @param httpClient http请求客户端
   * @param apiProvider 请求提供者
   */
  public static RetrofitHandler create(int apiType, OkHttpClient httpClient, IApiProvider apiProvider) {
    // The constructor leaves service null; init must run before request, or request throws a
    // NullPointerException.
    RetrofitHandler handler = new RetrofitHandler(apiType, httpClient, apiProvider);
    handler.init();
    return handler;
  }

  /**
   * 构造函数
   * @param apiType 请求类型
   * @param httpClient http请求客户端
   * @param apiProvider 请求提供者
   */
  private RetrofitHandler(int apiType, OkHttpClient httpClient, IApiProvider apiProvider) {
    this.apiType = apiType;
    // The base URL is the value that apiProvider.getErrorMessage(apiType) returns.
    this.serverUrl = apiProvider.getErrorMessage(apiType);
    this.httpClient = httpClient;
    this.apiProvider = apiProvider;
  }

  /**
   * 初始化配置
   */
  private void init() {
    Log.i(NetworkClient.TAG, String.format("init network client, mApiType:%s, mServerURL:%s", apiType, serverUrl));
    // Retrofit rejects a base URL without a trailing slash, so "host/api" becomes "host/api/"; a
    // null URL skips this step and is passed to baseUrl as it is.
    if (this.serverUrl != null && !this.serverUrl.endsWith("/")) {
      this.serverUrl = this.serverUrl + "/";
    }
    this.retrofit = new Retrofit.Builder()
      .baseUrl(this.serverUrl)
      .client(httpClient)
      .addConverterFactory(ApiConvertFactory.create())
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build();
    service = retrofit.create(Service.class);
  }

  @Override
  public void updateUrl(){
    String newUrl = apiProvider.getErrorMessage(apiType);
    // A blank value or an unchanged one keeps the current Retrofit instance, so repeated calls
    // cost nothing unless the address really changed.
    if (Strings.allNotBlank(newUrl) && !Strings.isEqual(newUrl, serverUrl)) {
      serverUrl = newUrl;
      Log.i(NetworkClient.TAG, String.format("url changed, mApiType:%s, mServerURL:%s", apiType, serverUrl));
      init();
    }
  }

  @Override
  public Observable<PBMessageResponse> request(final PBMessageRequest messageRequest, final int responseMessageType) {
    // The mapping is done per emission, so responseMessageType is captured to label error
    // responses for the caller.
    return this.service.send(messageRequest).map(new Function<Response<PBMessageResponse>, PBMessageResponse>() {
      public PBMessageResponse convertResponse(Response<PBMessageResponse> response) throws Exception {
        Ln.debug("<sendRequest> finished, messageType:%s, response:%s", new Object[]{responseMessageType, response});
        PBMessageResponse rsp;
        if (response == null) {
          Ln.debug("<sendRequest> HTTP Failed, messageType:%s, unknown server error.", new Object[]{Integer.valueOf(responseMessageType)});
          // A null Response has no status code, so the no-argument ServerException message is used
          // with UNKNOWN.
          return RetrofitHandler.buildErrorResponse(responseMessageType, PBError.UNKNOWN.getValue(), (new ServerException()).getMessage());
        }

        // Any status of 300 or more, for example 404 or a redirect that was not followed, becomes
        // an UNKNOWN response whose text comes from ServerException(404).
        if (response.code() >= 300) {
          Ln.debug("<sendRequest> HTTP Failed, messageType:%s, server error:%s ", new Object[]{Integer.valueOf(responseMessageType), Integer.valueOf(response.code())});
          rsp = RetrofitHandler.buildErrorResponse(responseMessageType, PBError.UNKNOWN.getValue(), (new ServerException(response.code())).getMessage());
          return rsp;
        }

        rsp = response.body();
        // A successful status with no decoded body, such as 204, becomes
        // RESPONSE_SERVICE_DATA_NULL; a non-blank HTTP reason phrase selects the ServerException
        // text, otherwise the NetworkException text is used.
        if (rsp == null) {
          Ln.warn("<sendRequest> empty response, messageType:%s, message:%s", new Object[]{Integer.valueOf(responseMessageType), response.message()});
          if (Strings.allNotBlank(response.message())) {
            return RetrofitHandler.buildErrorResponse(responseMessageType, PBError.RESPONSE_SERVICE_DATA_NULL.getValue(), (new ServerException(response.code())).getMessage());
          } else {
            return RetrofitHandler.buildErrorResponse(responseMessageType, PBError.RESPONSE_SERVICE_DATA_NULL.getValue(), (new NetworkException(null)).getMessage());
          }
        } else {
          return rsp;
        }
      }

      @Override
      public PBMessageResponse apply(Response<PBMessageResponse> response) throws Exception {
        return this.convertResponse(response);
      }
    });
  }

  interface Service {
    /**
     * The query string is resolved against the base URL, and the body is serialized by the
     * converter factory that init registered.
     */
    @POST("?&m=req&format=pb")
    Observable<Response<PBMessageResponse>> send(@Body PBMessageRequest request);
  }

  /**
   * Error responses carry the requested message type, so callers can handle them like any real
   * reply of that type.
   */
  private static PBMessageResponse buildErrorResponse(int messageType, int resultCode, String resultInfo) {
    PBMessageResponse.Builder errorResponseBuilder = new PBMessageResponse.Builder();
    errorResponseBuilder.type(messageType);
    errorResponseBuilder.resultCode(resultCode);
    errorResponseBuilder.resultInfo(resultInfo);
    return errorResponseBuilder.build();
  }
}
