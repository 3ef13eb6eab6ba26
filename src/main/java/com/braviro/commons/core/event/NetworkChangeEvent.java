/*
 * Event carrying a connection flag and a network type; isWifi compares the type with
 * Networks.Type.WIFI.
 */
package com.braviro.commons.core.event;

import com.braviro.commons.utils.Networks;

public class NetworkChangeEvent implements Event {
    private boolean connected;
    private Networks.Type type;

    public NetworkChangeEvent(boolean connected, Networks.Type type) {
        this.connected = connected;
        this.type = type;
    }

    public boolean isWifi() {
        return getType() == Networks.Type.WIFI;
    }

    public Networks.Type getType() {
        return type;
    }
}
