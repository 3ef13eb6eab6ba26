/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry serves: sends a handler's
 * answer back to the page.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
