package com.braviro.android.video.trimmer.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the UI thread, each after its delay.
 */
public class UiThreadExecutor {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void runTask(String id, Runnable task, long delay) {
        handler.postDelayed(task, delay);
    }
}
