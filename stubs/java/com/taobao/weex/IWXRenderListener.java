/*
 * Stand-in for the Weex SDK (com.taobao.weex), which no registry serves. Weex is a renderer; this
 * stand-in draws nothing and only reports back through this listener.
 */
package com.taobao.weex;

import android.view.View;

public interface IWXRenderListener {
    void onViewCreated(WXSDKInstance instance, View view);

    void onRenderSuccess(WXSDKInstance instance, int width, int height);

    void onRefreshSuccess(WXSDKInstance instance, int width, int height);

    void onException(WXSDKInstance instance, String errCode, String msg);
}
