/*
 * Stand-in for the Qiniu upload SDK fork (com.qiniu), which no registry serves in this form: told
 * how many bytes of an upload have been sent.
 */
package com.qiniu.storage;

public interface ProgressHandler {
    void onProgress(int current, int total);
}
