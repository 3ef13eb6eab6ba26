/*
 * Reports upload progress for one photo or video. QiniuManager posts values up to 0.95 while a put
 * runs and 1.0 after it succeeds.
 */
package com.braviro.android.business.upload.event;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.commons.core.event.Event;

/**
 * DESC: 进度更新
 */
public class PhotoProgressEvent implements Event {
    /**
     * true 代表图片，false代表视频
     */
    public final boolean fromImage;
    public final PhotoInfo photoInfo;
    /**
     * The ratio current over total from the upload's progress callback.
     */
    public final double progress;

    public PhotoProgressEvent(PhotoInfo photoInfo, double progress, boolean fromImage) {
        this.photoInfo = photoInfo;
        this.progress = progress;
        this.fromImage = fromImage;
    }

    @Override
    public String toString() {
        return "PhotoProgressEvent{" +
                "fromImage=" + fromImage +
                ", item=" + photoInfo +
                ", progress=" + progress +
                '}';
    }
}
