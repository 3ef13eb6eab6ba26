/*
 * Wraps one user schedule entry, either a match or an activity, and derives a row's display state
 * from it: applied and leave flags with their labels, the leave deadline, start time, place and
 * which team name to highlight. Each reader first resolves the schedule type through
 * ProtoUtils.getOrDefaultEnum, then reads only the match branch or only the activity branch. The
 * two setters swap in a rebuilt copy carrying a new status and call notifyChange, so data binding
 * reads every getter again.
 */
package com.braviro.amateur.modules.mine.viewmodel.schedule;

import android.databinding.BaseObservable;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.match.PBUserSchedule;
import com.braviro.as.protos.match.PBUserScheduleType;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class UserScheduleViewModel extends BaseObservable implements BaseViewModel {
    /**
     * The only state. setMatchStatus and setActivityStatus replace it rather than change it, so
     * getSchedule returns the latest rebuilt copy after a status change.
     */
    private PBUserSchedule schedule;

    public UserScheduleViewModel(PBUserSchedule schedule) {
        this.schedule = schedule;
    }

    public PBUserSchedule getSchedule() {
        return schedule;
    }

    /**
     * 是否是比赛
     */
    public boolean isMatchSchedule() {
        return ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class)
                == PBUserScheduleType.USER_MATCH_SCHEDULE;
    }

    /**
     * 是否是活动
     *
     * @return true 活动
     */
    public boolean isActivitySchedule() {
        return ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE;
    }

    /**
     * 是否已经请假
     *
     * @return true 已经请假
     */
    public boolean isLeaved() {
        // For matches the leave state lives in the user's own match record, and for activities in
        // the activity status itself. Any other type counts as not on leave.
        if (ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
            return ProtoUtils.getOrDefaultEnum(schedule.match.userMatch.status, PBUserMatchStatus.class)
                    == PBUserMatchStatus.USER_MATCH_LEAVE;
        } else if (ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
            return ProtoUtils.getOrDefaultEnum(schedule.activity.status, PBUserActivityStatus.class)
                    == PBUserActivityStatus.USER_ACTIVITY_LEAVE;
        }
        return false;
    }

    /**
     * 是否可以请假
     *
     * @return true 可以请假
     */
    public boolean canRequestLeave() {
        if (isMatchSchedule()) {
            if (schedule.match == null) return false;
            // 开赛前 2.5 小时内不可请假
            if (Values.longOrZero(schedule.match.matchDate) - 9000000L <= ASDates.currentTimeMillis()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否已报名
     */
    public boolean isApplied() {
        // Same branch layout as isLeaved, but it tests the applied constants. Any other schedule
        // type is reported as not applied.
        if (ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
            return ProtoUtils.getOrDefaultEnum(schedule.match.userMatch.status, PBUserMatchStatus.class)
                    == PBUserMatchStatus.USER_MATCH_APPLIED;
        } else if (ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
            return ProtoUtils.getOrDefaultEnum(schedule.activity.status, PBUserActivityStatus.class)
                    == PBUserActivityStatus.USER_ACTIVITY_APPLIED;
        }
        return false;
    }

    public String getLeaveText() {
        // Gives the requested-leave label only when the status equals the leave constant. Every
        // other status or type gets the plain request label, matching isLeaved case by case.
        if (ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
            return ProtoUtils.getOrDefaultEnum(schedule.match.userMatch.status, PBUserMatchStatus.class)
                    == PBUserMatchStatus.USER_MATCH_LEAVE ? "已请假" : "请假";
        } else if (ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
            return ProtoUtils.getOrDefaultEnum(schedule.activity.status, PBUserActivityStatus.class)
                    == PBUserActivityStatus.USER_ACTIVITY_LEAVE ? "已请假" : "请假";
        } else {
            return "请假";
        }
    }


    public String getApplyText() {
        // Mirrors getLeaveText with the applied constants.
        if (ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
            return ProtoUtils.getOrDefaultEnum(schedule.match.userMatch.status, PBUserMatchStatus.class)
                    == PBUserMatchStatus.USER_MATCH_APPLIED ? "已报名" : "报名";
        } else if (ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
            return ProtoUtils.getOrDefaultEnum(schedule.activity.status, PBUserActivityStatus.class)
                    == PBUserActivityStatus.USER_ACTIVITY_APPLIED ? "已报名" : "报名";
        } else {
            return "报名";
        }
    }

    /**
     * 设置当前比赛状态或用户拒绝
     *
     * @param status 比赛状态
     */
    public void setMatchStatus(PBUserMatchStatus status) {
        // Protos are immutable, so the status is set through nested builders: a copy of userMatch
        // with the new status, a copy of match holding it, then a copy of the schedule holding
        // that match. All other fields carry over through newBuilder.
        PBMatch match = schedule.match.newBuilder().userMatch(schedule.match.userMatch.newBuilder()
                .status(status).build()).build();
        schedule = schedule.newBuilder().match(match).build();
        // Uses notifyChange rather than a single property, because the labels and the leave and
        // applied flags all derive from this status.
        notifyChange();
    }

    /**
     * 设置当前活动状态或用户拒绝
     *
     * @param status 活动状态
     */
    public void setActivityStatus(PBUserActivityStatus status) {
        // Same copy-and-replace pattern one level shallower, since the activity carries the status
        // directly.
        PBActivity activity = schedule.activity.newBuilder().status(status).build();
        schedule = schedule.newBuilder().activity(activity).build();
        notifyChange();
    }


    public int getAwayTeamColor() {
        boolean isAway = false;
        // Each link is checked so that a partial match record leaves the color at the default
        // gray.
        if (schedule.match != null
                && schedule.match.awayTeam != null
                && schedule.match.userMatch != null
                && schedule.match.userMatch.teamMember != null) {
            Integer awayTeamId = schedule.match.awayTeam.teamId;
            // True when the user's team id equals the away team id, and that side is then drawn in
            // black. getHomeTeamColor runs the same test for the home side.
            isAway = Numbers.isEqual(awayTeamId, schedule.match.userMatch.teamMember.teamId);
        }

        return Views.getColor(isAway ? R.color.black : R.color.font_secondary_666);
    }

    public int getHomeTeamColor() {
        boolean isHome = false;
        if (schedule.match != null
                && schedule.match.homeTeam != null
                && schedule.match.userMatch != null
                && schedule.match.userMatch.teamMember != null) {
            Integer homeTeamId = schedule.match.homeTeam.teamId;
            isHome = Numbers.isEqual(homeTeamId, schedule.match.userMatch.teamMember.teamId);
        }

        return Views.getColor(isHome ? R.color.black : R.color.font_secondary_666);
    }


    public String getTimeText() {
        // Matches format matchDate and activities format startTime with the same pattern. Other
        // types give an empty string.
        if (ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
            return ASDates.dateTimeFormat2.format(schedule.match.matchDate);
        } else if (ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
            return ASDates.dateTimeFormat2.format(schedule.activity.startTime);
        } else {
            return "";
        }
    }

    public String getPlaceText() {
        if (ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
            // A match without a field gives an empty string. An activity address is returned as
            // stored.
            return schedule.match.field == null ? "" : Values.stringOrEmpty(schedule.match.field.name);
        } else if (ProtoUtils.getOrDefaultEnum(schedule.type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
            return schedule.activity.address;
        } else {
            return "";
        }
    }

}
