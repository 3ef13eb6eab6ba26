package com.braviro.business.network;

import com.braviro.business.network.subscriber.ApiStringResult;
import com.braviro.business.network.subscriber.ApiStringSubscriber;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBError;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 网络请求
 */
class StringNetworkClient$2 implements Consumer {

  ApiStringSubscriber val$subscriber;

  boolean val$showErrorToast;

  StringNetworkClient val$this;

  String val$path;

  Map val$paramsMap;


  @Override
  public void accept(Object object) throws Exception {
    this.handleResult((ApiStringResult) object);
  }

  /**
   * Does nothing without a subscriber. A throw from onResult, including one from onSuccess,
   * becomes an APP_CLIENT_CATCH_EXCEPTION error with null data. onFinish runs in every case, and a
   * throw from that onError still propagates after it.
   */
  public void handleResult(ApiStringResult response) throws Exception {
    if (val$subscriber != null) {
      try {
        val$subscriber.onResult(response);
      } catch (Exception e) {
        Ln.errorWithThrowable(e, "apiSubscriber onNext error:" + e, new Object[0]);
        val$subscriber.onError(val$this.buildResult(val$path, val$paramsMap, null, PBError.APP_CLIENT_CATCH_EXCEPTION.getValue(), "系统处理异常", val$showErrorToast));
      } finally {
        val$subscriber.onFinish();
      }

    }
  }
}
