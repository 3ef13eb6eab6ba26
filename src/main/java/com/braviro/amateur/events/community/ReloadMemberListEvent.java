/*
 * Describes a member-list refetch by member type and community id; the class declares only these
 * two private fields and a toString that prints both, with no accessors.
 */
package com.braviro.amateur.events.community;

import com.braviro.as.protos.community.PBCommuintyMemberType;
import com.braviro.commons.core.event.Event;

public class ReloadMemberListEvent implements Event {

    /**
     * 请求参数，重新获取列表
     */
    private PBCommuintyMemberType pbMemberType;

    /**
     * 社区Id
     */
    private int communityId;

    @Override
    public String toString() {
        return "ReloadMemberListEvent{" +
                "pbMemberType=" + pbMemberType +
                ", communityId=" + communityId +
                '}';
    }
}
