/*
 * Provides a lazily created main-thread Handler and a lazily created single-thread executor.
 * Submitted tasks are wrapped so that each calls RxHelper.lowerThreadPriority, is timed by
 * Benchmark and has its exceptions logged rather than thrown.
 */
package com.braviro.commons.utils;

import android.os.Handler;
import android.os.Looper;

import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Executors
 */
public class Tasks {

  private Tasks() {
    throw new Error("this is static util.");
  }

  private static Handler mainHandler;

  public static Handler getMainHandler() {

    // Lazy creation is unsynchronized; the looper check replaces only a handler bound to a looper
    // other than the main one.
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    } else if (mainHandler.getLooper() != Looper.getMainLooper()) {
      // different looper ?? recreate
      mainHandler = new Handler(Looper.getMainLooper());
    }

    return mainHandler;
  }

  private static ExecutorService singleThreadExecutor;
  private static ExecutorService backgroundExecutor;

  public static Future<?> submit(Runnable task) {

    // Tasks run one at a time, in submission order, on one shared thread.
    if (singleThreadExecutor == null) {
      // lazy load
      singleThreadExecutor = Executors.newSingleThreadExecutor();
    }

    return singleThreadExecutor.submit(new RunnableAdapter(task, true));
  }

  public static class RunnableAdapter implements Runnable {

    private final Runnable task;
    private final boolean prepareRx;

    public RunnableAdapter(Runnable task, boolean prepareRx) {
      this.task = task;
      this.prepareRx = prepareRx;
    }

    @Override
    public void run() {

      if (prepareRx) {
        RxHelper.lowerThreadPriority();
      }
      // Start and end use the same key built from the thread id, so they pair up per thread even
      // when the task throws.
      Benchmark.start("runnable[" + Thread.currentThread().getId() + "]");

      try {
        task.run();
      } catch (Throwable e) {
        // Throwables are caught and logged, so the Future returned by submit completes normally
        // even when the task fails.
        Ln.error(e, "running task occurs exception:");
      } finally {
        Benchmark.end("runnable[" + Thread.currentThread().getId() + "]");
      }

    }

  }
}
