/*
 * Event carrying one team id, set by the constructor, read via getTeamId and included in toString;
 * it holds no other state.
 */
package com.braviro.amateur.events.team;

import com.braviro.commons.core.event.Event;

public class TeamPhotoPreviewToEndEvent implements Event {
    private int teamId;

    public TeamPhotoPreviewToEndEvent(int teamId) {
        this.teamId = teamId;
    }

    public int getTeamId() {
        return teamId;
    }

    @Override
    public String toString() {
        return "TeamPhotoPreviewToEndEvent{" +
                "teamId=" + teamId +
                '}';
    }
}
