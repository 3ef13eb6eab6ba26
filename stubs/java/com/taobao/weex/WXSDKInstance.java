/*
 * Stand-in for the Weex SDK (com.taobao.weex), which no registry serves. Weex is a renderer; this
 * instance draws nothing: render hands the listener an empty view and reports success.
 */
package com.taobao.weex;

import android.content.Context;
import android.widget.FrameLayout;

import com.taobao.weex.common.WXRenderStrategy;

import java.util.Map;

public class WXSDKInstance {

    private final Context context;
    private IWXRenderListener renderListener;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        this.renderListener = listener;
    }

    public void render(String pageName, String url, Map<String, Object> options, String jsonInitData,
                       WXRenderStrategy flag) {
        if (renderListener == null) {
            return;
        }
        renderListener.onViewCreated(this, new FrameLayout(context));
        renderListener.onRenderSuccess(this, 0, 0);
    }

    /** Sends an event to the page's script; this stand-in renders no page, so nobody receives it. */
    public void fireGlobalEvent(String eventName, Map<String, Object> params) {
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        renderListener = null;
    }
}
