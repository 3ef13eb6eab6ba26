/*
 * Abstracts the transport: request sends a protobuf message and emits its response, while
 * updateUrl refreshes the server address.
 */
package com.braviro.business.network.handler;

import com.braviro.framework.protos.PBMessageRequest;
import com.braviro.framework.protos.PBMessageResponse;

import io.reactivex.Observable;

/**
 * 数据请求接口
 */
public interface IRequestHandler {

  void updateUrl();

  Observable<PBMessageResponse> request(PBMessageRequest request, int responseMessageType);
}
