/*
 * Callbacks for one string request: onStart, then onSuccess or onError through the final onResult,
 * then onFinish. Only onSuccess must be implemented.
 */
package com.braviro.business.network.subscriber;

import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBError;

/**
 * Api 订阅者
 */
public abstract class ApiStringSubscriber {

    /** 开始执行 */
    public void onStart(){
    };

    /** 错误执行 */
    public void onError(ApiStringResult apiResult){
    }

    /** 结果执行 */
    public final void onResult(ApiStringResult apiResult){
        Ln.debug("ApiResult：%s", apiResult);
        // Any code other than SUCCESS goes to onError, even when a response string is present.
        if (apiResult.getResultCode() == PBError.SUCCESS.getValue()) {
            onSuccess(apiResult, apiResult.getResponse());
        } else {
            onError(apiResult);
        }
    }

    /** 成功执行 */
    public abstract void onSuccess(ApiStringResult apiResult, String messageData);

    /** 结束执行 */
    public void onFinish(){
    };
}
