/*
 * Pairs an int activity id with a PBUserActivityStatus. Both are set once in the constructor and
 * read through getActivityId and getStatus.
 */
package com.braviro.amateur.events.match;

import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.commons.core.event.Event;

public class UserActivityStatusChangeEvent implements Event {
    /**
     * As a primitive int the id can't be null. Any value, including zero or a negative number, is
     * stored unchecked.
     */
    private int activityId;
    private PBUserActivityStatus status;

    public UserActivityStatusChangeEvent(int activityId, PBUserActivityStatus status) {
        this.activityId = activityId;
        this.status = status;
    }

    public int getActivityId() {
        return activityId;
    }

    public PBUserActivityStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "UserActivityStatusChangeEvent{" +
                "activityId=" + activityId +
                ", pbUserActivityStatus=" + status +
                '}';
    }
}
