/*
 * Cuts a picked video into cache/video on a background thread and reports back on the UI thread.
 * trim calls onStartTrim at once, remuxes in a BackgroundExecutor task and grabs a frame on
 * success, then posts onFinishTrim through UiThreadExecutor. transcode hands a full re-encode to
 * MediaTranscoder, and the dialog methods show and hide the shared loading dialog.
 */
package com.braviro.android.video.trimmer.utils;

import android.app.Activity;

import com.braviro.android.video.trimmer.interfaces.OnTrimVideoListener;
import com.braviro.commons.BaseApp;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Files;
import com.welvanor.androidtranscoder.MediaTranscoder;
import com.welvanor.androidtranscoder.utils.VideoUtils;

import java.io.File;

/**
 * Trims or transcodes a picked video into the app's video folder, with a progress dialog.
 */
public class TrimVideoUtil {

    private static final TrimVideoUtil instance = new TrimVideoUtil();

    public static TrimVideoUtil getInstance() {
        return instance;
    }

    /**
     * cache/video, where the processed videos and their frames go.
     */
    public static File getOutputDir() {
        return Files.getCacheDir(BaseApp.getInstance(), "video");
    }

    /**
     * Cuts the video to startMs..endMs (0, 0: the whole video) and takes its first-second frame.
     */
    public static void trim(final String path, final long startMs, final long endMs, final OnTrimVideoListener listener) {
        // Runs on the caller's thread before any work is queued.
        listener.onStartTrim();
        BackgroundExecutor.execute(new BackgroundExecutor.Task("trim", 0L, "") {
            @Override
            public void execute() {
                // The millisecond timestamp keeps names apart, e.g. trim_12345.mp4, with its frame
                // beside it as trim_12345.mp4.jpg.
                File video = new File(getOutputDir(), "trim_" + System.currentTimeMillis() + ".mp4");
                File frame = new File(video.getAbsolutePath() + ".jpg");
                boolean succeed;
                try {
                    // Milliseconds are scaled to microseconds, so 1500 ms becomes 1500000.
                    MediaTranscoder.remux(path, video.getAbsolutePath(), startMs * 1000, endMs * 1000);
                    succeed = true;
                } catch (Exception e) {
                    // Any exception, not only I/O, counts as a failed trim.
                    succeed = false;
                }
                final boolean done = succeed;
                final String picPath = done && VideoUtils.saveFrameAtTime(video.getAbsolutePath(), frame.getAbsolutePath(), 1000)
                        ? frame.getAbsolutePath() : null;
                // On failure the source path is passed back in place of the output, and picPath is
                // null.
                UiThreadExecutor.runTask("trim", () -> listener.onFinishTrim(done, done ? video.getAbsolutePath() : path, picPath), 0L);
            }
        });
    }

    public static void transcode(String srcPath, String dstPath, MediaTranscoder.Listener listener) {
        MediaTranscoder.getInstance().transcodeVideo(srcPath, dstPath, listener);
    }

    public void showProgressDialog(Activity activity) {
        LoadingDialog.showLoading(activity, "视频处理中");
    }

    public void dismissProgressDialog() {
        LoadingDialog.dismissCurrent();
    }
}
