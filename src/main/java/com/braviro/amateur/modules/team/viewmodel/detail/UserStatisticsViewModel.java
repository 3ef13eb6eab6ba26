/*
 * Turns a user's statistics response into display strings for data binding. Match results go
 * through the MatchUtil formatters, and attendance, goals, assists and cards are shown as plain
 * numbers. Each missing field reads as zero, so a null count shows as 0.
 */
package com.braviro.amateur.modules.team.viewmodel.detail;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.MatchUtil;
import com.braviro.as.protos.user.PBUserStatisticsRsp;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;

public class UserStatisticsViewModel extends BaseObservable implements BaseViewModel {
    private PBUserStatisticsRsp stats;

    public UserStatisticsViewModel(PBUserStatisticsRsp stats) {
        this.stats = stats;
        notifyChange();
    }


    /**
     * The four match getters map matchWin, matchLose, matchFlat and matchNotRecord to formatWin,
     * formatLose, formatDraw and formatNotRecorded, in that order. The flat count is treated as a
     * draw.
     */
    public String getMatchWinText() {
        return MatchUtil.formatWin(Values.intOrZero(stats.matchWin));
    }

    public String getMatchLoseText() {
        return MatchUtil.formatLose(Values.intOrZero(stats.matchLose));
    }

    public String getMatchFlatText() {
        return MatchUtil.formatDraw(Values.intOrZero(stats.matchFlat));
    }

    public String getMatchNotRecordText() {
        return MatchUtil.formatNotRecorded(Values.intOrZero(stats.matchNotRecord));
    }

    /**
     * From here down the values are plain counts, so a null attendCount, goal, assist, yellowCard
     * or redCard prints "0".
     */
    public String getAttendCountText() {
        return String.valueOf(Values.intOrZero(stats.attendCount));
    }

    public String getGoalText() {
        return String.valueOf(Values.intOrZero(stats.goal));
    }

    public String getAssistText() {
        return String.valueOf(Values.intOrZero(stats.assist));
    }

    public String getYellowCardText() {
        return String.valueOf(Values.intOrZero(stats.yellowCard));
    }

    public String getRedCardText() {
        return String.valueOf(Values.intOrZero(stats.redCard));
    }

    public String getAttendanceRateText() {
        // The rate gets "%" appended. For example, 85 becomes "85%".
        return Values.intOrZero(stats.attendanceRate) + "%";
    }
}
