/*
 * Turns the outcome of a string-bodied request into an ApiStringResult and delivers it to an
 * ApiStringSubscriber through RxJava callbacks. ResultConverter maps a StringRespond to an
 * ApiStringResult tagged with the request path and params. StartNotifier calls onStart when
 * subscribed. ResultHandler passes each result to onResult, and FailureHandler turns a Throwable
 * into an APP_NETWORK_ERROR result. The two handlers share the outer instance through val$this for
 * buildResult, and each calls onFinish after its callback. The val$ fields must be filled in
 * before any callback runs.
 */
package com.braviro.business.network;

import com.braviro.business.network.entity.StringRespond;
import com.braviro.business.network.subscriber.ApiStringResult;
import com.braviro.business.network.subscriber.ApiStringSubscriber;
import com.braviro.commons.exception.NetworkException;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBError;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * 网络请求
 */
public class StringNetworkClient {

  public static final String TAG = "StringNetworkClient";

  /**
   * Shows the toast before building the result, so the user sees the error even if the
   * subscriber's onError later throws; both handlers pass null messageData.
   */
  final ApiStringResult buildResult(String path, Map<String, String> paramsMap, String messageData, int resultCode, String resultInfo, boolean showErrorToast) {
    if (showErrorToast) {
      ErrorToaster.showError(resultCode, resultInfo);
    }
    return new ApiStringResult(path, paramsMap, resultCode, resultInfo, messageData);
  }

  /**
   * 网络请求
   */
  private static class ResultConverter implements Function {

    /**
     * Copied unchanged into every converted result; if left unset, the results carry a null path
     * and params.
     */
    String val$path;

    Map val$paramsMap;

    @Override
    public Object apply(Object object) throws Exception {
      // Any input that is not a StringRespond fails here with a ClassCastException inside the
      // stream.
      return this.toApiResult((StringRespond) object);
    }

    public ApiStringResult toApiResult(StringRespond response) throws Exception {
      Ln.verbose("<sendRequest> path:%s, paramsMap:%s, messageData:%s", new Object[]{val$path, val$paramsMap, response.getResponse()});
      return new ApiStringResult(val$path, val$paramsMap, response.getResultCode(), response.getResultInfo(), response.getResponse());
    }
  }

  /**
   * 网络请求
   */
  private static class ResultHandler implements Consumer {

    /**
     * Set by whoever builds the handler; val$this supplies buildResult and val$showErrorToast
     * decides whether it shows a toast.
     */
    ApiStringSubscriber val$subscriber;

    boolean val$showErrorToast;

    StringNetworkClient val$this;

    String val$path;

    Map val$paramsMap;


    @Override
    public void accept(Object object) throws Exception {
      this.handleResult((ApiStringResult) object);
    }

    public void handleResult(ApiStringResult response) throws Exception {
      // With no subscriber the result is dropped, and neither onError nor onFinish is called.
      if (val$subscriber != null) {
        try {
          val$subscriber.onResult(response);
        } catch (Exception e) {
          // An exception from the subscriber's own onSuccess or onError is turned into an
          // APP_CLIENT_CATCH_EXCEPTION result, so onError can run a second time if it was the one
          // that threw.
          Ln.errorWithThrowable(e, "apiSubscriber onNext error:" + e, new Object[0]);
          val$subscriber.onError(val$this.buildResult(val$path, val$paramsMap, null, PBError.APP_CLIENT_CATCH_EXCEPTION.getValue(), "系统处理异常", val$showErrorToast));
        } finally {
          // Runs once per delivered result, after onResult or the fallback onError, even when that
          // fallback throws.
          val$subscriber.onFinish();
        }

      }
    }
  }

  /**
   * 网络请求
   */
  private static class FailureHandler implements Consumer {

    ApiStringSubscriber val$subscriber;

    boolean val$showErrorToast;

    StringNetworkClient val$this;

    String val$path;

    Map val$paramsMap;

    @Override
    public void accept(Object object) throws Exception {
      this.handleFailure((Throwable) object);
    }

    public void handleFailure(Throwable throwable) throws Exception {
      if (val$subscriber != null) {
        Ln.verboseWithThrowable(throwable, "<sendRequest> network failure, path:%s, paramsMap:%s, error:" + throwable, new Object[]{val$path, val$paramsMap});
        try {
          // The error text is the message of a NetworkException wrapping the cause, and the code
          // is APP_NETWORK_ERROR.
          val$subscriber.onError(val$this.buildResult(val$path, val$paramsMap, null, PBError.APP_NETWORK_ERROR.getValue(), new NetworkException(throwable).getMessage(), val$showErrorToast));
        } catch (Exception e) {
          // Exceptions from onError are logged and swallowed here, whereas ResultHandler lets a
          // second failure propagate.
          Ln.errorWithThrowable(e, "apiSubscriber onFailure occurs exception:" + e, new Object[0]);
        } finally {
          val$subscriber.onFinish();
        }

      }
    }
  }

  /**
   * 网络请求
   */
  private static class CompleteAction implements Action {

    /**
     * Completion needs no work because onFinish is already called from the result and failure
     * handlers.
     */
    @Override
    public void run() throws Exception {

    }
  }

  /**
   * 网络请求
   */
  private static class StartNotifier implements Consumer {

    ApiStringSubscriber val$subscriber;

    @Override
    public void accept(Object object) throws Exception {
      this.notifyStart((Disposable) object);
    }

    /**
     * The Disposable is ignored; only the subscriber's onStart is triggered.
     */
    public void notifyStart(Disposable disposable) throws Exception {
      if (val$subscriber != null) {
        val$subscriber.onStart();
      }
    }
  }

}
