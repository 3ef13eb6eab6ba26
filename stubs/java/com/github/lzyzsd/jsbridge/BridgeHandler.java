/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry serves: Java code a page
 * calls by name.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
