/*
 * Server-error exception whose message is read from app resources on each getMessage call, with
 * the response code when one was given.
 */
package com.braviro.commons.exception;

import com.braviro.commons.BaseApp;
import com.braviro.commons.R;

public class ServerException extends BaseException {
    private int mResponseCode;


    public ServerException() {
        super();
    }

    public ServerException(int responseCode) {
        this.mResponseCode = responseCode;
    }


    @Override
    public String getMessage() {
        // Zero, the default left by the no-argument constructor, selects the message without a
        // code.
        if (mResponseCode != 0) {
            return BaseApp.getInstance().getResources().getString(R.string.ex_server_error_with_code, mResponseCode);
        } else {
            return BaseApp.getInstance().getResources().getString(R.string.ex_server_error);
        }
    }

}
