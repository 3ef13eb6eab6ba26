package com.welvanor.androidtranscoder.bean;

/**
 * Parameters of an mp4 video; the empty one (canSet false) stands for a file that cannot be read.
 */
public class VideoInfo {
    private boolean canSet;
    /** ms **/
    private float duration;
    private int width;
    private int height;
    private int bitrate;

    public VideoInfo() {
    }

    public VideoInfo(boolean canSet, float duration, int width, int height, int bitrate) {
        this.canSet = canSet;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }
}
