/*
 * Tracks the resumed activity: resume stores it and pause clears it only if the same instance
 * pauses, so another activity's pause cannot wipe a newer one.
 */
package com.braviro.commons.core;

import android.app.Activity;
import android.util.Log;

public class GlobalAppManager {
    private static Activity currentActivity;

    public static void activityResumed(Activity activity) {
        currentActivity = activity;
        Log.d("GlobalAppManager", String.format("call onResume(): activity = [%s]", activity));
    }

    public static void activityPaused(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
        Log.d("GlobalAppManager", String.format("call onPause(): activity = [%s]", activity));
    }
}
