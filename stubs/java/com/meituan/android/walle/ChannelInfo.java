/*
 * Stand-in for Walle's payload reader (com.meituan.android.walle), which no registry serves: the
 * channel written into an APK.
 */
package com.meituan.android.walle;

public class ChannelInfo {

    private final String channel;

    ChannelInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
