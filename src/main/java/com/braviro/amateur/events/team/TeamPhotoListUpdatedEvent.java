/*
 * Event pairing a team id with a list of PBTeamPhoto; the constructor stores the list reference
 * itself, so getPhotoList returns the caller's own list and later changes to it show through.
 */
package com.braviro.amateur.events.team;

import com.braviro.as.protos.team.PBTeamPhoto;
import com.braviro.commons.core.event.Event;

import java.util.List;

public class TeamPhotoListUpdatedEvent implements Event {
    private int teamId;
    private List<PBTeamPhoto> photoList;

    public TeamPhotoListUpdatedEvent(int teamId, List<PBTeamPhoto> photoList) {
        this.teamId = teamId;
        this.photoList = photoList;
    }

    public int getTeamId() {
        return teamId;
    }

    public List<PBTeamPhoto> getPhotoList() {
        return photoList;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString.
        return "TeamPhotoListUpdatedEvent{" +
                "teamId=" + teamId +
                ", photoList=" + photoList +
                '}';
    }
}
