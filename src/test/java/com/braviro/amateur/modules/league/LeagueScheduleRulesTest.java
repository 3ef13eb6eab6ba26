package com.braviro.amateur.modules.league;

import com.braviro.amateur.modules.league.viewmodel.plait.create.ScheduleFactory;
import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueTeam;
import com.braviro.as.protos.match.PBLeagueSchedule;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.as.protos.match.PBMatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The plan the schedule screen makes from the teams and their groups before the organiser fills in
 * each match (the groups step of building the schedule): rounds of a round robin per group, merged round by round; a knockout
 * stage gets its first round only.
 */
@RunWith(RobolectricTestRunner.class)
public class LeagueScheduleRulesTest {

    /** Teams in the groups given (1 = A), one a group index. */
    private static List<ScheduleTeamItem> teams(int... groups) {
        List<ScheduleTeamItem> teams = new ArrayList<>();
        for (int i = 0; i < groups.length; i++) {
            teams.add(new ScheduleTeamItem(new PBLeagueTeam.Builder().teamId(i + 1).groupIndex(groups[i]).build(), false));
        }
        return teams;
    }

    /** For each round: the group names of its matches, and the matches numbered from 0 across the round. */
    private static List<List<String>> rounds(PBLeagueScheduleList plan) {
        List<List<String>> rounds = new ArrayList<>();
        for (PBLeagueSchedule schedule : plan.schedules) {
            assertEquals(Integer.valueOf(rounds.size()), schedule.round);
            List<String> groups = new ArrayList<>();
            for (PBMatch match : schedule.matches) {
                assertEquals(Integer.valueOf(groups.size()), match.roundIndex);
                groups.add(match.groupName);
            }
            rounds.add(groups);
        }
        return rounds;
    }

    @Test
    public void groupStageRoundRobinsMergedRoundByRound() {
        // group A of four teams: three rounds of two; group B of three: three rounds of one (a bye)
        PBLeagueScheduleList single = ScheduleFactory.createSchedule(teams(1, 1, 1, 1, 2, 2, 2),
                PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE, PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE);
        List<String> round = Arrays.asList("A组", "A组", "B组");
        assertEquals(Arrays.asList(round, round, round), rounds(single));
        // both legs: the rounds twice over
        PBLeagueScheduleList twice = ScheduleFactory.createSchedule(teams(1, 1, 2, 2),
                PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE, PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE);
        assertEquals(Arrays.asList(Arrays.asList("A组", "B组"), Arrays.asList("A组", "B组")), rounds(twice));
    }

    @Test
    public void knockoutStageGetsItsFirstRound() {
        // the last eight of a knockout cup: four ties, whatever groups the teams came from
        PBLeagueScheduleList plan = ScheduleFactory.createSchedule(teams(1, 1, 2, 2, 3, 3, 4, 4),
                PBCompetitionRuleType.KNOCKOUT_RULE, PBLeagueRoundType.LEAGUE_ROUND_HALF_SEMI_FINAL);
        assertEquals(1, plan.schedules.size());
        assertEquals(4, plan.schedules.get(0).matches.size());
        // the final: one match
        assertEquals(1, ScheduleFactory.createSchedule(teams(1, 2), PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE,
                PBLeagueRoundType.LEAGUE_ROUND_FINAL).schedules.get(0).matches.size());
    }
}
