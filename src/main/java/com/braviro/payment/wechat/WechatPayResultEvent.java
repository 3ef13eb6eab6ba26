/*
 * Event that carries a single WechatPayResult, fixed at construction, to EventHub subscribers.
 */
package com.braviro.payment.wechat;

import com.braviro.commons.core.event.Event;

/**
 * 微信调起后支付回调结果
 */

public class WechatPayResultEvent implements Event {

    public final WechatPayResult result;

    public WechatPayResultEvent(WechatPayResult result) {
        this.result = result;
    }
}
