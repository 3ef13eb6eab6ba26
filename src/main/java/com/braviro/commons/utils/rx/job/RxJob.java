/*
 * Lazily created process-wide singleton that forwards enqueue and clear to one JobManager, so
 * every caller shares one job queue.
 */
package com.braviro.commons.utils.rx.job;

public class RxJob {

    private static RxJob instance;

    private final JobManager jobManager;

    private RxJob() {
        jobManager = new JobManager();
    }

    public static RxJob getInstance() {
        if (instance == null) {
            instance = new RxJob();
        }
        return instance;
    }

    public void enqueue(Job job) {
        jobManager.enqueue(job);
    }

    public void clear() {
        jobManager.clear();
    }
}
