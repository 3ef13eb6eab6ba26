/*
 * Exception carrying the failed ApiResult, with the result's info as its message, or
 * "ApiException" when no result is given.
 */
package com.braviro.business.network;

import android.support.annotation.Nullable;

import com.braviro.business.network.subscriber.ApiResult;

public class ApiException extends Exception {

    private ApiResult<?> result;

    public ApiException(@Nullable ApiResult<?> result) {
        super(result == null ? "ApiException" : result.getResultInfo());
        this.result = result;
    }

}
