/*
 * Runs queued jobs one at a time on RxJava's single-thread scheduler. enqueue starts a drain only
 * when the queue is empty and no drain is running. The drain loop pulls jobs through nextJob until
 * the queue is empty, and that empty poll sets idle back to true. The idle flag is shared state,
 * guarded by the manager's monitor.
 */
package com.braviro.commons.utils.rx.job;

import com.braviro.commons.utils.logger.Ln;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

class JobManager {
    private final Queue<Job> queue = new LinkedBlockingQueue<>();
    private boolean idle = true;

    JobManager() {
    }

    synchronized void enqueue(Job job) {
        // Only the first job into an idle manager starts a drain; later jobs are taken by the loop
        // that is already running.
        if (queue.isEmpty() && idle) {
            queue.offer(job);
            idle = false;
            drain();
        } else {
            queue.offer(job);
        }
    }

    private void drain() {
        Observable.create(emitter -> {
            idle = false;

            Job job;
            while ((job = nextJob()) != null) {
                job.execute();
            }

            emitter.onComplete();
        })
        .subscribeOn(Schedulers.single())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
                    Ln.debug("JobManager:%s", result);
                },
                throwable -> {
                    Ln.error("JobManager error:%s", throwable);
                    synchronized (this) {
                        // jobs queued behind the failed one start a new drain
                        idle = queue.isEmpty();
                        if (!idle) {
                            drain();
                        }
                    }
                },
                () -> { });
    }

    /**
     * Polling and setting idle under one lock keeps an enqueue from landing between an empty poll
     * and the flag change, where it would be left unprocessed.
     */
    private synchronized Job nextJob() {
        Job job = queue.poll();
        if (job == null) {
            idle = true;
        }
        return job;
    }

    public void clear() {
        queue.clear();
    }
}
