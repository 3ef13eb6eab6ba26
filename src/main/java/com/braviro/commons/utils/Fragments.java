/*
 * Process-wide fan-out of fragment lifecycle events. Callers register FragmentCallback listeners
 * through the static register method, and each lifecycle method here forwards its event to every
 * registered listener in registration order. The lazily created singleton owns the listener list,
 * and nothing in this class removes a listener. The loops iterate the ArrayList directly, so
 * registering from inside a callback during dispatch would throw ConcurrentModificationException.
 */
package com.braviro.commons.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.braviro.commons.ui.lifecycle.FragmentCallback;

import java.util.ArrayList;
import java.util.List;

public class Fragments {

    /**
     * Assigned by the constructor as well as by getInstance, so constructing the object always
     * leaves this set.
     */
    private static Fragments instance;

    /**
     * Registration order is dispatch order. Duplicates are kept, so a listener registered twice is
     * notified twice per event.
     */
    private final List<FragmentCallback> callbacks = new ArrayList<>();

    private Fragments() {
        instance = this;
    }

    /**
     * Creates the instance on the first call; every later call returns that same instance.
     */
    public static Fragments getInstance() {
        if (instance == null) {
            return instance = new Fragments();
        }
        return instance;
    }

    /**
     * Static so that registering needs no instance handle. It also triggers creation of the
     * singleton.
     */
    public static void register(FragmentCallback fragmentCallback) {
        getInstance().callbacks.add(fragmentCallback);
    }

    /**
     * Each dispatch method follows this shape: it loops over the listeners and passes the fragment
     * and any other arguments through unchanged.
     */
    public void onAttach(Fragment fragment, Context context) {
        for (FragmentCallback callback : callbacks) {
            callback.onAttach(fragment, context);
        }
    }

    public void onCreate(Fragment fragment, @Nullable Bundle savedInstanceState) {
        for (FragmentCallback callback : callbacks) {
            callback.onCreate(fragment, savedInstanceState);
        }
    }

    public void onViewCreated(Fragment fragment, @NonNull View view, @Nullable Bundle savedInstanceState) {
        for (FragmentCallback callback : callbacks) {
            callback.onViewCreated(fragment, view, savedInstanceState);
        }
    }

    public void onActivityCreated(Fragment fragment, Bundle savedInstanceState) {
        for (FragmentCallback callback : callbacks) {
            callback.onBeforeActivityCreated(fragment, savedInstanceState);
        }
    }

    public void onSaveInstanceState(Fragment fragment, Bundle outState) {
        for (FragmentCallback callback : callbacks) {
            callback.onActivityCreated(fragment, outState);
        }
    }

    public void onStart(Fragment fragment) {
        for (FragmentCallback callback : callbacks) {
            callback.onStart(fragment);
        }
    }

    public void onResume(Fragment fragment) {
        for (FragmentCallback callback : callbacks) {
            callback.onResume(fragment);
        }
    }

    public void onPause(Fragment fragment) {
        for (FragmentCallback callback : callbacks) {
            callback.onPause(fragment);
        }
    }

    public void onStop(Fragment fragment) {
        for (FragmentCallback callback : callbacks) {
            callback.onStop(fragment);
        }
    }

    public void onDestroyView(Fragment fragment) {
        for (FragmentCallback callback : callbacks) {
            callback.onDestroyView(fragment);
        }
    }

    public void onDestroy(Fragment fragment) {
        for (FragmentCallback callback : callbacks) {
            callback.onDestroy(fragment);
        }
    }

    public void onDetach(Fragment fragment) {
        for (FragmentCallback callback : callbacks) {
            callback.onDetach(fragment);
        }
    }

    public void onHiddenChanged(Fragment fragment, boolean hidden) {
        for (FragmentCallback callback : callbacks) {
            callback.onHiddenChanged(fragment, hidden);
        }
    }

}
