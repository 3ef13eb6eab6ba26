/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, libammsdk), which no registry serves: the
 * outcome of a WeChat Pay order.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    public String prepayId;

    @Override
    public int getType() {
        return PayReq.TYPE;
    }
}
