package com.braviro.business.network;

import com.braviro.business.network.subscriber.ApiStringSubscriber;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 网络请求
 */
class StringNetworkClient$5 implements Consumer {

  ApiStringSubscriber val$subscriber;

  @Override
  public void accept(Object object) throws Exception {
    this.notifyStart((Disposable) object);
  }

  /**
   * The Disposable is ignored; this only calls onStart, and only when a subscriber was given.
   */
  public void notifyStart(Disposable disposable) throws Exception {
    if (val$subscriber != null) {
      val$subscriber.onStart();
    }
  }
}
