/*
 * Knockout strategy that puts every team into one group and keeps only the first generated round,
 * so the result holds a single stage of matches.
 */
package com.braviro.amateur.modules.league.viewmodel.plait.create;

import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.match.PBLeagueSchedule;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.logger.Ln;

import java.util.ArrayList;
import java.util.List;

public class KnockoutSchedule extends AbsGroupSchedule {


    @Override
    public PBLeagueScheduleList generateSchedule(List<ScheduleTeamItem> teams, PBLeagueRoundType roundType) {
        // Overwrites groupIndex on the caller's own items, so they all land in group 0 and
        // anything reading these items afterwards also sees 0.
        Collections.forEachItem(teams, item -> item.setGroupIndex(0));
        PBLeagueScheduleList.Builder builder = generateRoundSchedule(teams, roundType).newBuilder();
        // Example: 8 teams with a round type other than final or custom give 7 rounds of 4
        // matches, and only round 0 with its 4 matches is kept.
        if (Collections.sizeOf(builder.schedules) > 1) {
            PBLeagueSchedule schedule = builder.schedules.get(0);
            List<PBLeagueSchedule> schedules = new ArrayList<>();
            schedules.add(schedule);
            builder.schedules(schedules);
        }
        Ln.debug("call genKnockOut(): builder = [%s]", builder);
        return builder.build();
    }

    @Override
    public List<List<PBMatch>> createMatches(Integer groupIndex, int teamCount, PBLeagueRoundType roundType) {
        return createRoundMatches(groupIndex, teamCount, roundType);
    }
}
