/*
 * Single source of the WeChat credentials used by the sharing and payment classes.
 */
package com.braviro.lesaifootball.wxapi;

public class WeChatConfig {

    public static String getWXAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    public static String getWXAppSecret() {
        return "YOUR_WECHAT_APP_SECRET";
    }
}
