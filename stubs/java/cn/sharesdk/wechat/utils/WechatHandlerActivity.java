/*
 * Stand-in for ShareSDK's WeChat support (cn.sharesdk.wechat), which no registry serves: the screen
 * WeChat opens in the app. There is no WeChat client here to open it, so nothing calls the hooks
 * but the app itself.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
