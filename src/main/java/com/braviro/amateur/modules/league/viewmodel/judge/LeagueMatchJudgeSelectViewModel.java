/*
 * Supplies the header texts for the match whose judges are being chosen: a round label and a
 * formatted match time, both read straight from the wrapped match.
 */
package com.braviro.amateur.modules.league.viewmodel.judge;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueType;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.util.Date;

public class LeagueMatchJudgeSelectViewModel extends BaseObservable implements BaseViewModel {
    private PBMatch match;

    public LeagueMatchJudgeSelectViewModel(PBMatch match) {
        this.match = match;
    }

    public PBMatch getMatch() {
        return match;
    }

    /**
     * Empty when the league or its type is missing, or when the league is a fight league.
     * Otherwise the round type, the round number (null read as 0) and the match go to ASUtils to
     * build the round and group label.
     */
    public String getRoundText() {
        return (match.league != null && ProtoUtils.getOrDefaultEnum(match.league.type, PBLeagueType.class) != null &&
                ProtoUtils.getOrDefaultEnum(match.league.type, PBLeagueType.class) != PBLeagueType.FIGHT_LEAGUE) ? ASUtils.getRoundAndGroupName(match.league, ProtoUtils.getOrDefaultEnum(match.roundType, PBLeagueRoundType.class), Values.intOrZero(match.round),match) : "";
    }

    /**
     * A missing match or date gives an empty string, so no zero timestamp is ever formatted.
     */
    public String getMatchDateText(){
        return (match == null || match.matchDate == null) ? "" : ASDates.dateTimeFormat2.format(new Date(Values.longOrZero(match.matchDate)));
    }
}
