/*
 * Announces that one photo has finished; the photo is final, and toString includes it for logs.
 */
package com.braviro.android.business.upload.event;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.commons.core.event.Event;

public class PhotoCompleteEvent implements Event {
    public final PhotoInfo photoInfo;

    public PhotoCompleteEvent(PhotoInfo photoInfo) {
        this.photoInfo = photoInfo;
    }

    @Override
    public String toString() {
        return "PhotoCompleteEvent{" +
                "photoInfo=" + photoInfo +
                '}';
    }
}
