/*
 * Event that passes along a PBUpdateTeamMemberReq: the constructor keeps the reference it is
 * given, and getRequest hands back that same object.
 */
package com.braviro.amateur.events.team;

import com.braviro.as.protos.team.PBUpdateTeamMemberReq;
import com.braviro.commons.core.event.Event;

public class TeamMemberInfoUpdateEvent implements Event {
    private PBUpdateTeamMemberReq request;

    public TeamMemberInfoUpdateEvent(PBUpdateTeamMemberReq request) {
        this.request = request;
    }

    public PBUpdateTeamMemberReq getRequest() {
        return request;
    }
}
