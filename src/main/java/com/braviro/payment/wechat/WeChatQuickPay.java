/*
 * Starts a WeChat payment from a map of order fields. pay first asks for external storage write
 * permission through RxPermissions. If granted, it copies the fields into a PayReq and sends it
 * through the WeChat SDK. If refused, it shows a permission dialog and posts
 * NO_SDCARD_PERMISSIONS. Failures that happen before the request is sent are posted as
 * WechatPayResultEvent on the EventHub. The payment outcome itself is not reported here.
 */
package com.braviro.payment.wechat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;

import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.AppPermissions;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 使用微信支付
 */

public class WeChatQuickPay {

    private final Activity activity;
    private final Map<String, String> params;

    public WeChatQuickPay(final Activity activity, Map<String, String> params) {
        this.activity = activity;
        this.params = params;
    }

    @SuppressLint("CheckResult")
    public void pay() {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        sendPayRequest();
                        return;
                    }

                    AppPermissions.showPermissionDialog(activity, WechatPayResult.NO_SDCARD_PERMISSIONS.getMessage());
                    EventHub.postEvent(new WechatPayResultEvent(WechatPayResult.NO_SDCARD_PERMISSIONS));
                });
    }

    private void sendPayRequest() {
        try {
            Ln.debug("onPostExecute mParams:%s", params);
            PayReq request = new PayReq();
            IWXAPI iwxapi = null;

            // Keys match case-insensitively, so "AppId" and "appid" both fill appId. Unlisted keys
            // are ignored. If two keys differ only in case, the one iterated last wins.
            for (String key : params.keySet()) {
                if (Strings.isEqualIgnoreCase(key, "appid")) {
                    request.appId = params.get(key);
                    // The api exists only if an appid key is present. The version check then stops
                    // the payment with APP_NO_FOUND when the installed WeChat's supported API
                    // level is too low.
                    iwxapi = WXAPIFactory.createWXAPI(activity, params.get(key));
                    // 570425345: 支持支付的最低微信版本
                    boolean supportAPI = iwxapi
                            .getWXAppSupportAPI() >= 570425345;
                    if (!supportAPI) {
                        EventHub.postEvent(new WechatPayResultEvent(WechatPayResult.APP_NO_FOUND));
                        return;
                    }
                } else if (Strings.isEqualIgnoreCase(key, "partnerid")) {
                    request.partnerId = params.get(key);
                } else if (Strings.isEqualIgnoreCase(key, "prepayid")) {
                    request.prepayId = params.get(key);
                } else if (Strings.isEqualIgnoreCase(key, "package")) {
                    request.packageValue = params.get(key);
                } else if (Strings.isEqualIgnoreCase(key, "noncestr")) {
                    request.nonceStr = params.get(key);
                } else if (Strings.isEqualIgnoreCase(key, "timestamp")) {
                    request.timeStamp = params.get(key);
                } else if (Strings.isEqualIgnoreCase(key, "sign")) {
                    request.sign = params.get(key);
                }
            }
            // With no appid key no api was created, and this is reported as INIT_PAY_FAILURE.
            if (iwxapi != null) {
                iwxapi.registerApp(request.appId);
                iwxapi.sendReq(request);
            } else {
                EventHub.postEvent(new WechatPayResultEvent(WechatPayResult.INIT_PAY_FAILURE));
            }
        } catch (Exception e) {
            // Any exception, a null params map included, is reported the same way as a missing
            // appid.
            Ln.errorWithThrowable(e, "open wechat sdk error:" + e);
            EventHub.postEvent(new WechatPayResultEvent(WechatPayResult.INIT_PAY_FAILURE));
        }
    }
}
