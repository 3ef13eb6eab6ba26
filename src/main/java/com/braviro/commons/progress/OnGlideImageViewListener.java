/*
 * Callback for one image's load progress as a percentage.
 */
package com.braviro.commons.progress;

import com.bumptech.glide.load.engine.GlideException;

public interface OnGlideImageViewListener {

    void onProgress(int percent, boolean isDone, GlideException exception);

}
