package com.braviro.business.network;

import com.braviro.business.network.subscriber.ApiStringResult;

import java.util.Map;

/**
 * 网络请求
 */
public class StringNetworkClient {

  public static final String TAG = "StringNetworkClient";

  /**
   * Builds the result passed to onError. The toast is shown first and only when showErrorToast is
   * true; the result is returned either way.
   */
  final ApiStringResult buildResult(String path, Map<String, String> paramsMap, String messageData, int resultCode, String resultInfo, boolean showErrorToast) {
    if (showErrorToast) {
      ErrorToaster.showError(resultCode, resultInfo);
    }
    return new ApiStringResult(path, paramsMap, resultCode, resultInfo, messageData);
  }


}
