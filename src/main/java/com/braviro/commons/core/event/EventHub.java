/*
 * Wraps one static Otto Bus that enforces main-thread use and makes register, unregister and post
 * callable from any thread. Calls on the main thread go straight to the bus. Calls elsewhere are
 * queued onto a Handler on the main looper, so off-main callers return before delivery.
 */
package com.braviro.commons.core.event;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.io.Serializable;

public class EventHub {
    private static final String logTag = "EventHub";

    private static Handler mainHandler;

    /**
     * ThreadEnforcer.MAIN makes the bus throw off the main thread, which is why each method below
     * checks the looper first.
     */
    private static final Bus bus = new Bus(ThreadEnforcer.MAIN);

    public static Handler getHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        } else {
            if (mainHandler.getLooper() != Looper.getMainLooper()) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    public static void register(Object object) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.register(object);
        } else {
            getHandler().post(() -> bus.register(object));
        }
    }

    public static void unregister(Object object) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                bus.unregister(object);
            } else {
                getHandler().post(() -> bus.unregister(object));
            }
        } catch (Throwable e) {
            Log.w(logTag, "failed to unregister, maybe app crashed:" + e, e);
        }
    }

    public static void postEvent(final Event event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(event);
        } else {
            getHandler().post(() -> bus.post(event));
        }
    }

    public static void postSerializable(final Serializable serializable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(serializable);
        } else {
            getHandler().post(() -> bus.post(serializable));
        }
    }
}
