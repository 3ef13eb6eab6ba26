/*
 * Holds the rule settings for a league being created: raw values that are sent to the server, plus
 * display strings and visibility flags derived from them for data binding. Every constructor,
 * including copy, funnels into the full constructor, which calls initValues to derive all display
 * fields. Each public setter then updates its raw value, the matching text and flags, and calls
 * notifyChange, except setOvertimeDetermine. applyTo writes the values into a PBLeague.Builder and
 * includes the optional sections only while their flags are on. isEnabled is a separate
 * ObservableBoolean. It stays true unless lineup additions are allowed with no deadline.
 */
package com.braviro.amateur.modules.league.viewmodel.create;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueKnockoutType;
import com.braviro.as.protos.league.PBLeagueLineupAddType;
import com.braviro.as.protos.league.PBLeagueRuleInfo;
import com.braviro.as.protos.league.PBLeagueScoreRuleType;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.date.Dates;
import com.braviro.commons.utils.logger.Ln;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LeagueRuleSettingsViewModel extends BaseObservable implements Serializable {
    /**
     * Rule types that have a knockout stage; membership sets knockoutRuleVisible, which in applyTo
     * decides whether penalty and overtime determination are written.
     */
    private static final List<PBCompetitionRuleType> KNOCKOUT_RULE_TYPES =
            Arrays.asList(PBCompetitionRuleType.KNOCKOUT_RULE,
                    PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE,
                    PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE);

    /**
     * A separate observable, so bound views follow the enabled state through its own
     * notifications; only updateEnabled sets it.
     */
    private ObservableBoolean isEnabled = new ObservableBoolean(false);

    private int playerCount;
    private PBCompetitionRuleType ruleType;
    private PBLeagueKnockoutType knockoutType;
    private int maxApplyNum;
    private int minApplyNum;
    private int substitutionNum;
    private PBLeagueLineupAddType lineupAddType;
    private int addPeopleNum;
    private long deadline;
    private List<PBLeagueScoreRuleType> scoreRule;
    //以下为显示字段
    private String playerCountValue;
    private String ruleTypeValue;
    private String knockoutTypeValue;
    private String maxApplyNumValue;
    private String minApplyNumValue;
    private String substitutionNumValue;
    private String lineupAddTypeValue;
    private String addPeopleNumValue;
    private String deadlineValue;
    private String scoreRuleValue;
    //以下为显示隐藏
    private boolean showLineupAdd;
    private boolean scoreRuleTypeVisible;
    private boolean knockoutModeVisible;
    private boolean knockoutRuleVisible;

    /**
     * Has no display string; it reaches the builder only while knockoutRuleVisible is true.
     */
    private boolean overtimeDetermine;

    public LeagueRuleSettingsViewModel(int playerCount, PBCompetitionRuleType ruleType, PBLeagueKnockoutType knockoutType,
                                       int maxApplyNum, int minApplyNum, int substitutionNum, PBLeagueLineupAddType lineupAddType,
                                       int addPeopleNum, long deadline, List<PBLeagueScoreRuleType> scoreRule, boolean overtimeDetermine) {
        this.playerCount = playerCount;
        this.ruleType = ruleType;
        this.knockoutType = knockoutType;
        this.maxApplyNum = maxApplyNum;
        this.minApplyNum = minApplyNum;
        this.substitutionNum = substitutionNum;
        this.lineupAddType = lineupAddType;
        this.addPeopleNum = addPeopleNum;
        this.deadline = deadline;
        // A null list becomes empty, so initValues shows the placeholder label. A non-null list is
        // stored by reference.
        this.scoreRule = scoreRule == null ? new ArrayList<>() : scoreRule;
        this.overtimeDetermine = overtimeDetermine;
        // Must run after every raw field is assigned, since it derives all text and flags from
        // them.
        initValues();
    }

    /**
     * The copy receives the same scoreRule list object, so both instances share it until
     * setScoreRule replaces it on one of them.
     */
    public LeagueRuleSettingsViewModel copy() {
        return new LeagueRuleSettingsViewModel(playerCount, ruleType, knockoutType, maxApplyNum, minApplyNum, substitutionNum, lineupAddType, addPeopleNum, deadline, scoreRule, overtimeDetermine);
    }

    public LeagueRuleSettingsViewModel() {
        // Defaults are 7 players with a maximum of 17 and a minimum of 12, the same as
        // setPlayerCount would derive (7 + 10 and 7 + 5).
        this(7,
                PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE,
                PBLeagueKnockoutType.LEAGUE_KNOCKOUT_TYPE_STANDARD,
                17,
                12,
                3,
                PBLeagueLineupAddType.LEAGUE_NOT_ALLOW_LINEUP_ADD,
                2,
                0L,
                null,
                false);
    }

    public LeagueRuleSettingsViewModel(@NonNull PBLeague pbLeague) {
        // Without ruleInfo the fallbacks are max 10, min 5, 3 substitutions and 2 added people,
        // and both enums are null. These maxima do not follow the playerCount + 10 / + 5 rule; for
        // example, 7 players with no ruleInfo give max 10 and min 5.
        this(pbLeague.playerCount == null ? 7 : pbLeague.playerCount,
                ProtoUtils.getOrDefaultEnum(pbLeague.ruleType, PBCompetitionRuleType.class),
                pbLeague.ruleInfo == null ? null : ProtoUtils.getOrDefaultEnum(pbLeague.ruleInfo.knockoutType, PBLeagueKnockoutType.class),
                pbLeague.ruleInfo == null ? 10 : Values.intOrDefault(pbLeague.ruleInfo.maxPlayerCount, 10),
                pbLeague.ruleInfo == null ? 5 : Values.intOrDefault(pbLeague.ruleInfo.minPlayerCount, 5),
                pbLeague.ruleInfo == null ? 3 : Values.intOrDefault(pbLeague.ruleInfo.changePlayerLimit, 3),
                pbLeague.ruleInfo == null ? null : ProtoUtils.getOrDefaultEnum(pbLeague.ruleInfo.lineupAdd, PBLeagueLineupAddType.class),
                pbLeague.ruleInfo == null ? 2 : Values.intOrDefault(pbLeague.ruleInfo.onceAddNumber, 2),
                pbLeague.ruleInfo == null ? 0L : Values.longOrZero(pbLeague.ruleInfo.lastAddTime),
                pbLeague.ruleInfo == null ? null : pbLeague.ruleInfo.scoreSortRule,
                Values.booleanOrFalse(pbLeague.overtimeDetermine)
        );
    }

    private void initValues() {
        playerCountValue = ProtoUtils.getPeopleSystemUnitText(playerCount);
        ruleTypeValue = ProtoUtils.getCompetitionRuleComment(ruleType);
        knockoutTypeValue = ProtoUtils.getLeagueKnockoutTypeName(knockoutType);
        maxApplyNumValue = ProtoUtils.getPeopleUnitText(maxApplyNum);
        minApplyNumValue = ProtoUtils.getPeopleUnitText(minApplyNum);
        updateSubstitutionNumValue();
        lineupAddTypeValue = ProtoUtils.getLeagueLineupAddComment(lineupAddType);
        addPeopleNumValue = ProtoUtils.getPeopleUnitText(addPeopleNum);
        deadlineValue = NullChecks.orDefault(deadline, Dates::formatDateOrEmpty, "");
        // With no score rule the prompt string is shown; otherwise only the first rule's comment
        // is shown, whatever the list length.
        scoreRuleValue = Collections.isEmpty(scoreRule) ? Views.getString(R.string.league_create_score_sort_set)
                : ProtoUtils.getLeagueScoreRuleComment(scoreRule.get(0));

        // KNOCKOUT_RULE hides the score rule and knockout mode but shows the knockout rule.
        // GROUP_AND_KNOCKOUT_RULE and GROUP_DOUBLE_AND_KNOCKOUT_RULE show all three.
        scoreRuleTypeVisible = ruleType != PBCompetitionRuleType.KNOCKOUT_RULE;
        showLineupAdd = lineupAddType == PBLeagueLineupAddType.LEAGUE_ALLOW_LINEUP_ADD;
        knockoutRuleVisible = KNOCKOUT_RULE_TYPES.contains(ruleType);
        knockoutModeVisible = ruleType == PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE
                || ruleType == PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE;

        // Runs last because it reads showLineupAdd, which is set just above.
        updateEnabled();
    }

    public int getPlayerCount() {
        return playerCount;
    }

    public PBCompetitionRuleType getRuleType() {
        return ruleType;
    }

    public PBLeagueKnockoutType getKnockoutType() {
        return knockoutType;
    }

    public int getMaxApplyNum() {
        return maxApplyNum;
    }

    public int getMinApplyNum() {
        return minApplyNum;
    }

    public int getSubstitutionNum() {
        return substitutionNum;
    }

    public PBLeagueLineupAddType getLineupAddType() {
        return lineupAddType;
    }

    public int getAddPeopleNum() {
        return addPeopleNum;
    }

    public long getDeadline() {
        return deadline;
    }

    public List<PBLeagueScoreRuleType> getScoreRule() {
        return scoreRule;
    }

    public String getPlayerCountValue() {
        return playerCountValue;
    }

    public String getRuleTypeValue() {
        return ruleTypeValue;
    }

    public String getKnockoutTypeValue() {
        return knockoutTypeValue;
    }

    public String getMaxApplyNumValue() {
        return maxApplyNumValue;
    }

    public String getMinApplyNumValue() {
        return minApplyNumValue;
    }

    public String getSubstitutionNumValue() {
        return substitutionNumValue;
    }

    public String getLineupAddTypeValue() {
        return lineupAddTypeValue;
    }

    public String getAddPeopleNumValue() {
        return addPeopleNumValue;
    }

    public String getDeadlineValue() {
        return deadlineValue;
    }

    public String getScoreRuleValue() {
        return scoreRuleValue;
    }

    public boolean isShowLineupAdd() {
        return showLineupAdd;
    }

    public boolean isScoreRuleTypeVisible() {
        return scoreRuleTypeVisible;
    }

    public boolean isKnockoutModeVisible() {
        return knockoutModeVisible;
    }

    public boolean isKnockoutRuleVisible() {
        return knockoutRuleVisible;
    }

    public ObservableBoolean getEnabled() {
        // Returns the ObservableBoolean itself, so callers can observe it directly rather than
        // reading a copy.
        return isEnabled;
    }

    private void updateSubstitutionNumValue() {
        // Zero substitutions is shown as the "no limit" string; any other count goes through the
        // frequency text.
        if (substitutionNum == 0) {
            substitutionNumValue = Views.getString(R.string.league_create_rule_no_limit);
        } else {
            substitutionNumValue = ProtoUtils.getFrequencyUnitText(substitutionNum);
        }
    }

    private void updateEnabled() {
        // For example, allowing lineup additions with deadline 0 gives false, and a positive
        // deadline or disallowed additions give true.
        isEnabled.set(!showLineupAdd || deadline > 0);
    }

    /**
     * playerCount, ruleType, max, min, substitutions and lineupAdd are always written. A fresh
     * PBLeagueRuleInfo is built each call, so any ruleInfo already on the builder is replaced
     * entirely.
     */
    public void applyTo(PBLeague.Builder builder) {
        builder.playerCount(playerCount);
        builder.ruleType(ruleType);
        PBLeagueRuleInfo.Builder ruleInfo = new PBLeagueRuleInfo.Builder()
                .maxPlayerCount(maxApplyNum)
                .minPlayerCount(minApplyNum)
                .changePlayerLimit(substitutionNum)
                .lineupAdd(lineupAddType);

        // Score sort rules are sent for every rule type except pure KNOCKOUT_RULE.
        if (scoreRuleTypeVisible) {
            ruleInfo.scoreSortRule(scoreRule);
        }

        // Same test as showLineupAdd: the count and deadline are sent only when additions are
        // allowed.
        if (lineupAddType == PBLeagueLineupAddType.LEAGUE_ALLOW_LINEUP_ADD) {
            ruleInfo
                    .onceAddNumber(addPeopleNum)
                    .lastAddTime(deadline);
        }

        if (knockoutRuleVisible) {
            // Penalty determination is always on for knockout rule types; only overtime follows
            // the user's choice.
            builder.penaltyDetermine(true);
            builder.overtimeDetermine(overtimeDetermine);
        }

        if (knockoutModeVisible) {
            ruleInfo.knockoutType(knockoutType);
        }
        builder.ruleInfo(ruleInfo.build());
    }

    /**
     * Changing the player count resets max and min to playerCount + 10 and + 5, overwriting manual
     * values. For example, 11 players give 21 and 16, so custom limits must be set after this
     * call.
     */
    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
        this.playerCountValue = ProtoUtils.getPeopleSystemUnitText(this.playerCount);
        applyMaxApplyNum(this.playerCount + 10);
        applyMinApplyNum(this.playerCount + 5);
        notifyChange();
    }

    public void setRuleType(PBCompetitionRuleType ruleType) {
        this.ruleType = ruleType;
        scoreRuleTypeVisible = ruleType != PBCompetitionRuleType.KNOCKOUT_RULE;
        this.ruleTypeValue = ProtoUtils.getCompetitionRuleComment(this.ruleType);
        // knockoutType itself is kept even when the knockout mode is hidden, so it returns when a
        // group type is picked again; applyTo omits it while hidden.
        this.knockoutTypeValue = ProtoUtils.getLeagueKnockoutTypeName(this.knockoutType);
        knockoutRuleVisible = KNOCKOUT_RULE_TYPES.contains(this.ruleType);
        knockoutModeVisible = this.ruleType == PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE
                || this.ruleType == PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE;
        notifyChange();
    }

    public void setKnockoutType(PBLeagueKnockoutType knockoutType) {
        this.knockoutType = knockoutType;
        this.knockoutTypeValue = ProtoUtils.getLeagueKnockoutTypeName(this.knockoutType);
        // Recomputed from the unchanged ruleType, so this assignment leaves the flag as it was.
        knockoutModeVisible = ruleType == PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE
                || ruleType == PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE;
        notifyChange();
    }

    public void setScoreRule(List<PBLeagueScoreRuleType> scoreRuleTypes) {
        // Unlike the constructor, a null list is stored as is; the label still falls back to the
        // placeholder.
        this.scoreRule = scoreRuleTypes;
        scoreRuleValue = Collections.isEmpty(scoreRuleTypes) ? Views.getString(R.string.league_create_score_sort_set)
                : ProtoUtils.getLeagueScoreRuleComment(scoreRuleTypes.get(0));
        notifyChange();
    }

    /**
     * applyMaxApplyNum and applyMinApplyNum do not notify, so setPlayerCount can update both
     * limits and call notifyChange once.
     */
    private void applyMaxApplyNum(int maxApplyNum) {
        this.maxApplyNum = maxApplyNum;
        this.maxApplyNumValue = ProtoUtils.getPeopleUnitText(this.maxApplyNum);
    }

    private void applyMinApplyNum(int minApplyNum) {
        this.minApplyNum = minApplyNum;
        this.minApplyNumValue = ProtoUtils.getPeopleUnitText(this.minApplyNum);
    }

    public void setMaxApplyNum(int maxApplyNum) {
        applyMaxApplyNum(maxApplyNum);
        notifyChange();
    }

    public void setMinApplyNum(int minApplyNum) {
        applyMinApplyNum(minApplyNum);
        notifyChange();
    }

    public void setSubstitutionNum(int substitutionNum) {
        this.substitutionNum = substitutionNum;
        updateSubstitutionNumValue();
        notifyChange();
    }

    /**
     * isEnabled is recomputed here, as in initValues and setDeadline.
     */
    public void setLineupAddType(PBLeagueLineupAddType lineupAddType) {
        this.lineupAddType = lineupAddType;
        showLineupAdd = lineupAddType == PBLeagueLineupAddType.LEAGUE_ALLOW_LINEUP_ADD;
        this.lineupAddTypeValue = ProtoUtils.getLeagueLineupAddComment(this.lineupAddType);
        notifyChange();
        // ObservableBoolean.set notifies its own observers, so isEnabled reaches bound views even
        // though notifyChange ran first.
        updateEnabled();
    }

    public void setAddPeopleNum(int addPeopleNum) {
        this.addPeopleNum = addPeopleNum;
        this.addPeopleNumValue = ProtoUtils.getPeopleUnitText(addPeopleNum);
        notifyChange();
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
        // Formatted through Dates.formatDateOrEmpty with "" as the fallback; updateEnabled follows
        // because the new deadline may enable the form.
        this.deadlineValue = NullChecks.orDefault(deadline, Dates::formatDateOrEmpty, "");
        notifyChange();
        updateEnabled();
    }

    public boolean isOvertimeDetermine() {
        return overtimeDetermine;
    }

    public void setOvertimeDetermine(boolean overtimeDetermine) {
        this.overtimeDetermine = overtimeDetermine;
        // No notifyChange here, unlike the other setters, so bound views are not refreshed;
        // applyTo still reads the new value.
        Ln.debug("setOvertimeDetermine:%s", overtimeDetermine);
    }
}
