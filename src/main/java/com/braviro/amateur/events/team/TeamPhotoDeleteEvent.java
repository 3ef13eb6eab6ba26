/*
 * Event carrying the id of one photo; the int is fixed at construction, returned by getPhotoId and
 * printed by toString.
 */
package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

public class TeamPhotoDeleteEvent implements Event {
    private int photoId;

    public TeamPhotoDeleteEvent(int photoId) {
        this.photoId = photoId;
    }

    public int getPhotoId() {
        return photoId;
    }

    @Override
    public String toString() {
        return "TeamPhotoDeleteEvent{" +
                "photoId=" + photoId +
                '}';
    }
}
