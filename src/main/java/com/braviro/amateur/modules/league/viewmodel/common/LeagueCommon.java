/*
 * Presents a league proto as display strings for bound views. The status text, colour and border
 * are derived once in the constructor into a LeagueStatus, while every other getter reads the
 * current proto on each call. A root-zone league flagged moreCity shows a fixed "more city" string
 * in place of its location.
 */
package com.braviro.amateur.modules.league.viewmodel.common;

import android.databinding.BaseObservable;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.as.protos.league.PBLeagueType;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

public class LeagueCommon extends BaseObservable implements BaseViewModel {

    private PBLeague pbLeague;

    private LeagueStatus leagueStatus;

    /**
     * pbLeague must not be null. setPbLeague does not rebuild leagueStatus, so after a swap the
     * status reflects the earlier league.
     */
    public LeagueCommon(PBLeague pbLeague) {
        this.pbLeague = pbLeague;
        leagueStatus = new LeagueStatus();
        leagueStatus.setText(ProtoUtils.getLeagueStatusComment(ProtoUtils.getOrDefaultEnum(pbLeague.status, PBLeagueStatus.class)));
        leagueStatus.setTextColor(ASUtils.getLeagueStatusColor(ProtoUtils.getOrDefaultEnum(pbLeague.status, PBLeagueStatus.class)));
        leagueStatus.setIcon(ASUtils.getLeagueStatusBorder(ProtoUtils.getOrDefaultEnum(pbLeague.status, PBLeagueStatus.class)));
    }

    public PBLeague getPbLeague() {
        return pbLeague;
    }

    public void setPbLeague(PBLeague pbLeague) {
        this.pbLeague = pbLeague;
    }

    public String getLogo() {
        return Values.stringOrEmpty(pbLeague.logo);
    }


    public String getLeagueId() {
        // A missing leagueId yields "0".
        return Values.intOrZero(pbLeague.leagueId) + "";
    }

    public String getName() {
        return Values.stringOrEmpty(pbLeague.name);
    }

    /**
     * Shows the district name, or the city name when the district is blank, and "" when there is
     * no location. City "X" with an empty district gives "X".
     */
    public String getLocationText() {
        if (isRootZoneLeague()
                && Values.booleanOrFalse(pbLeague.moreCity)) {
            return Views.getString(R.string.league_more_city);
        } else if (pbLeague.location == null) {
            return "";
        } else if (Strings.anyBlank(pbLeague.location.districtName)) {
            return Values.stringOrEmpty(pbLeague.location.cityName);
        }
        return Values.stringOrEmpty(pbLeague.location.districtName);
    }

    public String getDisplayLocation() {
        if (isRootZoneLeague() && Values.booleanOrFalse(pbLeague.moreCity)) {
            return Views.getString(R.string.league_more_city);
        } else {
            return formatCityAndDistrict();
        }
    }

    public String getPlayerCountText() {
        return ProtoUtils.getPeopleSystemUnitText(Values.intOrZero(getPbLeague().playerCount));
    }

    public String getRuleTypeText() {
        return ProtoUtils.getCompetitionRuleComment(pbLeague.ruleType);
    }

    /**
     * Always joins city and district with one space, so city "X" with no district gives "X " with
     * a trailing space.
     */
    private String formatCityAndDistrict() {
        if (pbLeague.location == null) {
            return "";
        }
        return String.format("%s %s", Values.stringOrEmpty(pbLeague.location.cityName), Values.stringOrEmpty(pbLeague.location.districtName));
    }

    public String getZoneNumText() {
        return Views.getFormattedString(R.string.league_race_num, Values.intOrZero(pbLeague.zoneNumber));
    }

    public String getJoinNumText() {
        return Views.getFormattedString(R.string.league_join_num, Values.intOrZero(pbLeague.teamCount));
    }

    public boolean isRootZoneLeague() {
        return ProtoUtils.getOrDefaultEnum(pbLeague.type, PBLeagueType.class) == PBLeagueType.ROOT_ZONE_LEAGUE;
    }

    public LeagueStatus getLeagueStatus() {
        return leagueStatus;
    }
}
