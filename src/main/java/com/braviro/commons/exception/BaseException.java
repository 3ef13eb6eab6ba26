package com.braviro.commons.exception;

import com.braviro.commons.BaseApp;

/**
 * An exception whose user-facing message is a string resource, set by the subclass.
 */
public class BaseException extends RuntimeException {
    private int messageRes;

    public BaseException() {
        super();
    }

    public BaseException(Throwable throwable) {
        super(throwable);
    }

    protected void setMessageRes(int messageRes) {
        this.messageRes = messageRes;
    }

    /**
     * The text of the message resource, or the usual message when none is set.
     */
    @Override
    public String getMessage() {
        if (messageRes != 0) {
            return BaseApp.getInstance().getResources().getString(messageRes);
        }
        return super.getMessage();
    }
}
