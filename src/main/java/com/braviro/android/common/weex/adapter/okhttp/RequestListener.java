/*
 * Upload progress callback: cumulative bytes written, total length and a completion flag.
 */
package com.braviro.android.common.weex.adapter.okhttp;

interface RequestListener {
  void onProgress(long contentWrittenLength,long contentLength,boolean done);
}
