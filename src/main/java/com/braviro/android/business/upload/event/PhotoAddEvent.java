/*
 * Carries the list of photos just added, as given, to EventHub subscribers.
 */
package com.braviro.android.business.upload.event;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.commons.core.event.Event;

import java.util.List;

public class PhotoAddEvent implements Event {
    public List<PhotoInfo> photoInfos;

    public PhotoAddEvent(List<PhotoInfo> photoInfos) {
        this.photoInfos = photoInfos;
    }
}
