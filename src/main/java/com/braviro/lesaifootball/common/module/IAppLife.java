/*
 * Callbacks that mirror the Application lifecycle hooks; modules add their implementations to the
 * list passed into IModuleConfig.injectAppLifecycle.
 */
package com.braviro.lesaifootball.common.module;

import android.content.Context;

import com.braviro.lesaifootball.common.BaseApplication;

public interface IAppLife {

    void attachBaseContext(Context baseContext);

    void onCreate(BaseApplication app);

    void onTerminate(BaseApplication app);

    void onLowMemory();

    void onTrimMemory(int level);

}
