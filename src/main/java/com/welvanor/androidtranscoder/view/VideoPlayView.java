/*
 * Wraps VideoView for one local file. playVideo sets a prepared listener and then loads the path.
 * Once the file is prepared, it reports the duration, starts playback and posts a task that
 * reposts itself, reporting the position every PROGRESS_INTERVAL ms until stopAndDetach removes
 * it. The listener field is read on each tick, so it may be set or replaced at any time, and while
 * it is null the reports are simply skipped.
 */
package com.welvanor.androidtranscoder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays one local video file and reports its duration and, every half second while playing, its
 * position.
 */
public class VideoPlayView extends VideoView {

    private static final long PROGRESS_INTERVAL = 500;

    private OnProgressChangeListener progressListener;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (progressListener != null) {
                progressListener.onProgressUpdate(getCurrentPosition());
            }
            // The task reposts itself on the view's handler, so it runs until removeCallbacks.
            // Pausing does not remove it, so while paused it keeps reporting the same position.
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public VideoPlayView(Context context) {
        this(context, null);
    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnProgressChangeListener {
        void onProgressUpdate(int currentProgressMills);

        void onDurationChanged(int totalDurationMills);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressListener = listener;
    }

    public void playVideo(String filePath) {
        setOnPreparedListener(player -> {
            if (progressListener != null) {
                progressListener.onDurationChanged(getDuration());
            }
            start();
            // Removing before posting keeps a single tick chain when a file is prepared again, for
            // example after a second playVideo call.
            removeCallbacks(progressTask);
            post(progressTask);
        });
        setVideoPath(filePath);
    }

    public void resumePlayback() {
        start();
    }

    public void pauseIfPlaying() {
        if (isPlaying()) {
            pause();
        }
    }

    /**
     * Stops playback and releases the player; playVideo starts again.
     */
    public void stopAndDetach() {
        removeCallbacks(progressTask);
        stopPlayback();
    }
}
