/*
 * A bridge web view client that catches "tel:" links and opens the dialer with every "tel:"
 * removed from the URL, instead of loading the link. All other URLs, including blank ones, go to
 * the base bridge client.
 */
package ui.jsbridge;

import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.braviro.commons.AppManager;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.SystemIntents;
import com.braviro.commons.utils.logger.Ln;

public class BridgeClient extends BridgeWebViewClient {

    public BridgeClient(BridgeWebView webView) {
        super(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (Strings.allNotBlank(url)) {
            boolean hasDial = url.startsWith("tel:");
            if (hasDial) {
                try {
                    // A failure to dial is only logged, and the method still returns true, so the
                    // web view never tries to load the tel: URL.
                    SystemIntents.dial(AppManager.getTopActivity(), url.replace("tel:", ""));
                } catch (Exception e) {
                    Ln.errorWithThrowable(e, "execution occurs error:" + e);
                }
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
