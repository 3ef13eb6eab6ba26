/*
 * Wraps an activity's apply-detail response for the sign-up screen and derives text and flags from
 * it: the formatted start time, the user's own status, the head count of each list and the button
 * labels. Both status checks go through getUserStatus, so isLeave and isApplied read the same
 * value and the two button texts follow them.
 */
package com.braviro.amateur.modules.team.viewmodel.activity;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.activity.PBActivityApplyDetailRsp;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class ActivitySignupViewModel extends BaseObservable implements BaseViewModel {

    private PBActivityApplyDetailRsp detail;

    public ActivitySignupViewModel(PBActivityApplyDetailRsp detail) {
        this.detail = detail;
    }

    /**
     * Returns "" when the response, its activity or a non-zero start time is missing; otherwise it
     * formats the time with the full date-and-weekday pattern.
     */
    public String formatStartTime() {
        return detail == null || detail.activity == null || Values.longOrZero(detail.activity.startTime) == 0 ? "" : ASDates.fullDateWeekFormat.format(detail.activity.startTime);
    }

    private PBUserActivityStatus getUserStatus() {
        // Passes null when detail is missing, so ProtoUtils supplies the enum's fallback; when
        // detail exists, detail.activity is read directly and must be non-null.
        return ProtoUtils.getOrDefaultEnum(detail == null ? null : detail.activity.status, PBUserActivityStatus.class);
    }

    public boolean isLeave() {
        return getUserStatus() == PBUserActivityStatus.USER_ACTIVITY_LEAVE;
    }

    public String getAppliedText() {
        // Strings.format fills {0} with the list size, for example three applicants give 已报名(3人);
        // the count comes from Collections.sizeOf, and detail must be non-null.
        return Strings.format("已报名({0}人)", Collections.sizeOf(detail.applyed));
    }

    public String getLeaveText() {
        return Strings.format("已请假({0}人)", Collections.sizeOf(detail.leaved));
    }

    public String getPendingText() {
        return Strings.format("待确认({0}人)", Collections.sizeOf(detail.players));
    }

    public String getLeaveButtonText() {
        return isLeave() ? "已请假" : "我要请假";
    }

    public boolean isApplied() {
        return getUserStatus() == PBUserActivityStatus.USER_ACTIVITY_APPLIED;
    }

    public String getApplyButtonText() {
        return isApplied() ? "已报名" : "我要报名";
    }

    public PBActivityApplyDetailRsp getDetail() {
        return detail;
    }

    public boolean isUpdatable() {
        // A null canUpdate counts as not updatable.
        return Values.booleanOrFalse(detail.activity.canUpdate);
    }
}
