/*
 * Wraps a network failure and, during construction, chooses a user-facing message resource from
 * current connectivity and the failure's type. When offline, an app-wide primary resource replaces
 * the default disconnected text; when online, the checks run in a fixed order and the first match
 * wins.
 */
package com.braviro.commons.exception;

import com.braviro.commons.BaseApp;
import com.braviro.commons.R;
import com.braviro.commons.conf.GlobalString;
import com.braviro.commons.utils.Networks;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;

public class NetworkException extends BaseException {

    public NetworkException(Throwable throwable) {
        super(throwable);

        showErrorMessage(throwable);
    }

    private void showErrorMessage(Throwable throwable) {
        if (!Networks.isNetworkConnected(BaseApp.getInstance())) {
            // Zero means no override resource is configured.
            if (GlobalString.primaryStringRes != 0) {
                setMessageRes(GlobalString.primaryStringRes);
            } else {
                setMessageRes(R.string.ex_network_disconnected);
            }
        } else {
            // Tested before the secondary override, so conversion failures keep their own message.
            if (throwable instanceof IllegalArgumentException) {
                setMessageRes(R.string.ex_network_convert);
            } else if (GlobalString.secondaryStringRes != 0) {
                setMessageRes(GlobalString.secondaryStringRes);
            } else {
                if (throwable instanceof UnknownHostException) {
                    setMessageRes(R.string.ex_network_unknown_host);
                } else if (throwable instanceof InterruptedIOException) {
                    // SocketTimeoutException extends InterruptedIOException, so socket timeouts
                    // get this timeout message.
                    setMessageRes(R.string.ex_network_timeout);
                } else if (throwable instanceof SocketException) {
                    setMessageRes(R.string.ex_network_socket);
                } else {
                    setMessageRes(R.string.ex_network_default);
                }
            }
        }
    }
}
