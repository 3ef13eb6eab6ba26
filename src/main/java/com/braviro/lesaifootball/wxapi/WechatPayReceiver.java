/*
 * Supplies the WeChat app id from WeChatConfig to the shared payment receiver.
 */
package com.braviro.lesaifootball.wxapi;

import com.braviro.payment.wechat.AbsWXPayReceiver;

public class WechatPayReceiver extends AbsWXPayReceiver {
    @Override
    public String getAppId() {
        return WeChatConfig.getWXAppId();
    }
}
