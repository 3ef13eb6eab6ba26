/*
 * Stand-in for the Weex SDK (com.taobao.weex), which no registry serves. Weex is a renderer that is
 * not rebuilt here: the engine only keeps what it is set up with.
 */
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.appfram.navigator.IActivityNavBarSetter;

public class WXSDKEngine {

    private static InitConfig config;
    private static IActivityNavBarSetter navBarSetter;

    public static void initialize(Application application, InitConfig initConfig) {
        WXEnvironment.sApplication = application;
        config = initConfig;
    }

    public static void setActivityNavBarSetter(IActivityNavBarSetter setter) {
        navBarSetter = setter;
    }
}
