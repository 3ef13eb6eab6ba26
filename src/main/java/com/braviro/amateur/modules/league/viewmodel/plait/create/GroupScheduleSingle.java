/*
 * Single round-robin strategy that passes each group's rounds from createRoundMatches unchanged
 * into the shared generateRoundSchedule path, so 4 teams in one group give 3 rounds of 2 matches
 * for most round types.
 */
package com.braviro.amateur.modules.league.viewmodel.plait.create;

import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.as.protos.match.PBMatch;

import java.util.List;

public class GroupScheduleSingle extends AbsGroupSchedule {

    @Override
    public PBLeagueScheduleList generateSchedule(List<ScheduleTeamItem> teams, PBLeagueRoundType roundType) {
        return generateRoundSchedule(teams, roundType);
    }


    @Override
    public List<List<PBMatch>> createMatches(Integer groupIndex, int teamCount, PBLeagueRoundType roundType) {
        return createRoundMatches(groupIndex, teamCount, roundType);
    }
}
