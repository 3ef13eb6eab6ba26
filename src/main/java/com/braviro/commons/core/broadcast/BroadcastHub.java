/*
 * Registers a receiver with LocalBroadcastManager for one action string, so it gets only
 * in-process broadcasts of that action, and returns the same receiver for later unregistration.
 */
package com.braviro.commons.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public class BroadcastHub {

    public static BroadcastReceiver registerLocalReceiver(Context context, String type, BroadcastReceiver mReceiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(mReceiver, new IntentFilter(type));
        return mReceiver;
    }
}
