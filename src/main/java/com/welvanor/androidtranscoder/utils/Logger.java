/*
 * Writes verbose, debug and error messages to the Android log under one fixed tag, but only while
 * the shared static enabled flag is true.
 */
package com.welvanor.androidtranscoder.utils;

import android.util.Log;

public class Logger {
    /**
     * Starts false, so nothing is logged until a caller sets it; Toasts.showToastIfEnabled reads
     * the same flag.
     */
    public static boolean enabled;

    public static void logVerbose(String content) {
        if (!enabled) {
            return;
        }
        Log.v("smallvideodemo", content);
    }

    public static void logDebug(String content) {
        if (!enabled) {
            return;
        }
        Log.d("smallvideodemo", content);
    }

    public static void logError(String content) {
        if (!enabled) {
            return;
        }
        Log.e("smallvideodemo", content);
    }

}
