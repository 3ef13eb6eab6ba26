/*
 * Formats a team's competition statistics response as display strings for data binding, with each
 * missing count read as zero.
 */
package com.braviro.amateur.modules.team.viewmodel.detail;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.MatchUtil;
import com.braviro.as.protos.team.PBTeamCompetitionStatisticsRsp;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;

public class TeamStatisticsViewModel extends BaseObservable implements BaseViewModel {
    private PBTeamCompetitionStatisticsRsp stats;

    public TeamStatisticsViewModel(PBTeamCompetitionStatisticsRsp stats) {
        this.stats = stats;
    }


    /**
     * Win, lose, draw and not-recorded counts each go through the matching MatchUtil formatter,
     * and the flat count is treated as a draw.
     */
    public String getWinText() {
        return MatchUtil.formatWin(Values.intOrZero(stats.win));
    }

    public String getLoseText() {
        return MatchUtil.formatLose(Values.intOrZero(stats.lose));
    }

    public String getFlatText() {
        return MatchUtil.formatDraw(Values.intOrZero(stats.flat));
    }

    public String getUnrecordedText() {
        return MatchUtil.formatNotRecorded(Values.intOrZero(stats.unRecord));
    }

    /**
     * No formatter is used here, so a total of 12 shows as "12" and a null total as "0".
     */
    public String getTotalText() {
        return String.valueOf(Values.intOrZero(stats.total));
    }
}
