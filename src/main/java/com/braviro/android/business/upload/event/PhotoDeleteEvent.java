/*
 * Carries the photo being deleted to EventHub subscribers; the field is public and can be
 * reassigned.
 */
package com.braviro.android.business.upload.event;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.commons.core.event.Event;

/**
 * DESC: 删除
 */
public class PhotoDeleteEvent implements Event {
    public PhotoInfo photoInfo;

    public PhotoDeleteEvent(PhotoInfo photoInfo) {
        this.photoInfo = photoInfo;
    }

}
