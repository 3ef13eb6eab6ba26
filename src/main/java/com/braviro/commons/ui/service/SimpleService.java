/*
 * Base service that registers itself with EventHub in onCreate and unregisters in onDestroy, so
 * its event subscription lasts only while the service is alive.
 */
package com.braviro.commons.ui.service;

import android.app.Service;
import android.content.Intent;

import com.braviro.commons.core.event.EventHub;

@SuppressWarnings({"CheckReturnValue", "BadMethodUse-android.os.AsyncTask.execute"})
public abstract class SimpleService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        EventHub.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventHub.unregister(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the system kills the process, the service is not recreated until
        // something starts it again.
        return START_NOT_STICKY;
    }
}
