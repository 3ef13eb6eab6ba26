/*
 * Builds the view model for a league info screen from a root-detail response: the response's root
 * league feeds the shared league base, and the whole response is kept for callers. The zone text
 * is replaced with one that combines the zone count and the applied team count.
 */
package com.braviro.amateur.modules.league.viewmodel.info;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.common.LeagueCommon;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBLeagueRootDetailRsp;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

import lombok.Getter;

public class LeagueInfoViewModel extends LeagueCommon {
    @Getter
    private PBLeagueRootDetailRsp detailRsp;

    private LeagueInfoViewModel(PBLeague league) {
        super(league);
    }

    /**
     * Delegates to the private constructor first, because the base class must be given the league
     * before the response field can be set.
     */
    public LeagueInfoViewModel(PBLeagueRootDetailRsp detailRsp) {
        this(detailRsp.root);
        this.detailRsp = detailRsp;
    }

    @Override
    public String getZoneNumText() {
        // Two formatted resource strings are joined with "、"; a missing zone or team count prints
        // as 0.
        return Views.getFormattedString(R.string.league_race_num_second, Values.intOrZero(getPbLeague().zoneNumber)) + "、" + Views.getFormattedString(R.string.league_apply_team_num,  Values.intOrZero(getPbLeague().teamCount));
    }

}
