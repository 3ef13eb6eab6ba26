/*
 * Copies the review comments, and the league with its name when present, out of a team league
 * application proto into a serializable holder used to show a refused application.
 */
package com.braviro.amateur.modules.league.viewmodel.apply;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.commons.utils.Values;

import java.io.Serializable;

public class ApplyRefuseViewModel implements Serializable {

    private String refuseReason;

    private String leagueName;

    private PBLeague league;

    /**
     * When applyPb.league is null, leagueName and league stay null rather than becoming empty.
     */
    public ApplyRefuseViewModel(PBTeamLeagueApply applyPb) {
        refuseReason = Values.stringOrEmpty(applyPb.reviewComments);
        if (applyPb.league != null) {
            leagueName = Values.stringOrEmpty(applyPb.league.name);
            league = applyPb.league;
        }
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public PBLeague getLeague() {
        return league;
    }
}
