/*
 * Double round-robin strategy: each group's rounds from createRoundMatches are followed by a
 * second run of the same rounds, and generateRoundSchedule merges all groups as usual.
 */
package com.braviro.amateur.modules.league.viewmodel.plait.create;

import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.utils.Collections;

import java.util.List;

public class GroupScheduleDouble extends AbsGroupSchedule {

    @Override
    public PBLeagueScheduleList generateSchedule(List<ScheduleTeamItem> teams, PBLeagueRoundType roundType) {
        return generateRoundSchedule(teams, roundType);
    }

    @Override
    public List<List<PBMatch>> createMatches(Integer groupIndex, int teamCount, PBLeagueRoundType roundType) {
        List<List<PBMatch>> lists = createRoundMatches(groupIndex, teamCount, roundType);
        // Appends a copy of the first-leg round lists after them, doubling the count: 4 teams give
        // 3 rounds, then 6.
        lists.addAll(Collections.copyList(lists));
        return lists;
    }
}
