package com.braviro.amateur.view.galleryapp;

import com.braviro.android.business.upload.IImageSuffix;

/**
 * The Qiniu image-processing suffix of a picture url: a thumbnail for lists and for avatars.
 */
public enum QiniuImageSuffix implements IImageSuffix {
    _TOPIC_THUMB("?imageView2/1/w/300/h/300"),
    _AVATAR_THUMB("?imageView2/1/w/120/h/120");

    private final String suffix;

    QiniuImageSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
