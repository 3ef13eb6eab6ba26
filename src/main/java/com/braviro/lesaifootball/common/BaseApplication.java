package com.braviro.lesaifootball.common;

import android.app.Application;
import android.content.Context;

import com.braviro.android.bugly.SimpleTinkerApplication;
import com.braviro.commons.BaseApp;
import com.braviro.lesaifootball.common.module.IAppLife;
import com.braviro.lesaifootball.common.module.IModuleConfig;
import com.braviro.lesaifootball.common.utils.ManifestParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: the Tinker shell (its flags 0 leave patching off), BaseApp.init, and the
 * modules the manifest declares (meta-data with the value "IModuleConfig", read by ManifestParser):
 * their IAppLife callbacks follow the Application's own, their activity callbacks are registered.
 */
public class BaseApplication extends SimpleTinkerApplication {

    private final List<IAppLife> appLifes = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifes = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (IModuleConfig module : new ManifestParser(base).getModuleConfigs()) {
            module.injectAppLifecycle(base, appLifes);
            module.injectActivityLifecycle(base, activityLifes);
        }
        for (IAppLife life : appLifes) {
            life.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApp.init(this);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifes) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (IAppLife life : appLifes) {
            life.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        for (IAppLife life : appLifes) {
            life.onTerminate(this);
        }
        BaseApp.release();
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (IAppLife life : appLifes) {
            life.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (IAppLife life : appLifes) {
            life.onTrimMemory(level);
        }
    }
}
