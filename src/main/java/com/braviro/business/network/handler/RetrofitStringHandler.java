package com.braviro.business.network.handler;

/**
 * 基于Retrofit的网络请求实现
 */
public class RetrofitStringHandler implements IRequestStringHandler {

  /**
   * Declares no endpoints, so a Retrofit proxy of it has nothing to call.
   */
  interface Service {
  }
}
