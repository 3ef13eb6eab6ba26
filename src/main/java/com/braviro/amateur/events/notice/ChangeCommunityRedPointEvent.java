/*
 * Holds one PBCommunityGetRedPointRsp set in the constructor. The class has no getter, so the
 * response is reachable only through toString, under the label pbCommunityGetRedPointRsp.
 */
package com.braviro.amateur.events.notice;

import com.braviro.as.protos.community.PBCommunityGetRedPointRsp;
import com.braviro.commons.core.event.Event;

/**
 * 社区中心的红点数据发生改变事件
 *
 */
public class ChangeCommunityRedPointEvent implements Event {
    private PBCommunityGetRedPointRsp redPoint;

    public ChangeCommunityRedPointEvent(PBCommunityGetRedPointRsp redPoint) {
        this.redPoint = redPoint;
    }

    @Override
    public String toString() {
        return "ChangeCommunityRedPointEvent{" +
                "pbCommunityGetRedPointRsp=" + redPoint +
                '}';
    }
}
