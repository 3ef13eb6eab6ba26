/*
 * Builds placeholder league schedules from teams grouped by group index. Subclasses choose each
 * group's rounds through createMatches, and most of them delegate to createRoundMatches.
 * generateRoundSchedule groups the teams and asks createMatches for each group's rounds in
 * ascending group order. buildSchedules then merges round n of every group into one
 * PBLeagueSchedule. Only each group's team count reaches the match builder, so the matches carry
 * round, group and round type but no teams. The Rx chains here all end in blocking calls and set
 * no scheduler, so they run on the caller's thread.
 */
package com.braviro.amateur.modules.league.viewmodel.plait.create;

import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.match.PBLeagueSchedule;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commons.utils.rx.MapWithIndex;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbsGroupSchedule {

    public abstract PBLeagueScheduleList generateSchedule(List<ScheduleTeamItem> teams, PBLeagueRoundType roundType);

    /**
     * Keys keep the order in which each group index first appears, and teams keep their input
     * order within a group; an empty input gives an empty map.
     */
    private Map<Integer, List<ScheduleTeamItem>> groupTeamsByIndex(List<ScheduleTeamItem> teamItems) {
        Map<Integer, List<ScheduleTeamItem>> map = new LinkedHashMap<>();
        for (ScheduleTeamItem team : teamItems) {
            List<ScheduleTeamItem> list;
            if (map.containsKey(team.getGroupIndex())) {
                list = map.get(team.getGroupIndex());
            } else {
                list = new ArrayList<>();
                map.put(team.getGroupIndex(), list);
            }
            list.add(team);
        }
        Ln.debug("call genRoundType0Group(): groups = [%s], teams:%s, indexes = [%s]", Collections.sizeOf(map.keySet()),
            Collections.sizeOf(teamItems), Strings.toStringOrEmpty(map.keySet()));
        return map;
    }

    /**
     * Example: teams in groups 1, 0, 1 in that order give map keys [1, 0], which the sort turns
     * into [0, 1], so group 0's matches come first inside every merged round.
     */
    protected PBLeagueScheduleList generateRoundSchedule(List<ScheduleTeamItem> teamItems, PBLeagueRoundType roundType) {

        PBLeagueScheduleList.Builder builder = new PBLeagueScheduleList.Builder().roundType(roundType);

        Map<Integer, List<ScheduleTeamItem>> groups = groupTeamsByIndex(teamItems);
        Ln.debug("call genRoundType0Group(): groups = [%s], teams:%s, indexes = [%s]", Collections.sizeOf(groups.keySet()),
            Collections.sizeOf(teamItems), Strings.toStringOrEmpty(groups.keySet()));

        // matches per group in ascending group order, then merged round by round
        List<PBLeagueSchedule> schedules = Observable.fromIterable(groups.keySet())
            .toSortedList((o1, o2) -> o1 - o2)
            .flatMap(indexes -> Observable.fromIterable(indexes)
                .map(index -> {
                    // The team list is used only for its size; the lookup cannot miss because
                    // index comes from the map's own keys.
                    List<ScheduleTeamItem> teams = groups.get(index);
                    int teamCount = teams.size();
                    return createMatches(index, teamCount, roundType);
                })
                .toList())
            .map(matchGroups -> buildSchedules(matchGroups))
            .blockingGet();

        builder.schedules.addAll(schedules);

        Ln.debug("call genRoundType0Group(): teams count = [%s], schedules:%s", Collections.sizeOf(teamItems), Collections.sizeOf(schedules));

        return builder.build();
    }

    /**
     * The round count is the largest count of any group, and a group with fewer rounds adds
     * nothing to the later ones. Example: group 0 with 4 teams gives 3 rounds of 2 matches and
     * group 1 with 2 teams gives 1 round of 1 match, so round 0 holds 3 matches and rounds 1 and 2
     * hold 2 each.
     */
    private List<PBLeagueSchedule> buildSchedules(List<List<List<PBMatch>>> matchGroups) {
        List<PBLeagueSchedule> schedules = new ArrayList<>();
        int maxRoundCount = 0;
        for (List<List<PBMatch>> matchGroup : matchGroups) {
            maxRoundCount = Math.max(maxRoundCount, matchGroup.size());
        }
        Ln.debug("call genRoundType0Group(): matchGroups = [%s], maxRoundCount:%s", Collections.sizeOf(matchGroups), maxRoundCount);
        for (int index = 0; index < maxRoundCount; index++) {
            PBLeagueSchedule.Builder scheduleBuilder = new PBLeagueSchedule.Builder();
            // The schedule's round is its position in the merged list, starting at 0.
            scheduleBuilder.round(index);
            List<PBMatch> beforeMatches = new ArrayList<>();
            for (List<List<PBMatch>> matchGroup : matchGroups) {
                if (matchGroup.size() > index) {
                    beforeMatches.addAll(matchGroup.get(index));
                }
            }
            // roundIndex is renumbered from 0 across the merged matches of this round, so in the
            // example above round 0's three matches get 0, 1 and 2 whatever their group.
            List<PBMatch> matches = Observable.fromIterable(beforeMatches).compose(MapWithIndex.<PBMatch>instance())
                .map(item -> item.getValue().newBuilder().roundIndex((int) item.getIndex()).build()).toList().blockingGet();
            scheduleBuilder.matches.addAll(matches);
            schedules.add(scheduleBuilder.build());
        }
        return schedules;
    }

    /**
     * Returns one match list per round for one group; generateRoundSchedule calls it once per
     * group index with that group's team count.
     */
    public abstract List<List<PBMatch>> createMatches(Integer groupIndex, int teamCount, PBLeagueRoundType roundType);

    protected List<List<PBMatch>> createRoundMatches(Integer groupIndex, int teamCount, PBLeagueRoundType roundType) {

        // An odd team count is rounded up to even before subtracting one, so 5 teams give 5 rounds
        // and 4 teams give 3; 0 teams give a negative count and therefore no rounds.
        int roundCount = makeEven(teamCount) - 1;
        int matchCount;
        // LEAGUE_ROUND_FINAL and LEAGUE_ROUND_THIRD_FINAL get one match a round,
        // LEAGUE_ROUND_CUSTOM two, and any other type teamCount / 2, so 5 teams give 2 matches a
        // round.
        if (roundType == PBLeagueRoundType.LEAGUE_ROUND_FINAL || roundType == PBLeagueRoundType.LEAGUE_ROUND_THIRD_FINAL)
            matchCount = 1;
        else if (roundType == PBLeagueRoundType.LEAGUE_ROUND_CUSTOM) matchCount = 2;
        else matchCount = teamCount / 2;

        List<List<PBMatch>> rounds = new ArrayList<>();
        for (int round = 0; round < roundCount; round++) {
            List<PBMatch> matches = new ArrayList<>();
            for (int i = 0; i < matchCount; i++) {
                PBMatch match = new PBMatch.Builder().round(round)
                    .groupIndex(groupIndex)
                    .groupName(ASUtils.getGroupLabel(groupIndex))
                    .roundType(roundType)
                    .build();
                matches.add(match);
            }
            rounds.add(matches);
        }
        Ln.debug("call singleLoop(): groupName = [%s], teamCount = [%s], totalRound:%s, roundCount:%s", groupIndex, teamCount, roundCount, Collections.sizeOf(rounds));
        return rounds;
    }

    /**
     * Odd numbers go up by one, e.g. 5 becomes 6, while even numbers are returned unchanged.
     */
    private int makeEven(int number) {
        if (number % 2 == 0) {
            return number;
        }
        return number + 1;
    }
}
