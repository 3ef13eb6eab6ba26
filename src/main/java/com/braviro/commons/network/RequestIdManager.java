/*
 * Hands out ids unique within the process and across threads. The first call returns 1.
 */
package com.braviro.commons.network;

import java.util.concurrent.atomic.AtomicLong;

public class RequestIdManager {
  private static final AtomicLong counter = new AtomicLong(0);

  public static long nextId() {
    return counter.incrementAndGet();
  }

}
