/*
 * Item model for a league in the zone management list, turning fields of the wrapped league into
 * labelled Chinese display strings. Missing numbers and dates are read as zero and missing texts
 * as empty. The three status getters resolve the status enum the same way, then hand it to
 * ProtoUtils or ASUtils for text, colour and icon.
 */
package com.braviro.amateur.modules.league.viewmodel.manage;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.date.Date;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class LeagueZoneManageItemViewModel extends BaseObservable implements BaseViewModel {
    private PBLeague league;

    public LeagueZoneManageItemViewModel(PBLeague league) {
        this.league = league;
    }

    public PBLeague getLeague() {
        return league;
    }

    /**
     * Empty when there are no managers, so nothing shows. Three managers give 已有3位赛区管理者.
     */
    public String getManagerCountText() {
        int count = Collections.sizeOf(league.managers);
        return count == 0 ? "" : String.format("已有%s位赛区管理者", count);
    }

    public String getPlayerCountText() {
        return ProtoUtils.getPeopleSystemUnitText(Values.intOrZero(league.playerCount));
    }

    public String getRuleText() {
        return ProtoUtils.getCompetitionRuleComment(league.ruleType);
    }

    /**
     * City and district each become empty when the location or that field is missing, which leaves
     * the label with blank parts.
     */
    public String getLocationText() {
        return String.format("地点：%s %s",
                league.location == null ? "" : Values.stringOrEmpty(league.location.cityName),
                league.location == null ? "" : Values.stringOrEmpty(league.location.districtName));
    }

    /**
     * A null start date is formatted as timestamp zero.
     */
    public String getStartTimeText() {
        return "开始时间：" + ASDates.dateFormat.format(new Date(Values.longOrZero(league.startDate)));
    }

    public String getApplyDeadlineText() {
        return "报名截止：" + ASDates.dateFormat.format(new Date(Values.longOrZero(league.applyDeadline)));
    }

    public String getStatusText() {
        return ProtoUtils.getLeagueStatusComment(ProtoUtils.getOrDefaultEnum(league.status, PBLeagueStatus.class));
    }

    public int getStatusColor() {
        return ASUtils.getLeagueStatusColor(ProtoUtils.getOrDefaultEnum(league.status, PBLeagueStatus.class));
    }

    public Drawable getStatusIcon() {
        return ASUtils.getLeagueStatusIcon(ProtoUtils.getOrDefaultEnum(league.status, PBLeagueStatus.class));
    }

}
