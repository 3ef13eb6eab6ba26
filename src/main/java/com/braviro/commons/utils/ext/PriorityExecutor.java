/*
 * Runs tasks on poolSize core threads and, once all are busy, keeps waiting tasks in a priority
 * queue so the highest-priority one runs next. submit() wraps each task via newTaskFor into a
 * PriorityTask that records an Important priority, or 0. PriorityTaskComparator orders queue
 * entries by that stored number. A task handed straight to a free core thread never enters the
 * queue, so priority only affects tasks that wait.
 */
package com.braviro.commons.utils.ext;

import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 带优先级的线程池执行器
 */
public class PriorityExecutor extends ThreadPoolExecutor {

  private static final int MAX_POOL_SIZE = Integer.MAX_VALUE; // 最大线程池数量
  private static final long KEEP_ALIVE_TIME = 60; // 线程存活时长 单位秒
  private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS; // keepAliveTime 的时间单位

  public PriorityExecutor(int poolSize) {
    // The queue is unbounded with initial capacity 11, so it accepts every waiting task and hands
    // them to workers in comparator order.
    super(poolSize, MAX_POOL_SIZE, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT,
            new PriorityBlockingQueue<>(11, new PriorityTaskComparator()));
  }


  /**
   * 比较任务优先级的比较器
   */
  static class PriorityTaskComparator implements Comparator<Runnable> {

    private PriorityTaskComparator() {}

    @Override
    public int compare(Runnable lhs, Runnable rhs) {
      return compareTasks(lhs, rhs);
    }

    public int compareTasks(Runnable lhs, Runnable rhs) {
      if (lhs == null || rhs == null) {
        return 0;
      }
      // Only tasks built by newTaskFor, that is through submit(), are PriorityTask. A plain
      // Runnable passed to execute() is ordered by its Important priority, or 0.
      if (lhs instanceof PriorityTask && rhs instanceof PriorityTask) {
        return ((PriorityTask) lhs).comparePriority((PriorityTask) rhs);
      }
      // Higher priority sorts first. For lhs 5 and rhs 2 the difference is -3, giving -1, so lhs
      // leaves the queue before rhs. Only the sign is returned because a long difference may not
      // fit in an int.
      long diff = priorityOf(rhs) - priorityOf(lhs);
      return diff == 0 ? 0 : diff < 0 ? -1 : 1;// 优先级反序
    }

    private static long priorityOf(Runnable task) {
      if (task instanceof PriorityTask) {
        return ((PriorityTask<?>) task).priority;
      }
      return task instanceof Important ? ((Important) task).getPriority() : 0L;
    }
  }

  /**
   * Keeps one fixed priority per task; comparePriority and compareTo use the comparator's
   * descending order, and equal priorities compare as 0.
   */
  static final class PriorityTask<T> extends FutureTask<T> implements Comparable {

    private final long priority;

    public PriorityTask(long priority, Callable<T> callable) {
      super(callable);
      this.priority = priority;
    }
    public PriorityTask(long priority, Runnable runnable, T result) {
      super(runnable, result);
      this.priority = priority;
    }

    public int comparePriority(PriorityTask<T> another) {
      long diff = another.priority - this.priority;
      return diff == 0 ? 0 : diff < 0 ? -1 : 1;// 优先级反序
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(Object another) {
      return comparePriority((PriorityTask<T>) another);
    }
  }

  /**
   * 代表支持优先级的接口
   */
  public interface Important {
    long getPriority();
  }

  //===================================================Override==========================================================

  @Override
  protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
    // The Important priority is read once here and kept for the whole time the task waits.
    return callable instanceof Important ? new PriorityTask<>(((Important) callable).getPriority(), callable)
            : new PriorityTask<>(0L, callable);
  }

  @Override
  protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T result) {
    return runnable instanceof Important ? new PriorityTask<>(((Important) runnable).getPriority(), runnable, result)
            : new PriorityTask<>(0L, runnable, result);
  }


}
