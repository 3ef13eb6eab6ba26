/*
 * Stand-in for the GalleryFinal fork (cn.finalteam.galleryfinal), which no registry serves: posted
 * on the app's EventHub when a photo is deleted in the preview.
 */
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.braviro.commons.core.event.Event;

public class RemovePhotoEvent implements Event {

    public final PhotoInfo photoInfo;

    public RemovePhotoEvent(PhotoInfo photoInfo) {
        this.photoInfo = photoInfo;
    }

    @Override
    public String toString() {
        return "RemovePhotoEvent{photoInfo=" + photoInfo + '}';
    }
}
