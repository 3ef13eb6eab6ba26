/*
 * Lets several WebChromeClient instances share one WebView by relaying each callback to the
 * clients in the list, in list order. Notification callbacks call the base implementation first
 * and then every client. Callbacks that report whether they were handled stop at the first client
 * that returns true, and return false when none does, without asking the base class. The two
 * getters return the first non-null result from a client, otherwise the base class's value.
 */
package com.braviro.commons.ui.widget.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class WebChromeClientWrapper extends WebChromeClient {

    /**
     * Order matters: it is the order of delivery, and for boolean callbacks an earlier client that
     * returns true hides the event from later ones. Changing the list while a callback is being
     * relayed makes the for-each loops throw ConcurrentModificationException.
     */
    private List<WebChromeClient> clients = new ArrayList<>();

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        for (WebChromeClient client : clients) {
            client.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        for (WebChromeClient client : clients) {
            client.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        for (WebChromeClient client : clients) {
            client.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        super.onReceivedTouchIconUrl(view, url, precomposed);
        for (WebChromeClient client : clients) {
            client.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // Every client receives the same CustomViewCallback, so more than one may act on or
        // dismiss the custom view.
        for (WebChromeClient client : clients) {
            client.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        super.onShowCustomView(view, requestedOrientation, callback);
        for (WebChromeClient client : clients) {
            client.onShowCustomView(view, requestedOrientation, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        for (WebChromeClient client : clients) {
            client.onHideCustomView();
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // A true result tells WebView that a client will create the window and send resultMsg;
        // with no taker, false means no new window opens.
        for (WebChromeClient client : clients) {
            if (client.onCreateWindow(view, isDialog, isUserGesture, resultMsg))
                return true;
        }
        return false;
    }

    @Override
    public void onRequestFocus(WebView view) {
        super.onRequestFocus(view);
        for (WebChromeClient client : clients) {
            client.onRequestFocus(view);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        for (WebChromeClient client : clients) {
            client.onCloseWindow(window);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // A client returning true takes over the dialog and must confirm or cancel the JsResult
        // itself; false lets WebView show its default dialog.
        for (WebChromeClient client : clients) {
            if (client.onJsAlert(view, url, message, result))
                return true;
        }
        return false;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Same first-true rule as onJsAlert: later clients never see a confirm that an earlier
        // client claimed.
        for (WebChromeClient client : clients) {
            if (client.onJsConfirm(view, url, message, result))
                return true;
        }
        return false;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The client that claims the prompt must complete the JsPromptResult, either confirming
        // with a value or cancelling.
        for (WebChromeClient client : clients) {
            if (client.onJsPrompt(view, url, message, defaultValue, result))
                return true;
        }
        return false;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        for (WebChromeClient client : clients) {
            if (client.onJsBeforeUnload(view, url, message, result))
                return true;
        }
        return false;
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        // The base class and every client receive the same QuotaUpdater.
        for (WebChromeClient client : clients) {
            client.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        for (WebChromeClient client : clients) {
            client.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        // Every client receives the same GeolocationPermissions.Callback, so any of them may
        // answer the prompt through it.
        for (WebChromeClient client : clients) {
            client.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
        for (WebChromeClient client : clients) {
            client.onGeolocationPermissionsHidePrompt();
        }
    }

    /**
     * PermissionRequest exists only from API 21 (LOLLIPOP), as the annotation records for callers.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        super.onPermissionRequest(request);
        for (WebChromeClient client : clients) {
            client.onPermissionRequest(request);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        super.onPermissionRequestCanceled(request);
        for (WebChromeClient client : clients) {
            client.onPermissionRequestCanceled(request);
        }
    }

    @Override
    public boolean onJsTimeout() {
        for (WebChromeClient client : clients) {
            // First true wins, as with the other boolean callbacks.
            if (client.onJsTimeout())
                return true;
        }
        return false;
    }

    @Deprecated
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // This deprecated string overload is relayed separately from the ConsoleMessage overload
        // below; clients see whichever one WebView calls.
        super.onConsoleMessage(message, lineNumber, sourceID);
        for (WebChromeClient client : clients) {
            client.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        for (WebChromeClient client : clients) {
            // A true result marks the message as handled; false lets WebView treat it in its
            // default way.
            if (client.onConsoleMessage(consoleMessage))
                return true;
        }
        return false;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        for (WebChromeClient client : clients) {
            // The first client that supplies a poster wins, and later clients are not asked.
            Bitmap poster = client.getDefaultVideoPoster();
            if (poster != null)
                return poster;
        }
        // Reached only when every client returns null, or when the list is empty.
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        for (WebChromeClient client : clients) {
            View loader = client.getVideoLoadingProgressView();
            if (loader != null)
                return loader;
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        // The base class and every client are handed the same history callback.
        super.getVisitedHistory(callback);
        for (WebChromeClient client : clients) {
            client.getVisitedHistory(callback);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // A client returning true must later invoke filePathCallback; with no taker, false lets
        // WebView apply its default handling.
        for (WebChromeClient client : clients) {
            if (client.onShowFileChooser(webView, filePathCallback, fileChooserParams))
                return true;
        }
        return false;
    }
}
