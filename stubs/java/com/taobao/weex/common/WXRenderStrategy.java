/*
 * Stand-in for the Weex SDK (com.taobao.weex), which no registry serves: how a page is rendered.
 */
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC
}
