/*
 * Holds one process-wide, mutable set of encoder settings (540x960, bitrate 1000000), created
 * lazily when getInstance first loads LazyHolder; every caller sees the same changes.
 */
package com.welvanor.androidtranscoder;

public class EncodeConfig {
    public int width = 540;
    public int height = 960;

    public int bitrate = 1000000;

    private EncodeConfig() {
    }

    public static final EncodeConfig getInstance() {

        return LazyHolder.INSTANCE;
    }


    //多线程内存共享（单例模式）
    static class LazyHolder {
        private static final EncodeConfig INSTANCE = new EncodeConfig();

        private LazyHolder() {
        }
    }
}
