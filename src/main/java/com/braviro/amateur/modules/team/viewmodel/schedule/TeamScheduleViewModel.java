/*
 * Backs one row of a user's schedule, which holds either a match or an activity, chosen by
 * scheduleType. The status getters read the user's own status from match.userMatch for match rows
 * or from activity for activity rows, and derive flags and button labels from it; any other
 * schedule type yields false or the default label. The setters replace the held proto with a
 * rebuilt copy carrying the new status and then notify, so every bound flag and label is read
 * again.
 */
package com.braviro.amateur.modules.team.viewmodel.schedule;

import android.databinding.BaseObservable;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.match.PBUserScheduleType;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class TeamScheduleViewModel extends BaseObservable implements BaseViewModel {

    private PBMatch match;

    private PBActivity activity;

    private boolean editable;

    /**
     * Decides which of match or activity the status getters read; the one it selects must be set,
     * and for matches its userMatch too.
     */
    private PBUserScheduleType scheduleType;

    public TeamScheduleViewModel(PBMatch match, PBActivity activity, boolean editable,
                                 PBUserScheduleType scheduleType) {
        this.match = match;
        this.activity = activity;
        this.editable = editable;
        this.scheduleType = scheduleType;
    }

    public PBMatch getMatch() {
        return match;
    }

    public PBActivity getActivity() {
        return activity;
    }

    public boolean isEditable() {
        return editable;
    }

    public PBUserScheduleType getScheduleType() {
        return scheduleType;
    }

    public int getHighlightColor() {
        return Views.getColor(R.color.red_hint);
    }

    /**
     * 是否请假
     */
    public boolean isOnLeave() {
        // Stays false for a schedule type that is neither match nor activity.
        boolean onLeave = false;
        if (scheduleType == PBUserScheduleType.USER_MATCH_SCHEDULE) {
            onLeave = ProtoUtils.getOrDefaultEnum(match.userMatch.status, PBUserMatchStatus.class) == PBUserMatchStatus.USER_MATCH_LEAVE;
        } else if (scheduleType == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
            onLeave = ProtoUtils.getOrDefaultEnum(activity.status, PBUserActivityStatus.class) == PBUserActivityStatus.USER_ACTIVITY_LEAVE;
        }
        return onLeave;
    }

    /**
     * 是否报名
     */
    public boolean isApplied() {
        boolean apply = false;
        if (scheduleType == PBUserScheduleType.USER_MATCH_SCHEDULE) {
            apply = ProtoUtils.getOrDefaultEnum(match.userMatch.status, PBUserMatchStatus.class) == PBUserMatchStatus.USER_MATCH_APPLIED;
        } else if (scheduleType == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
            apply = ProtoUtils.getOrDefaultEnum(activity.status, PBUserActivityStatus.class) == PBUserActivityStatus.USER_ACTIVITY_APPLIED;
        }
        return apply;
    }

    /**
     * 是否能请假
     */
    public boolean isLeaveAllowed() {

        // Activity rows and any non-match type always allow leave; only matches carry a deadline.
        boolean isAllowed = true;
        if (scheduleType == PBUserScheduleType.USER_MATCH_SCHEDULE) {
            // Leave is allowed while matchDate minus 9000000 is still after ASDates' current time:
            // matchDate 20000000 with now at 10000000 gives 11000000 > 10000000, allowed, while
            // now at 11000000 is not. A null match blocks it, and a matchDate that longOrZero
            // turns into zero gives a negative value below any positive current time.
            isAllowed = (match != null) && (Values.longOrZero(match.matchDate) - 9000000L > ASDates.currentTimeMillis());
        }
        return isAllowed;
    }

    public String getLeaveLabel() {
        if (scheduleType == PBUserScheduleType.USER_MATCH_SCHEDULE) {
            PBUserMatchStatus status = ProtoUtils.getOrDefaultEnum(match.userMatch.status, PBUserMatchStatus.class);
            // Switches to the taken form "已请假" only when the status is the leave value; the same
            // strings serve both schedule types.
            return status == PBUserMatchStatus.USER_MATCH_LEAVE ? "已请假" : "请假";
        } else if (scheduleType == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
            PBUserActivityStatus status = ProtoUtils.getOrDefaultEnum(activity.status, PBUserActivityStatus.class);
            return status == PBUserActivityStatus.USER_ACTIVITY_LEAVE ? "已请假" : "请假";
        }
        return "请假";
    }

    public String getSignUpLabel() {
        // Same pattern as getLeaveLabel but keyed on the applied status, with "报名" for any other
        // status or schedule type.
        if (scheduleType == PBUserScheduleType.USER_MATCH_SCHEDULE) {
            String applied = "报名";
            PBUserMatchStatus status = ProtoUtils.getOrDefaultEnum(match.userMatch.status, PBUserMatchStatus.class);
            if (status == PBUserMatchStatus.USER_MATCH_APPLIED) {
                applied = "已报名";
            }
            return applied;
        } else if (scheduleType == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
            String applied = "报名";
            PBUserActivityStatus status = ProtoUtils.getOrDefaultEnum(activity.status, PBUserActivityStatus.class);
            if (status == PBUserActivityStatus.USER_ACTIVITY_APPLIED) {
                applied = "已报名";
            }
            return applied;
        }
        return "报名";
    }

    public void setMatchStatus(PBUserMatchStatus status) {
        // The proto is rebuilt rather than changed in place; a fresh userMatch copy carries the
        // new status while the other fields keep their values. Needs match and match.userMatch
        // non-null.
        match = match.newBuilder()
                .userMatch(match.userMatch.newBuilder().status(status).build())
                .build();
        // notifyChange rather than a single property, since isOnLeave, isApplied and both labels
        // all depend on this status.
        notifyChange();
    }

    public void setActivityStatus(PBUserActivityStatus status) {
        // Same as setMatchStatus for activity rows; activity must be non-null.
        activity = activity.newBuilder()
                .status(status)
                .build();
        notifyChange();
    }
}
