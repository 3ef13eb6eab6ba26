/*
 * Callback for the raw byte progress of a download, tagged with its URL.
 */
package com.braviro.commons.progress;

import com.bumptech.glide.load.engine.GlideException;

public interface OnProgressListener {

    void onProgress(String imageUrl, long bytesRead, long totalBytes, boolean isDone, GlideException exception);

}
