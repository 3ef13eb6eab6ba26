/*
 * Models one entry in a list of round choices: either a bare stage type whose name comes from
 * ProtoUtils, or a stage type paired with round info that supplies its own name and number.
 * isRoundType records which constructor was used, and both getters branch on it.
 */
package com.braviro.amateur.modules.league.viewmodel.plait;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeagueRoundInfo;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.commons.utils.Values;

public class LeagueRoundType {

    private PBLeagueRoundType roundType;
    private PBLeagueRoundInfo roundInfo;
    private boolean isRoundType;

    public LeagueRoundType(PBLeagueRoundType roundType) {
        this.roundType = roundType;
        this.isRoundType = true;
    }

    /**
     * roundInfo must be non-null here, because getRoundName and getRound read its fields without a
     * check.
     */
    public LeagueRoundType(PBLeagueRoundType roundType, PBLeagueRoundInfo roundInfo) {
        this.roundType = roundType;
        this.roundInfo = roundInfo;
        this.isRoundType = false;
    }

    public String getRoundName() {
        if (isRoundType) {
            return ProtoUtils.getLeagueRoundName(roundType);
        } else {
            return Values.stringOrEmpty(roundInfo.roundName);
        }
    }

    /**
     * A bare stage type gives round 0. Custom rounds are shifted down by one, so stored round 3
     * gives 2, while other types give the stored round unchanged.
     */
    public int getRound(){
        if (!isRoundType) {
            if (roundType == PBLeagueRoundType.LEAGUE_ROUND_CUSTOM) {
                return Values.intOrZero(roundInfo.round) - 1;
            } else {
                return Values.intOrZero(roundInfo.round);
            }
        }
        return 0;
    }

    public boolean isRoundType() {
        return isRoundType;
    }

    public PBLeagueRoundType getRoundType() {
        return roundType;
    }

    @Override
    public String toString() {
        return "LeagueRoundType{" +
                "roundType=" + roundType +
                ", roundInfo=" + roundInfo +
                ", isRoundType=" + isRoundType +
                '}';
    }
}
