/*
 * Serializable event holding a single registration flag, set once in the constructor.
 */
package com.braviro.lesaifootball.common.event.mipush;

import java.io.Serializable;

public class XiaoMiReceiveRegisterProxyEvent implements Serializable {

    private boolean isRegistered;

    public XiaoMiReceiveRegisterProxyEvent(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

}
