/*
 * Holds the state behind a league schedule screen: the league proto, the round entries a picker
 * offers, one schedule per round and a parallel list of round infos. Server data comes in through
 * setRoundInfos and updateScheduleList, and each rebuild clears the entries, regenerates them from
 * the league's round types, appends one entry per stored round info, then reselects the current
 * entry. Navigation methods move currentRound or currentRoundType and fire data-binding property
 * changes so the bound arrows, round name and visibility refresh. Editing methods add, delete or
 * rename rounds, and toScheduleListBuilder turns the result back into a proto for saving.
 */
package com.braviro.amateur.modules.league.viewmodel.plait;

import android.annotation.SuppressLint;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.bean.RoundTypeChangeType;
import com.braviro.amateur.modules.league.viewmodel.plait.create.ScheduleFactory;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleGroupViewModel;
import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueRoundInfo;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.match.PBLeagueSchedule;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchStatus;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.CNNumbers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.braviro.amateur.utils.ProtoUtils.getOrDefaultEnum;
import static com.braviro.as.protos.league.PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE;
import static com.braviro.as.protos.league.PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE;
import static com.braviro.as.protos.league.PBCompetitionRuleType.KNOCKOUT_RULE;
import static com.braviro.as.protos.league.PBLeagueRoundType.LEAGUE_ROUND_CUSTOM;
import static com.braviro.commons.utils.Collections.copyList;
import static com.braviro.commons.utils.Collections.forEachItem;
import static com.braviro.commons.utils.Collections.isNotEmpty;
import static com.braviro.commons.utils.Collections.mapList;
import static com.braviro.commons.utils.Collections.sizeOf;
import static com.braviro.commons.utils.Strings.allNotBlank;

public class LeagueScheduleViewModel extends BaseObservable {

    private PBLeague pbLeague;
    /**
     * Entries fall into two kinds told apart by isRoundType(): stage entries, matched on their
     * round type, and numbered entries, matched on their round number.
     */
    private List<LeagueRoundType> roundTypeList;
    private LeagueRoundType currentLeagueRoundType;
    /**
     * Starts from the league's own round type, passed through getOrDefaultEnum.
     */
    private PBLeagueRoundType currentRoundType;

    /**
     * Zero-based index into scheduleList; maxRound is the last valid index, so both stay 0 on an
     * empty schedule and hasNextRound is then false.
     */
    private int currentRound = 0;
    private int maxRound = 0;

    private List<LeagueSchedule> scheduleList;
    /**
     * Indexed in step with scheduleList by currentRound; rename and delete read and write it at
     * that index.
     */
    private List<PBLeagueRoundInfo> roundInfoList;

    public LeagueScheduleViewModel(PBLeague pbLeague) {
        this(pbLeague, true);
    }

    public LeagueScheduleViewModel(PBLeague pbLeague, boolean init) {
        this.pbLeague = pbLeague;
        this.currentRoundType = getOrDefaultEnum(this.pbLeague.roundType, PBLeagueRoundType.class);
        this.roundTypeList = new ArrayList<>();
        this.scheduleList = new ArrayList<>();
        this.roundInfoList = new ArrayList<>();
        // With init false the entry list stays empty and currentLeagueRoundType null until
        // updateScheduleList or resetSchedules rebuilds them.
        if (init) {
            initRoundTypeList();
            initCurrentRoundType();
        }
    }

    @SuppressLint("CheckResult")
    private void initRoundTypeList() {
        // Appends without clearing, so callers clear roundTypeList first. Pure knockout turns
        // knockout round types into stage entries and any other type into one numbered entry;
        // other knockout-style rules make a stage entry per type; the remaining rules make
        // numbered entries for rounds 0..maxRound per type.
        forEachItem(pbLeague.roundTypes, roundType -> {
            // 自定义的暂不处理
            if (roundType == LEAGUE_ROUND_CUSTOM) return;

            if (getOrDefaultEnum(pbLeague.ruleType, PBCompetitionRuleType.class) == KNOCKOUT_RULE) {
                PBLeagueRoundType pbLeagueRoundType = roundType;
                if (ASUtils.isKnockoutRound(pbLeagueRoundType)) {
                    roundTypeList.add(new LeagueRoundType(pbLeagueRoundType));
                } else {
                    // indexOf gives the first position of this type, so index 2 becomes round 3
                    // and CNNumbers.toChinese(3) fills the league_round_name format.
                    int finalRound = pbLeague.roundTypes.indexOf(roundType);
                    if (finalRound >= 0) {
                        PBLeagueRoundInfo roundInfo = new PBLeagueRoundInfo.Builder()
                                .leagueId(pbLeague.leagueId)
                                .roundName(Views.getFormattedString(R.string.league_round_name,
                                        CNNumbers.toChinese(finalRound + 1)))
                                .round(finalRound + 1)
                                .build();
                        roundTypeList.add(new LeagueRoundType(roundType, roundInfo));
                    }
                }
                // Returning ends only this lambda call; forEachItem moves on to the next round
                // type.
                return;
            } else if (ASUtils.isKnockoutRule(pbLeague.ruleType)) {
                roundTypeList.add(new LeagueRoundType(roundType));
                return;
            }

            // range(0, maxRound + 1) emits 0..maxRound synchronously; with maxRound 2 it adds
            // three entries whose round field is 0, 1 and 2, the same zero-based scale
            // initCurrentRoundType compares with currentRound, while the name uses i + 1.
            Observable.range(0, maxRound + 1)
                    .subscribe(i -> {
                        PBLeagueRoundInfo roundInfo =
                                new PBLeagueRoundInfo.Builder()
                                        .leagueId(pbLeague.leagueId)
                                        .roundName(Views.getFormattedString(R.string.league_round_name, CNNumbers.toChinese(i + 1)))
                                        .round(i)
                                        .build();
                        Ln.debug("initRoundTypeList:%s", roundInfo);
                        roundTypeList.add(new LeagueRoundType(roundType, roundInfo));

                    });

        });
    }

    /**
     * Takes the first entry that matches, so with duplicate matches the earlier one wins; if none
     * matches the field keeps its value, which after a rebuild is null and makes
     * getCurrentRoundName return an empty string.
     */
    private void initCurrentRoundType() {
        for (LeagueRoundType leagueRoundType : roundTypeList) {
            // 赛程类型
            if (leagueRoundType.isRoundType() && leagueRoundType.getRoundType() == currentRoundType) {
                currentLeagueRoundType = leagueRoundType;
                break;
            }

            // 自定义类型
            if (!leagueRoundType.isRoundType() && leagueRoundType.getRound() == currentRound) {
                currentLeagueRoundType = leagueRoundType;
                Ln.debug("initCurrentLeagueRoundType:%s", currentLeagueRoundType);
                break;
            }
        }
    }

    /**
     * No round of the league is scheduled yet, so the screen offers to make the schedule.
     */
    public boolean isShowCreate() {
        return Collections.isEmpty(pbLeague.roundTypes);
    }

    /**
     * True for the three rule types that contain knockout rounds, unless the current round type is
     * custom.
     */
    public boolean isKnockoutRuleWithRounds() {
        return (pbLeague.ruleType == GROUP_AND_KNOCKOUT_RULE
                || pbLeague.ruleType == KNOCKOUT_RULE
                || pbLeague.ruleType == GROUP_DOUBLE_AND_KNOCKOUT_RULE)
                && isRoundTypeNotCustom();
    }

    public boolean isRoundTypeNotCustom() {
        // A null round type counts as not custom.
        return currentRoundType == null || currentRoundType != LEAGUE_ROUND_CUSTOM;
    }

    @Bindable
    public boolean isRoundTypesVisible() {
        // Knockout-style rules show the round types whenever the league has any; other rules show
        // them only once a schedule is loaded.
        if (ASUtils.isKnockoutRule(pbLeague.ruleType)) {
            Ln.debug("isRoundTypesVisible:%s", sizeOf(pbLeague.roundTypes));
            return sizeOf(pbLeague.roundTypes) > 0;
        }
        return Collections.isNotEmpty(scheduleList);
    }

    @Bindable
    public String getCurrentRoundName() {
        return currentLeagueRoundType == null ? "" : currentLeagueRoundType.getRoundName();
    }

    @Bindable
    public boolean canGoNext() {
        // Forward is possible either inside the current stage (another round index) or to the next
        // round type in the league's list.
        return hasNextRound() || hasNextRoundType();
    }

    @Bindable
    public boolean canGoPrevious() {
        return hasPrevRound() || hasPrevRoundType();
    }

    public boolean hasNextRound() {
        return currentRound < maxRound;
    }

    public boolean hasPrevRound() {
        return currentRound > 0;
    }

    public boolean hasNextRoundType() {
        // If currentRoundType is not in the list, indexOf returns -1, so this yields 0 < size and
        // reports true, while hasPrevRoundType gets -2 and reports false.
        return isNotEmpty(pbLeague.roundTypes) && (pbLeague.roundTypes.indexOf(currentRoundType) + 1) < pbLeague.roundTypes.size();
    }

    public boolean hasPrevRoundType() {
        return Collections.isNotEmpty(pbLeague.roundTypes) && (pbLeague.roundTypes.indexOf(currentRoundType) - 1) >= 0;
    }

    /**
     * Only raises binding events; the bound getters recompute their values when read.
     */
    private void notifyRoundTypeChanged() {
        notifyPropertyChanged(BR.canGoNext);
        notifyPropertyChanged(BR.canGoPrevious);
    }

    private void notifyScheduleChanged() {
        notifyPropertyChanged(BR.currentRoundName);
        notifyPropertyChanged(BR.roundTypesVisible);
    }

    /**
     * A null or empty list falls back to resetSchedules. Otherwise type picks the starting round:
     * LAST the final one, RECENT_TIME the index from ASUtils.findEarliestLeagueIndex, anything
     * else the first.
     */
    public void updateScheduleList(PBLeagueScheduleList pbLeagueScheduleList, RoundTypeChangeType type) {
        if (pbLeagueScheduleList == null || Collections.isEmpty(pbLeagueScheduleList.schedules)) {
            resetSchedules();
            return;
        }

        scheduleList = mapList(pbLeagueScheduleList.schedules, schedule -> new LeagueSchedule(schedule, pbLeague));
        // Five schedules give maxRound 4; it must be set before rebuildRoundTypes, because
        // initRoundTypeList sizes its numbered entries from it.
        maxRound = sizeOf(pbLeagueScheduleList.schedules) - 1;
        if (type == RoundTypeChangeType.LAST) {
            currentRound = maxRound;
        } else if (type == RoundTypeChangeType.RECENT_TIME) {
            currentRound = ASUtils.findEarliestLeagueIndex(scheduleList);
        } else {
            currentRound = 0;
        }
        rebuildRoundTypes();
        notifyRoundTypeChanged();
    }

    private void rebuildRoundTypes() {
        // Cleared so a stale entry from the old list is never kept when nothing matches after the
        // rebuild.
        currentLeagueRoundType = null;
        // 先删除自定义的
        roundTypeList.clear();
        initRoundTypeList();
        // Each stored round info gets a LEAGUE_ROUND_CUSTOM entry numbered by its list position
        // plus one, so the third info becomes round 3.
        for (int i = 0; i < roundInfoList.size(); i++) {
            roundTypeList.add(new LeagueRoundType(
                    PBLeagueRoundType.LEAGUE_ROUND_CUSTOM,
                    roundInfoList.get(i).newBuilder()
                            .round(i + 1)
                            .build())
            );
        }
        initCurrentRoundType();
        Ln.debug("initCurrentLeagueRoundType:%s;%s", currentLeagueRoundType, roundTypeList.size());
        notifyScheduleChanged();
    }

    /**
     * Replaces the item at position inside the schedule of currentRound; does nothing when no
     * schedule exists at that index.
     */
    public void updateScheduleItem(int position, LeaguePlaitItem item) {
        if (Collections.isEmpty(scheduleList)) return;

        if (scheduleList.size() <= currentRound) return;

        LeagueSchedule schedule = scheduleList.get(currentRound);
        schedule.getPlaitItems().set(position, item);
        scheduleList.set(currentRound, schedule);
    }

    /**
     * roundInfoList is left as is, so the rebuild still appends an entry for each stored round
     * info.
     */
    public void resetSchedules() {
        scheduleList.clear();
        currentRound = 0;
        maxRound = 0;
        rebuildRoundTypes();
        notifyRoundTypeChanged();
    }

    public void selectLeagueRoundType(LeagueRoundType selectedRoundType) {
        // Entries with no round type are ignored entirely.
        if (selectedRoundType.getRoundType() == null) return;

        this.currentLeagueRoundType = selectedRoundType;
        this.currentRoundType = selectedRoundType.getRoundType();
        Ln.debug("onCurrentRoundTypeChanged:%s", currentRoundType);

        // Numbered entries also move currentRound to their round and refresh the arrows; stage
        // entries leave currentRound unchanged.
        if (!selectedRoundType.isRoundType()) {
            currentRound = selectedRoundType.getRound();
            notifyRoundTypeChanged();
        }
        notifyScheduleChanged();
    }

    public void moveToNextRoundType() {
        // Precondition: hasNextRoundType() is true, or get throws IndexOutOfBoundsException; an
        // absent current type (index -1) moves to the first type.
        this.currentRoundType = pbLeague.roundTypes.get(pbLeague.roundTypes.indexOf(currentRoundType) + 1);
        syncCurrentLeagueRound();
    }

    public void moveToPrevRoundType() {
        this.currentRoundType = pbLeague.roundTypes.get(pbLeague.roundTypes.indexOf(currentRoundType) - 1);
        syncCurrentLeagueRound();
    }

    /**
     * Selects the first stage entry of the new type; if the type only produced numbered entries,
     * the selected entry stays as it was while currentRoundType has already moved.
     */
    private void syncCurrentLeagueRound() {
        for (LeagueRoundType leagueRoundType : roundTypeList) {
            // 赛程类型
            if (leagueRoundType.isRoundType() && leagueRoundType.getRoundType() == currentRoundType) {
                selectLeagueRoundType(leagueRoundType);
                break;
            }
        }
    }

    /**
     * Callers check hasNextRound first since there is no bound check here, and
     * currentLeagueRoundType must be non-null. For numbered entries the matching entry is selected
     * so the shown name follows the round.
     */
    public LeagueSchedule nextRound() {
        currentRound++;
        if (!currentLeagueRoundType.isRoundType()) {
            syncCurrentRound();
        }
        notifyRoundTypeChanged();
        return getCurrentSchedule();
    }

    public LeagueSchedule previousRound() {
        currentRound--;
        if (!currentLeagueRoundType.isRoundType()) {
            syncCurrentRound();
        }
        notifyRoundTypeChanged();
        return getCurrentSchedule();
    }

    /**
     * Takes effect only at the next rebuildRoundTypes; a null argument makes addAll throw
     * NullPointerException.
     */
    public void setRoundInfos(List<PBLeagueRoundInfo> roundInfos) {
        roundInfoList.clear();
        roundInfoList.addAll(roundInfos);
    }

    /**
     * Fires the schedule notifications on every call, even when returning null. The loop returns
     * null instead of throwing when currentRound lies outside 0..size-1, and stamps the zero-based
     * currentRound onto the found schedule.
     */
    public LeagueSchedule getCurrentSchedule() {
        notifyScheduleChanged();
        if (Collections.isEmpty(scheduleList)) return null;
        LeagueSchedule leagueSchedule = null;
        for (int i = 0; i < scheduleList.size(); i++) {
            if (i == currentRound) {
                leagueSchedule = scheduleList.get(i);
                break;
            }
        }
        if (leagueSchedule != null) {
            leagueSchedule.setRound(currentRound);
        }
        return leagueSchedule;
    }

    /**
     * Refuses with a toast when there is no current schedule or any of its matches is finished;
     * every item must carry a non-null match.
     */
    public boolean deleteCurrentRound() {
        LeagueSchedule currentSchedule = getCurrentSchedule();
        if (currentSchedule == null) {
            ToastHelper.showResource(R.string.league_schedule_delete_round_error);
            return false;
        }
        boolean hasFinishedMatch = false;
        List<LeaguePlaitItem> plaitItems = currentSchedule.getPlaitItems();
        for (LeaguePlaitItem plaitItem : plaitItems) {
            if (plaitItem.getPbMatch().matchStatus == PBMatchStatus.MATCH_FINISH) {
                hasFinishedMatch = true;
                break;
            }
        }
        if (hasFinishedMatch) {
            // 如果删除的改轮次有比赛数据完成比赛，  那么应该不允许删除。
            ToastHelper.showResource(R.string.league_schedule_delete_round_finish_tps);
            return false;
        }
        // The first round is emptied but kept. A later round is removed from both parallel lists
        // and the selection steps back: currentRound 3, maxRound 5 becomes 2 and 4.
        if (currentRound == 0) {
            currentSchedule.getPlaitItems().clear();
            currentRound = 0;
        } else {
            scheduleList.remove(currentRound);
            roundInfoList.remove(currentRound);
            currentRound--;
            maxRound--;
        }

        rebuildRoundTypes();
        notifyRoundTypeChanged();
        return true;
    }

    /**
     * Moves to a new last round: from currentRound 2 it becomes 3 and the new info gets round 4.
     * The new entry is appended under the current round type and selected directly, with no
     * rebuild.
     */
    public void addRound() {
        currentRound++;
        maxRound += 1;
        currentLeagueRoundType = new LeagueRoundType(currentRoundType, createRoundInfo());
        roundTypeList.add(currentLeagueRoundType);

        notifyRoundTypeChanged();
        notifyScheduleChanged();
    }

    /**
     * Besides returning the info, appends it to roundInfoList and an empty schedule to
     * scheduleList, so calling it alone grows both lists without moving currentRound. Match count
     * is half the team count rounded down, so 7 teams give 3 and a null count gives 0.
     */
    public PBLeagueRoundInfo createRoundInfo() {
        PBLeagueRoundInfo leagueRoundInfo = new PBLeagueRoundInfo.Builder()
                .leagueId(pbLeague.leagueId)
                .round(currentRound + 1)
                .roundName(buildRoundName())
                .matchCount(Values.intOrZero(pbLeague.teamCount) / 2)
                .build();
        Ln.debug("addRound:%s", roundInfoList.size());
        roundInfoList.add(leagueRoundInfo);
        scheduleList.add(new LeagueSchedule(new PBLeagueSchedule.Builder()
                .round(currentRound + 1)
                .build(), pbLeague));
        return leagueRoundInfo;
    }

    private String buildRoundName() {
        return Views.getFormattedString(R.string.league_schedule_round_info_name, currentRound + 1);
    }

    /**
     * Picks the first numbered entry whose round equals currentRound; selectLeagueRoundType then
     * also copies its round type into currentRoundType.
     */
    private void syncCurrentRound() {
        for (LeagueRoundType leagueRoundType : roundTypeList) {
            Ln.debug("updateCurrentRound:%s", leagueRoundType);
            if (!leagueRoundType.isRoundType() && leagueRoundType.getRound() == currentRound) {
                selectLeagueRoundType(leagueRoundType);
                break;
            }
        }

    }

    @SuppressLint("CheckResult")
    public void updateRoundNameAndMatchCount(String roundName, Integer roundMatchCount) {
        LeagueSchedule currentSchedule = getCurrentSchedule();
        if (null == currentSchedule) {
            ToastHelper.showResource(R.string.league_schedule_update_round_error);
            return;
        }
        // Keeps only finished matches in the current round: they are collected from a copy, and
        // with no scheduler the chain runs synchronously before the method returns.
        Observable.fromIterable(copyList(currentSchedule.getPlaitItems()))
                .filter(plaitItem -> plaitItem.getPbMatch().matchStatus == PBMatchStatus.MATCH_FINISH).toList()
                .subscribe(finishedItems -> {
                    currentSchedule.getPlaitItems().clear();
                    currentSchedule.getPlaitItems().addAll(finishedItems);
                    // 如果修改后的 比赛场次小【等于】已经完赛的,  不能插入empty 的 item
                    if (roundMatchCount == finishedItems.size()) {
                        // When the new count equals the finished count, no empty slots are added
                        // and the finished matches just take the new round name.
                        Observable.range(0, finishedItems.size())
                                .subscribe(i -> currentSchedule.getPlaitItems().get(i).setRoundName(roundName));
                    } else {
                        //  如果修改后的 比赛场次比已经完赛的多,  按照空的填充进去
                        Observable.range(0, roundMatchCount - finishedItems.size())
                                .subscribe(i -> currentSchedule.getPlaitItems().add(
                                        new LeaguePlaitItem(pbLeague, new PBMatch.Builder()
                                                .roundName(roundName)
                                                .roundType(currentRoundType)
                                                .roundIndex(i)
                                                .round(currentRound + 1)
                                                .build())));
                    }

                    // Finds the numbered entry for currentRound so the picker shows the new name
                    // and count; if none is found only roundInfoList is updated.
                    int indexInOriginRound = -1;
                    for (int i = 0; i < roundTypeList.size(); i++) {
                        if (!roundTypeList.get(i).isRoundType() && roundTypeList.get(i).getRound() == currentRound) {
                            indexInOriginRound = i;
                            break;
                        }

                    }
                    PBLeagueRoundInfo pbLeagueRoundInfo = roundInfoList
                            .get(currentRound)
                            .newBuilder()
                            .matchCount(roundMatchCount)
                            .roundName(roundName)
                            .build();
                    if (indexInOriginRound >= 0) {
                        roundTypeList.set(indexInOriginRound, new LeagueRoundType(currentRoundType, pbLeagueRoundInfo));
                    }
                    // roundInfoList must already hold an entry at currentRound, or get throws.
                    roundInfoList.set(currentRound, roundInfoList
                            .get(currentRound)
                            .newBuilder()
                            .matchCount(roundMatchCount)
                            .roundName(roundName)
                            .build());
                    // Reselects so currentLeagueRoundType points at the replacement entry rather
                    // than the old one.
                    syncCurrentRound();
                });

    }

    /**
     * Only the group stage of group-plus-knockout rules is checked, against the model's league: a
     * positive group count, at most half the teams (10 teams allow up to 5 groups), and a positive
     * advance count. A failed check shows a toast and returns null.
     */
    public PBLeagueScheduleList buildScheduleList(List<ScheduleTeamItem> teams, LeagueScheduleGroupViewModel model) {
        PBLeagueRoundType leagueRoundType = getOrDefaultEnum(currentRoundType, PBLeagueRoundType.class);
        PBCompetitionRuleType ruleType = getOrDefaultEnum(pbLeague.ruleType, PBCompetitionRuleType.class);
        if (leagueRoundType == PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE &&
                (ruleType == GROUP_AND_KNOCKOUT_RULE
                        || ruleType == GROUP_DOUBLE_AND_KNOCKOUT_RULE)) {
            int groupCount = Values.intOrZero(model.getLeague().groupCount);
            Ln.debug("genLeagueScheduleList:%s", groupCount);
            if (groupCount <= 0) {
                ToastHelper.showResource(R.string.league_no_input_group_info);
                return null;
            }
            if (groupCount > Values.intOrZero(model.getLeague().teamCount) / 2) {
                ToastHelper.showResource(R.string.league_group_count_more_than_half_team_count);
                return null;
            }
            int advanceCount = Values.intOrZero(model.getLeague().advanceCount);
            if (advanceCount <= 0) {
                ToastHelper.showResource(R.string.league_no_input_group_info);
                return null;
            }
        }

        Ln.debug("call createScheduleList():currentRoundType:%s, ruleType:%s ", currentRoundType, ruleType);
        // Generation itself is left to ScheduleFactory, driven by the league rule and the current
        // round type.
        return ScheduleFactory.createSchedule(teams, getOrDefaultEnum(pbLeague.ruleType, PBCompetitionRuleType.class), currentRoundType);
    }

    /**
     * Each item must pass checkTeams, and no non-blank team name may appear twice across all
     * items, home or away. Items A–B then C–A fail on the second item. The first failure returns
     * false; only a duplicate name shows a toast here.
     */
    public boolean validateItemNames(List<LeaguePlaitItem> items) {
        int size = items.size();
        if (size == 0) return true;
        Set<String> oldTeamNames = new HashSet<>();
        for (int i = 0; i < size; i++) {
            LeaguePlaitItem item = items.get(i);
            if (!item.checkTeams()) {
                return false;
            }

            // 检查队名是否重复
            String teamAName = ASUtils.getHomeTeamName(item.getPbMatch());
            String teamBName = ASUtils.getAwayTeamName(item.getPbMatch());

            if (allNotBlank(teamAName)) {
                if (oldTeamNames.contains(teamAName)) {
                    ToastHelper.show(item.getIncorrectTeamMessage());
                    return false;
                }
                oldTeamNames.add(teamAName);
            }

            if (allNotBlank(teamBName)) {
                if (oldTeamNames.contains(teamBName)) {
                    ToastHelper.show(item.getIncorrectTeamMessage());
                    return false;
                }
                oldTeamNames.add(teamBName);
            }
        }
        return true;
    }

    /**
     * Packs every round's schedule plus the current round type; the schedules field is left unset
     * when the list is empty.
     */
    public PBLeagueScheduleList.Builder toScheduleListBuilder() {
        PBLeagueScheduleList.Builder builder = new PBLeagueScheduleList.Builder();
        if (Collections.isNotEmpty(scheduleList)) {
            builder.schedules(Collections.mapList(scheduleList, schedule -> schedule.toScheduleBuilder().build()));
        }
        builder.roundType(currentRoundType);
        Ln.debug("genPBLeagueScheduleListBuilder:%s", builder.build());
        return builder;
    }

    public PBLeague getPbLeague() {
        return pbLeague;
    }

    /**
     * Returns the live list, so changes made through it raise no binding notifications.
     */
    public List<LeagueRoundType> getRoundTypeList() {
        return roundTypeList;
    }

    public LeagueRoundType getCurrentLeagueRoundType() {
        return currentLeagueRoundType;
    }

    public PBLeagueRoundType getCurrentRoundType() {
        return currentRoundType;
    }

    public List<LeagueSchedule> getScheduleList() {
        return scheduleList;
    }

    public List<PBLeagueRoundInfo> getRoundInfoList() {
        return roundInfoList;
    }

    @Override
    public String toString() {
        return "LeagueScheduleViewModel{" +
                "pbLeague=" + pbLeague +
                ", roundTypeList=" + roundTypeList +
                ", currentLeagueRoundType=" + currentLeagueRoundType +
                ", currentRoundType=" + currentRoundType +
                ", currentRound=" + currentRound +
                ", maxRound=" + maxRound +
                ", scheduleList=" + scheduleList +
                ", roundInfoList=" + roundInfoList +
                '}';
    }
}
