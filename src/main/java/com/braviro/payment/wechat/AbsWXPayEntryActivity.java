/*
 * Base activity that receives WeChat SDK callbacks and turns a payment response into a
 * WechatPayResultEvent on the EventHub. onCreate runs the beforeCreateWXAPI hook, then builds the
 * IWXAPI with the subclass's app id and hands it the launching intent. onNewIntent reuses that
 * same api for later intents, so createWXAPI must already have run. onResp posts the mapped result
 * and then, by default, finishes the activity.
 */
package com.braviro.payment.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.logger.Ln;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public abstract class AbsWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses can override this empty hook to do work before getAppId is called.
        beforeCreateWXAPI();
        createWXAPI();
    }

    protected void createWXAPI() {
        api = WXAPIFactory.createWXAPI(this, getAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent now being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        onPayResult(resp);
        afterPayResult(resp);
    }

    protected void onPayResult(BaseResp resp) {
        if (resp == null) {
            Ln.debug("onPayFinish, null resp");
            EventHub.postEvent(new WechatPayResultEvent(WechatPayResult.PAY_RESP_NULL));
            return;
        }
        // 5: 支付结果回调
        if (resp.getType() != 5) {
            return;
        }
        Ln.debug("onPayFinish, transaction:%s, openId:%s, errCode:%s, errStr:%s", resp.transaction, resp.openId, resp.errCode, resp.errStr);
        // Error codes other than these three post no event, yet afterPayResult still finishes the
        // activity.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_COMM:
                EventHub.postEvent(new WechatPayResultEvent(WechatPayResult.PAY_FAILURE));
                break;
            case BaseResp.ErrCode.ERR_OK:
                EventHub.postEvent(new WechatPayResultEvent(WechatPayResult.PAY_SUCCESS));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                EventHub.postEvent(new WechatPayResultEvent(WechatPayResult.PAY_CANCEL));
                break;
            default:
                break;
        }
    }

    protected void afterPayResult(BaseResp resp) {
        finish();
    }

    protected void beforeCreateWXAPI() {

    }

    @Override
    public void onReq(BaseReq req) {

    }

    public abstract String getAppId();
}
