package com.braviro.business.network;

import com.braviro.business.network.subscriber.ApiStringSubscriber;
import com.braviro.commons.exception.NetworkException;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBError;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 网络请求
 */
class StringNetworkClient$3 implements Consumer {

  ApiStringSubscriber val$subscriber;

  boolean val$showErrorToast;

  StringNetworkClient val$this;

  String val$path;

  Map val$paramsMap;

  @Override
  public void accept(Object object) throws Exception {
    this.handleFailure((Throwable) object);
  }

  /**
   * A network failure becomes an APP_NETWORK_ERROR result whose info comes from a NetworkException
   * wrapping the throwable. Unlike the result handler, a throw from onError is only logged, and
   * onFinish still runs.
   */
  public void handleFailure(Throwable throwable) throws Exception {
    if (val$subscriber != null) {
      Ln.verboseWithThrowable(throwable, "<sendRequest> network failure, path:%s, paramsMap:%s, error:" + throwable, new Object[]{val$path, val$paramsMap});
      try {
        val$subscriber.onError(val$this.buildResult(val$path, val$paramsMap, null, PBError.APP_NETWORK_ERROR.getValue(), new NetworkException(throwable).getMessage(), val$showErrorToast));
      } catch (Exception e) {
        Ln.errorWithThrowable(e, "apiSubscriber onFailure occurs exception:" + e, new Object[0]);
      } finally {
        val$subscriber.onFinish();
      }

    }
  }
}
