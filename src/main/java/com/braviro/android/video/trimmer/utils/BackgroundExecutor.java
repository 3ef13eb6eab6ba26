/*
 * Schedules Task objects on one shared pool of two background threads, each running after its own
 * delay in milliseconds.
 */
package com.braviro.android.video.trimmer.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks off the UI thread, each after its delay.
 */
public class BackgroundExecutor {

    /**
     * Shared by every caller, so at most two tasks run at once and later ones wait for a free
     * thread.
     */
    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);

    public static void execute(Task task) {
        executor.schedule(task::execute, task.delay, TimeUnit.MILLISECONDS);
    }

    public abstract static class Task {
        private final String id;
        private final long delay;
        private final String serial;

        public Task(String id, long delay, String serial) {
            this.id = id;
            this.delay = delay;
            this.serial = serial;
        }

        public abstract void execute();
    }
}
