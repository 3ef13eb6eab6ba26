package com.braviro.business.network;

import io.reactivex.functions.Action;

/**
 * 网络请求
 */
class StringNetworkClient$4 implements Action {

  /**
   * Does nothing; the result and failure handlers each call onFinish themselves.
   */
  @Override
  public void run() throws Exception {

  }
}
