/*
 * Lets one WebView use several WebViewClient instances by passing each callback to the clients in
 * the order they sit in the clients list, which starts empty. Callbacks that return a decision ask
 * each client in turn and stop at the first one that claims the event. These are URL overrides,
 * request interception and key overrides. For most of them, the base WebViewClient answers when no
 * client does. Notification callbacks run the base implementation first and then call every
 * client. Three callbacks run their base code only when the list is empty, so it does not conflict
 * with the clients' answers.
 */
package com.braviro.commons.ui.widget.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Handle using multiple WebViewClient's in one WebView.
 */
public class WebViewClientWrapper extends WebViewClient {
    /**
     * Clients are consulted in list order.
     */
    private List<WebViewClient> clients = new ArrayList<>();

    /**
     * A client that returns true claims the URL and ends the loop. For example, with clients A, B
     * and C, where A returns false and B returns true, C is never asked and the base method is
     * skipped. The base method decides only when no client claims the URL, so an empty list gives
     * the base result.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = false;
        for (WebViewClient webViewClient : clients) {
            result = webViewClient.shouldOverrideUrlLoading(view, url);
            if (result) {
                break;
            }
        }

        if (!result) {
            result = super.shouldOverrideUrlLoading(view, url);
        }
        return result;
    }

    /**
     * Follows the same first-true-wins rule as the String form, for the request-based callback
     * available from API 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean result = false;
        for (WebViewClient webViewClient : clients) {
            result = webViewClient.shouldOverrideUrlLoading(view, request);
            if (result) {
                break;
            }
        }

        if (!result) {
            result = super.shouldOverrideUrlLoading(view, request);
        }
        return result;
    }

    /**
     * The base implementation runs first, then each client is told in list order. No client can
     * stop the later ones from being called.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        for (WebViewClient webViewClient : clients) {
            webViewClient.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        for (WebViewClient webViewClient : clients) {
            webViewClient.onPageFinished(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        for (WebViewClient webViewClient : clients) {
            webViewClient.onLoadResource(view, url);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        for (WebViewClient webViewClient : clients) {
            webViewClient.onPageCommitVisible(view, url);
        }
    }

    /**
     * The first client to return a non-null response supplies it, and later clients are skipped.
     * If every client returns null, the call falls through to the base implementation.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse result = null;
        for (WebViewClient webViewClient : clients) {
            result = webViewClient.shouldInterceptRequest(view, url);
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            result = super.shouldInterceptRequest(view, url);
        }
        return result;
    }

    /**
     * Follows the same first-non-null rule as the URL-string form, for the request-based callback
     * available from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse result = null;
        for (WebViewClient webViewClient : clients) {
            result = webViewClient.shouldInterceptRequest(view, request);
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            result = super.shouldInterceptRequest(view, request);
        }
        return result;
    }

    /**
     * This callback and the redirect, form-resubmission, history, scale and login callbacks below
     * all follow the base-first, then-every-client pattern.
     */
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
        for (WebViewClient webViewClient : clients) {
            webViewClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        for (WebViewClient webViewClient : clients) {
            webViewClient.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Each client's own base implementation hands a main-frame error to its legacy form, so the
     * base implementation here, which would hand it to every client's legacy form once more, runs
     * only when there is no client.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (clients.isEmpty()) {
            super.onReceivedError(view, request, error);
        }
        for (WebViewClient webViewClient : clients) {
            webViewClient.onReceivedError(view, request, error);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        for (WebViewClient webViewClient : clients) {
            webViewClient.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        super.onFormResubmission(view, dontResend, resend);
        for (WebViewClient webViewClient : clients) {
            webViewClient.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        for (WebViewClient webViewClient : clients) {
            webViewClient.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        for (WebViewClient webViewClient : clients) {
            webViewClient.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * The base implementation cancels the request, so it runs only when there is no client to
     * answer it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        if (clients.isEmpty()) {
            super.onReceivedClientCertRequest(view, request);
        }
        // Every client receives the same request object, and the loop does not stop after one of
        // them answers.
        for (WebViewClient webViewClient : clients) {
            webViewClient.onReceivedClientCertRequest(view, request);
        }
    }

    /**
     * The base implementation cancels the auth handler, so it runs only when there is no client to
     * answer it.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (clients.isEmpty()) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
        // As with the client certificate request, every client gets the same handler, even after
        // an earlier client has used it.
        for (WebViewClient webViewClient : clients) {
            webViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    /**
     * Unlike the other decision callbacks, this one has no base fallback. When no client claims
     * the key event, or the list is empty, the result is false.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        boolean result = false;
        for (WebViewClient webViewClient : clients) {
            result = webViewClient.shouldOverrideKeyEvent(view, event);
            if (result) {
                break;
            }
        }
        return result;
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        super.onUnhandledKeyEvent(view, event);
        for (WebViewClient webViewClient : clients) {
            webViewClient.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
        for (WebViewClient webViewClient : clients) {
            webViewClient.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        super.onReceivedLoginRequest(view, realm, account, args);
        for (WebViewClient webViewClient : clients) {
            webViewClient.onReceivedLoginRequest(view, realm, account, args);
        }
    }
}
