/*
 * Picks a schedule strategy from the rule type and round type, then runs it on the teams through a
 * fresh ScheduleContext on every call.
 */
package com.braviro.amateur.modules.league.viewmodel.plait.create;

import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.match.PBLeagueScheduleList;

import java.util.List;

public class ScheduleFactory {
    public static PBLeagueScheduleList createSchedule(List<ScheduleTeamItem> teams, PBCompetitionRuleType ruleType, PBLeagueRoundType roundType) {
        ScheduleContext scheduleContext = new ScheduleContext();

        // SINGLE_LOOP_RULE and GROUP_AND_KNOCKOUT_RULE give one leg per group. DOUBLE_LOOP_RULE
        // and GROUP_DOUBLE_AND_KNOCKOUT_RULE give two. KNOCKOUT_RULE puts all teams in one group
        // and keeps a single round.
        if (roundType == PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE) {
            // ruleType must not be null, since switching on a null enum throws
            // NullPointerException.
            switch (ruleType) {
                case SINGLE_LOOP_RULE:
                case GROUP_AND_KNOCKOUT_RULE:
                    scheduleContext.setStrategy(new GroupScheduleSingle());
                    break;
                case DOUBLE_LOOP_RULE:
                case GROUP_DOUBLE_AND_KNOCKOUT_RULE:
                    scheduleContext.setStrategy(new GroupScheduleDouble());
                    break;
                case KNOCKOUT_RULE:
                    scheduleContext.setStrategy(new KnockoutSchedule());
                    break;
            }
        } else {
            // rule types at ordinals 2, 3 and 4 use the knockout strategy
            switch (ruleType.ordinal()) {
                case 2:
                case 3:
                case 4:
                    scheduleContext.setStrategy(new KnockoutSchedule());
                    break;
            }
        }

        return scheduleContext.generateSchedule(teams, roundType);
    }
}
