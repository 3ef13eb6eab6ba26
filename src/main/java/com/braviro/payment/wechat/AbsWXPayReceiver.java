/*
 * On every broadcast it receives, creates an IWXAPI without an app id and then registers the
 * subclass's app id with the WeChat SDK.
 */
package com.braviro.payment.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public abstract class AbsWXPayReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(getAppId());
    }

    public abstract String getAppId();
}
