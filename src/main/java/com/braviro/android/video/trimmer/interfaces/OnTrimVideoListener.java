package com.braviro.android.video.trimmer.interfaces;

/**
 * Progress of TrimVideoUtil.trim, called on the UI thread.
 */
public interface OnTrimVideoListener {

    void onStartTrim();

    /**
     * videoPath is the trimmed video, picPath a frame of it as a JPEG (null when none could be
     * taken).
     */
    void onFinishTrim(boolean succeed, String videoPath, String picPath);

    void onCancel();
}
