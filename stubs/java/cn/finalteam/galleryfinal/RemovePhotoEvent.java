/*
 * Stand-in for the GalleryFinal fork (cn.finalteam.galleryfinal), which no registry serves: posted
 * on the app's EventHub when a photo is deleted in the preview.
 */
package cn.finalteam.galleryfinal;

import com.braviro.commons.core.event.Event;

import cn.finalteam.galleryfinal.model.PhotoInfo;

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
