/*
 * Supplies the WeChat app id from WeChatConfig to the shared payment entry activity.
 */
package com.braviro.lesaifootball.wxapi;

import com.braviro.payment.wechat.AbsWXPayEntryActivity;

public class WXPayEntryActivity extends AbsWXPayEntryActivity {

    @Override
    public String getAppId() {
        return WeChatConfig.getWXAppId();
    }
}
