/*
 * Download progress callback: cumulative bytes read, total length and a completion flag.
 */
package com.braviro.android.common.weex.adapter.okhttp;

interface ResponseListener {
  void onProgress(long contentDownloadLength,long contentLength,boolean done);
}
