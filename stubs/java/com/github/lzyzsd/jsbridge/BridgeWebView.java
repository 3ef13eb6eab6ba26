/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry serves. A WebView with a
 * registry of Java handlers: the page calls
 * WebViewJavascriptBridge.callHandler(name, data, callback), the named handler (or the default one
 * for an unknown name) runs on the main thread, and its answer goes to the page's callback. The
 * page learns that the bridge is ready from the "WebViewJavascriptBridgeReady" event.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries page calls through a JavaScript interface that Java registers, rather than through a URL
 * scheme the web client intercepts as JsBridge does; the page's init and registerHandler keep
 * nothing in this stub, and there is no Java method to call into the page, so messages only go
 * from page to Java and back to the page's callback.
 */
public class BridgeWebView extends WebView {

    private static final String INTERFACE_NAME = "_androidBridge";
    private static final String BRIDGE_SCRIPT = "(function () {"
            + " if (window.WebViewJavascriptBridge) { return; }"
            + " var callbacks = {}, nextId = 1;"
            + " window.WebViewJavascriptBridge = {"
            + "  init: function (handler) {},"
            + "  registerHandler: function (name, handler) {},"
            + "  callHandler: function (name, data, callback) {"
            + "   var id = '';"
            + "   if (callback) { id = 'cb_' + (nextId++); callbacks[id] = callback; }"
            + "   " + INTERFACE_NAME + ".send(name, typeof data === 'string' ? data : JSON.stringify(data), id);"
            + "  },"
            + "  _handleResponse: function (id, data) {"
            + "   var callback = callbacks[id]; delete callbacks[id];"
            + "   if (callback) { callback(data); }"
            + "  }"
            + " };"
            + " var event = document.createEvent('Events');"
            + " event.initEvent('WebViewJavascriptBridgeReady');"
            + " document.dispatchEvent(event);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    private void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String response) {
                if (callbackId == null || callbackId.isEmpty()) {
                    return;
                }
                evaluateJavascript("WebViewJavascriptBridge._handleResponse("
                        + JSONObject.quote(callbackId) + ", " + JSONObject.quote(String.valueOf(response)) + ");", null);
            }
        });
    }

    private class JsInterface {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            post(new Runnable() {
                @Override
                public void run() {
                    dispatch(handlerName, data, callbackId);
                }
            });
        }
    }
}
