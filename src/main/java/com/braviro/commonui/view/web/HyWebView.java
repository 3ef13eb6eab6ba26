/*
 * Stacks an address line, a thin progress bar and a WebView vertically, with the web view taking
 * the leftover height. loadUrl sets which of the first two show and starts the load. The chrome
 * client then feeds page progress to the bar, reading the showProgress flag that loadUrl left
 * behind, and hides the bar once progress reaches 100.
 */
package com.braviro.commonui.view.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * In-app browser view: a web view under an optional address line and an optional progress bar.
 * Links open inside the view.
 */
public class HyWebView extends LinearLayout {

    private final TextView urlView;
    private final ProgressBar progressBar;
    private final WebView webView;
    /**
     * Set by loadUrl and read by onProgressChanged on every later progress update.
     */
    private boolean showProgress;

    public HyWebView(Context context) {
        this(context, null);
    }

    public HyWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public HyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        urlView = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        // 8 dp at the sides and half that above and below: 16 and 8 px at density 2.
        urlView.setPadding(padding, padding / 2, padding, padding / 2);
        urlView.setSingleLine(true);
        urlView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        urlView.setTextColor(0xFF999999);
        urlView.setVisibility(GONE);
        addView(urlView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Horizontal style shows a filling bar; max 100 matches the 0 to 100 progress that
        // WebChromeClient reports.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics())));

        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode scales a page to the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Visible only while loading, and only if the last loadUrl asked for progress.
                progressBar.setVisibility(showProgress && newProgress < 100 ? VISIBLE : GONE);
            }
        });
        // Height 0 with weight 1: the web view fills whatever height the other two leave.
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * showUrl shows the address above the page; showProgress shows the loading progress.
     */
    public void loadUrl(String url, boolean showUrl, boolean showProgress) {
        // Stored before loading so progress callbacks for this page already see it.
        this.showProgress = showProgress;
        urlView.setText(url);
        urlView.setVisibility(showUrl ? VISIBLE : GONE);
        // Shown at once, before the first progress callback arrives.
        progressBar.setVisibility(showProgress ? VISIBLE : GONE);
        webView.loadUrl(url);
    }
}
