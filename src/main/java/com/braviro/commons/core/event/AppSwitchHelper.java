/*
 * Detects when the whole app enters or leaves the foreground by counting started activities across
 * the process, once hooked in as lifecycle callbacks through register. Only start and stop matter:
 * crossing between zero and one started activity notifies listeners and posts AppShownEvent or
 * AppHiddenEvent on EventHub.
 */
package com.braviro.commons.core.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppSwitchHelper implements Application.ActivityLifecycleCallbacks {
    /**
     * Activities between onStart and onStop; public, so outside writes shift when the zero
     * crossings fire.
     */
    public int startedCount = 0;
    private static AppSwitchHelper instance;
    private boolean inForeground;
    private List<IAppSwitchListener> listeners = new ArrayList<>();

    private AppSwitchHelper() {
        instance = this;
    }

    public static AppSwitchHelper getInstance() {
        if (instance == null) {
            return instance = new AppSwitchHelper();
        }
        return instance;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment tests the old value: the first start takes 0 to 1 and fires shown, while
        // a second start takes 1 to 2 silently.
        if (startedCount++ == 0) {
            inForeground = true;
            for (IAppSwitchListener listener : listeners) {
                listener.onAppShown();
            }
            EventHub.postEvent(new AppShownEvent());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement tests the new value: with two started, one stop takes 2 to 1 silently and
        // the last takes 1 to 0 and fires hidden.
        if (--startedCount == 0) {
            inForeground = false;
            for (IAppSwitchListener listener : listeners) {
                listener.onAppHidden();
            }
            EventHub.postEvent(new AppHiddenEvent());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public interface IAppSwitchListener {
        void onAppShown();

        void onAppHidden();
    }
}
