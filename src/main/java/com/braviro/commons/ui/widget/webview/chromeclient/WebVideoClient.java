/*
 * Shows a full-screen custom view from the page, such as fullscreen video, by adding it to a
 * container, hiding the WebView and requesting landscape orientation. Hiding reverses those steps
 * and requests portrait. customView is non-null exactly while a view is shown. activity, webView
 * and container must be non-null before any view is shown or hidden.
 */
package com.braviro.commons.ui.widget.webview.chromeclient;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class WebVideoClient extends WebChromeClient {
    private Activity activity;
    private WebView webView;
    private FrameLayout container;
    private View customView;
    private CustomViewCallback customViewCallback;
    private FrameLayout.LayoutParams layoutParams;

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        showCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        hideCustomView();
        super.onHideCustomView();
    }

    public void hideCustomView() {
        if (customView == null) return;
        detachCustomView();
    }

    public void showCustomView(View view, CustomViewCallback callback) {
        // While one view is shown, a new request is refused by telling its callback at once that
        // it is hidden. The current view stays in place.
        if (this.customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        this.customView = view;
        this.customViewCallback = callback;
        attachCustomView();
    }

    /**
     * Clearing customView lets the next show request be accepted. Portrait is requested regardless
     * of the orientation the activity had before.
     */
    private void detachCustomView() {
        webView.setVisibility(View.VISIBLE);
        customView.setVisibility(View.GONE);
        customViewCallback.onCustomViewHidden();
        container.removeView(customView);
        customView = null;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void attachCustomView() {
        // The match-parent params are created on first use and reused for every later view.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        container.addView(customView, layoutParams);
        webView.setVisibility(View.GONE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
