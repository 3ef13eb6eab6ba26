/*
 * Application delegate for Tinker: when the base context attaches it installs MultiDex and, if the
 * subclass agrees, Bugly's Tinker support. On create and terminate it initialises and releases
 * BaseApp with the real Application.
 */
package com.braviro.android.bugly;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.multidex.MultiDex;

import com.braviro.commons.BaseApp;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.loader.app.DefaultApplicationLike;

public abstract class SimpleTinkerApplicationLike extends DefaultApplicationLike {

    protected SimpleTinkerApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                                          long applicationStartElapsedTime, long applicationStartMillisTime,
                                          Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }

    /**
     * Subclasses decide for each attached context whether Beta.installTinker runs.
     */
    protected abstract boolean shouldInstallTinker(Context base);

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // MultiDex is installed before any Tinker installation within this same callback.
        MultiDex.install(base);
        if (shouldInstallTinker(base)) {
            Beta.installTinker(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // BaseApp.init runs after super.onCreate and receives the wrapped Application, not this
        // delegate.
        BaseApp.init(getApplication());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Releases, after the default termination, what BaseApp.init set up in onCreate.
        BaseApp.release();
    }
}
