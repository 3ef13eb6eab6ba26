/*
 * Configures a bridge web view with JavaScript, wide viewport, app cache and DOM storage. It
 * registers three handlers that page scripts can call: "resize" sets the view height, and
 * "imageShow" and "route" open a photo preview of image keys at a start index. After each page
 * finishes, its client runs a script that calls the page's invokeResize once the bridge is ready.
 * A load error sets loadError and hides the view until reset() is called. Static helpers split a
 * URL query into key/value pairs for the route handler.
 */
package ui.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.commons.Config;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import lombok.Getter;

public class HyBridgeWebView extends BridgeWebView {

    /**
     * Set to true only by the client's onReceivedError and cleared only by reset(); Lombok exposes
     * it as isLoadError().
     */
    @Getter
    private boolean loadError;

    /**
     * Loading about:blank drops the old page, and visibility is restored because a load error left
     * the view invisible.
     */
    public void reset() {
        loadError = false;
        clearView();
        loadUrl("about:blank");
        setVisibility(VISIBLE);
    }

    public HyBridgeWebView(Context context) {
        this(context, null);
    }

    public HyBridgeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HyBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAppCachePath(Config.getWebCacheDir().getAbsolutePath());
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);

        // Handles bridge messages that name no registered handler.
        setDefaultHandler(new DefaultHandler());

        // Data looks like {"height":300}. It is scaled by screen density, so density 2.0 gives 600
        // px, and the width is the full screen width. A missing height reads as 0 through optInt.
        // post applies the layout change on the view's UI message queue.
        registerHandler("resize", (data, function) -> {
            Ln.debug("call resize handler(): getDate = [%s], function = [%s]", data, function);
            try {
                JSONObject jsonObject = new JSONObject(data);
                int height = jsonObject.optInt("height");
                post(() -> this.setLayoutParams(new LinearLayout.LayoutParams(
                        getResources().getDisplayMetrics().widthPixels,
                        (int) (height * getResources().getDisplayMetrics().density))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Data looks like {"index":1,"image_keys":["a","b"]}. getInt and getJSONArray throw if a
        // field is missing; the exception is printed and nothing opens. A negative index or an
        // empty key list also opens nothing.
        registerHandler("imageShow", (data, function) -> {
            Ln.debug("call imageShow handler(): getDate = [%s], function = [%s]", data, function);
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("index");

                List<String> imageKeys = new ArrayList<>();
                JSONArray keys = jsonObject.getJSONArray("image_keys");
                for (int i = 0; i < keys.length(); i++) {
                    imageKeys.add(keys.getString(i));
                }
                if (index >= 0 && imageKeys.size() != 0) {
                    showImages(index, imageKeys);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // For data such as "page?index=1&image_keys=a,b" this opens keys [a, b] at index 1. A
        // missing or unparsable index gives -1, so nothing opens.
        registerHandler("route", (data, function) -> {
            Ln.debug("call route handler(): getDate = [%s], function = [%s]", data, function);
            // parameters come from the query string of the given url
            int index = Numbers.parseIntOrDefault(getQueryParam(data, "index"), -1);
            String[] imageKeys = getQueryValues(data, "image_keys");
            if (index >= 0 && imageKeys.length != 0) {
                showImages(index, Arrays.asList(imageKeys));
            }
        });

        setWebViewClient(createWebViewClient());
    }

    /**
     * An anonymous subclass is used so the callbacks can set loadError and hide the enclosing
     * view.
     */
    private BridgeClient createWebViewClient() {
        return new BridgeClient(this) {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;
                HyBridgeWebView.this.setVisibility(INVISIBLE);
                Ln.debug("call onReceivedError1(): view = [%s], errorCode = [%s], description = [%s], failingUrl = [%s]",
                        view, errorCode, description, failingUrl);
            }

            @NonNull
            private String resizeScript() {
                // Calls invokeResize at once if the bridge object already exists, or else waits
                // for the WebViewJavascriptBridgeReady event. The page itself must define
                // invokeResize.
                return new StringBuffer()
                        .append("if (window.WebViewJavascriptBridge) {invokeResize() }")
                        .append("else {document.addEventListener('WebViewJavascriptBridgeReady")
                        .append(", function() {invokeResize()},false);}")
                        .toString();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // evaluateJavascript exists from KitKat (API 19); older versions run the same
                // script through a javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    view.evaluateJavascript("(function () { " + resizeScript() + "})();",
                            null);
                } else {
                    view.loadUrl("javascript:(function () { " +
                            resizeScript() +
                            "})();");
                }
                super.onPageFinished(view, url);
            }
        };
    }

    private void showImages(int index, List<String> list) {
        List<PhotoInfo> photos = Collections.mapList(list, k -> {
            PhotoInfo gf = new PhotoInfo();
            if (!k.contains("http://")) {
                gf.setPhotoPath(ImageLoaderUtil.getImageUrl(k));
            } else {
                gf.setPhotoPath(k);
            }
            return gf;
        });
        IntentUtils.openPhotoPreview((Activity) getContext(), photos, index, false, "", true);
    }

    /**
     * For "p?x=1&y=2,3&z&k=a=b" the result is {x=1, y=2,3}: "z" and "k=a=b" are dropped because
     * they do not split into exactly two parts. "k=" is also dropped, and a repeated key keeps its
     * last value. A blank URL, a URL without '?', or a URL ending in '?' gives an empty map.
     */
    public static Map<String, String> parseQuery(String url) {
        Map<String, String> map = new HashMap<>();
        if (Strings.anyBlank(url)) {
            return map;
        }
        final int qmIndex = url.indexOf("?");
        if (qmIndex < 0 || qmIndex == url.length() - 1) {
            return map;
        }
        String query = url.substring(qmIndex + 1);
        String[] keyValues = query.split("&");
        for (String keyValue : keyValues) {
            String[] kv = keyValue.split("=");
            if (kv.length == 2) {
                map.put(kv[0], kv[1]);
            }
        }
        return map;
    }

    /**
     * Returns null when the parameter is absent.
     */
    public static String getQueryParam(String url, String param) {
        Map<String, String> queryMap = parseQuery(url);
        return queryMap.get(param);
    }

    /**
     * "image_keys=a,b,c" gives [a, b, c]. A missing or blank value gives an empty array, never
     * null.
     */
    public static String[] getQueryValues(String url, String param) {
        final String value = getQueryParam(url, param);
        if (Strings.anyBlank(value)) {
            return new String[0];
        }
        return value.split(",");
    }
}
