package com.braviro.business.network.subscriber;

import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBError;
import com.squareup.wire.Message;

/**
 * Api 订阅者
 */
public abstract class ApiSubscriber<DTO extends Message> {

    /** 开始执行 */
    public void onStart(){
    };

    /** 错误执行 */
    public void onError(ApiResult<DTO> apiResult){
    }

    /** 结果执行 */
    public final void onResult(ApiResult<DTO> apiResult){
        Ln.debug("ApiResult：%s", apiResult);
        // Routes on getResultCode() equal to SUCCESS. onResult is final, and exceptions thrown by
        // onSuccess or onError reach the caller.
        if (apiResult.getResultCode() == PBError.SUCCESS.getValue()) {
            onSuccess(apiResult, apiResult.getData());
        } else {
            onError(apiResult);
        }
    }

    /** 成功执行 */
    public abstract void onSuccess(ApiResult<DTO> apiResult, DTO messageData);

    /** 结束执行 */
    public void onFinish(){
    };



}
