/*
 * During attachBaseContext, the application collects app-level and activity-level callbacks from
 * the module configs. Each later lifecycle event is forwarded to every collected module in the
 * order the configs added them.
 */
package com.braviro.lesaifootball.common;

import android.app.Application;
import android.content.Context;

import com.braviro.commons.BaseApp;
import com.braviro.lesaifootball.common.module.IAppLife;
import com.braviro.lesaifootball.common.module.IModuleConfig;
import com.braviro.lesaifootball.common.utils.ManifestParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base that hands its lifecycle on to the modules declared in the manifest (see
 * ManifestParser): each IModuleConfig adds its IAppLife callbacks and activity callbacks.
 */
public class BaseApplication extends BaseApp {

    /**
     * Both lists are filled only in attachBaseContext, which Android runs before onCreate, so they
     * are complete by the time onCreate and later callbacks loop over them.
     */
    private final List<IAppLife> appLifes = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Every config receives the same two lists and adds to them, so the entries keep the order
        // of the configs followed by the order each config adds.
        for (IModuleConfig config : new ManifestParser(base).getModuleConfigs()) {
            config.injectAppLifecycle(base, appLifes);
            config.injectActivityLifecycle(base, activityLifecycles);
        }
        // The modules get attachBaseContext only after every config has injected, so each module
        // sees the same base context after injection is complete.
        for (IAppLife life : appLifes) {
            life.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        // The base class's onCreate runs first, then each module's onCreate, and only then are the
        // activity callbacks registered.
        super.onCreate();
        for (IAppLife life : appLifes) {
            life.onCreate(this);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, so on real devices the modules get
        // no call here.
        super.onTerminate();
        for (IAppLife life : appLifes) {
            life.onTerminate(this);
        }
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
        // The trim level is passed unchanged to each module after the base class has handled it.
        super.onTrimMemory(level);
        for (IAppLife life : appLifes) {
            life.onTrimMemory(level);
        }
    }
}
