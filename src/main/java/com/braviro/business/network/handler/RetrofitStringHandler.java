package com.braviro.business.network.handler;

import com.braviro.business.network.entity.StringRespond;
import com.braviro.commons.exception.ServerException;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBError;

import io.reactivex.functions.Function;

import java.util.Map;

import retrofit2.Response;

/**
 * 基于Retrofit的网络请求实现
 */
public class RetrofitStringHandler implements IRequestStringHandler {

  /**
   * Declares no endpoints, so a Retrofit proxy of it has nothing to call.
   */
  interface Service {
  }

  private static class ResponseConverter implements Function {

    /**
     * A null response, or an HTTP status of 300 or more, is reported as UNKNOWN with no data, as
     * RetrofitHandler does; any other response is SUCCESS with the body as data.
     */
    public StringRespond convertResponse(Response<String> response) throws Exception {
      Ln.debug("<sendRequest> finished, path:%s, paramsMap:%s, response:%s", new Object[]{val$path, val$paramsMap, response});

      if (response == null) {
        Ln.debug("<sendRequest> HTTP Failed, path:%s, unknown server error.", new Object[]{val$path});
        return new StringRespond(val$path, val$paramsMap, PBError.UNKNOWN.getValue(), (new ServerException()).getMessage(), null);
      }

      if (response.code() >= 300) {
        return new StringRespond(val$path, val$paramsMap, PBError.UNKNOWN.getValue(), (new ServerException(response.code())).getMessage(), null);
      }

      return new StringRespond(val$path, val$paramsMap, PBError.SUCCESS.getValue(), "success", response.body());
    }

    @Override
    public Object apply(Object object) throws Exception {
      return this.convertResponse((Response) object);
    }

    String val$path;

    Map val$paramsMap;

  }
}
