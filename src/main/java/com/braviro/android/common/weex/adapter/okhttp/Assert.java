/*
 * Null test used by the OkHttp adapter before it notifies Weex listeners.
 */
package com.braviro.android.common.weex.adapter.okhttp;

class Assert {
  public static boolean isNonNull(Object obj) {
    return obj != null;
  }
}
