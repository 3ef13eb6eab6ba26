/*
 * Serializable event holding one int type. PushNoticeType has source retention and lists no
 * allowed values, so it restricts nothing and is gone after compilation.
 */
package com.braviro.lesaifootball.common.event.mipush;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class XiaoMiNewNoticeProxyEvent implements Serializable {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PushNoticeType {}

    @PushNoticeType
    private int type;

    public XiaoMiNewNoticeProxyEvent(@PushNoticeType int type) {
        this.type = type;
    }
}
