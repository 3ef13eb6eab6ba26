/*
 * Serves as the Application base: it stores the running Application in a static field and wires
 * process-wide services at startup. At startup it registers the application on the event bus,
 * listens for connectivity broadcasts and forwards activity resume and pause to GlobalAppManager.
 * init can also be called directly with any Application. release undoes the bus and receiver
 * registration but not the lifecycle callback. Static helpers that read application, such as
 * getInstance and registerActivityCallback, depend on init having run first.
 */
package com.braviro.commons;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.braviro.commons.core.GlobalAppManager;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.receiver.NetworkReceiver;
import com.braviro.commons.ui.lifecycle.ActivityCallback;

public abstract class BaseApp extends Application {

    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        release();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Application> T getInstance() {
        // Unchecked cast: the requested T is not checked here, so a wrong T fails with
        // ClassCastException where the result is used, and null comes back before init.
        return (T) application;
    }

    public static void init(Application app) {
        application = app;
        EventHub.register(application);
        registerNetworkReceiver(application);
        // Only resume and pause are forwarded, which is all GlobalAppManager tracks.
        registerActivityCallback(new ActivityCallback() {
            @Override
            public void onActivityResumed(Activity activity) {
                GlobalAppManager.activityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                GlobalAppManager.activityPaused(activity);
            }
        });
    }

    public static void release() {
        EventHub.unregister(application);
        unregisterNetworkReceiver(application);
    }

    @SuppressLint("StaticFieldLeak")
    private static NetworkReceiver networkReceiver;

    private static void registerNetworkReceiver(Context context) {
        networkReceiver = new NetworkReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkReceiver, intentFilter);
    }

    private static void unregisterNetworkReceiver(Context context) {
        // Covers release running before init or before any receiver was created.
        if (context == null || networkReceiver == null) {
            return;
        }
        context.unregisterReceiver(networkReceiver);
    }

    public static void registerActivityCallback(ActivityCallback callback) {
        // Throws NullPointerException if called before init has set application.
        application.registerActivityLifecycleCallbacks(callback);
    }

    public static boolean initialized;
}
