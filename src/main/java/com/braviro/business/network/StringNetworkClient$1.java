package com.braviro.business.network;

import com.braviro.business.network.entity.StringRespond;
import com.braviro.business.network.subscriber.ApiStringResult;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * 网络请求
 */
class StringNetworkClient$1 implements Function {

  String val$path;

  Map val$paramsMap;

  @Override
  public Object apply(Object object) throws Exception {
    return this.toApiResult((StringRespond) object);
  }

  /**
   * Copies the StringRespond into an ApiStringResult field for field, adding the captured path and
   * params. Its resultCode later decides between onSuccess and onError.
   */
  public ApiStringResult toApiResult(StringRespond response) throws Exception {
    Ln.verbose("<sendRequest> path:%s, paramsMap:%s, messageData:%s", new Object[]{val$path, val$paramsMap, response.getResponse()});
    return new ApiStringResult(val$path, val$paramsMap, response.getResultCode(), response.getResultInfo(), response.getResponse());
  }
}
