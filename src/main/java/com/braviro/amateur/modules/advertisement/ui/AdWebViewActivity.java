/*
 * Shows a web page in the binding's webView, loading the url extra with the showUrl flag. The top
 * bar title is set only when the title extra is not blank.
 */
package com.braviro.amateur.modules.advertisement.ui;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.AdWebviewActivityBinding;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;

public class AdWebViewActivity extends BaseBDActivity<AdWebviewActivityBinding>
{
    @Extra String url;
    @Extra boolean showUrl;
    @Extra String title;

    @Override
    public int getLayoutRes() {
        return R.layout.ad_webview_activity;
    }

    @Override
    public void initComponents() {
        // A blank or missing title leaves the top bar title untouched.
        if (Strings.allNotBlank(title))
            topBar.setTitle(title);
    }

    @Override
    public void initData() {
        Ln.debug("HyWebView:%s", url);
        // showUrl is passed straight to the web view's loadUrl; the third argument is always true.
        getBinding().webView.loadUrl(url, showUrl, true);
    }

    @Override
    public void beforeInitView() {
    }

    @Override
    public void initListeners() {
    }
}
