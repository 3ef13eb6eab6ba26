/*
 * Adapts a league proto into display values for the league detail screen, mostly formatted strings
 * and flags that layouts bind to. The constructor builds the match-unit list once: it groups the
 * league's units by type, pads the list to at least five rows and sorts it by type value. Every
 * other getter reads the league proto again on each call. The pay-related getters read payInfo
 * without a null check, so they expect the league to carry pay info.
 */
package com.braviro.amateur.modules.league.viewmodel.detail;

import android.graphics.drawable.Drawable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.bean.MatchUnit;
import com.braviro.amateur.modules.league.viewmodel.common.LeagueCommon;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueAward;
import com.braviro.as.protos.league.PBLeagueAwardRank;
import com.braviro.as.protos.league.PBLeagueDiscountType;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.as.protos.league.PBLeagueUnit;
import com.braviro.as.protos.league.PBLeagueUnitType;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import io.reactivex.functions.Predicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class LeagueDetailViewModel extends LeagueCommon implements Serializable {
    /**
     * Built only in the constructor; later changes to the league's units do not reach it.
     */
    private List<MatchUnit> matchUnitList;

    public LeagueDetailViewModel(PBLeague league) {
        super(league);
        buildMatchUnits();
    }

    /**
     * For units (type 1 "A"), (type 1 "B"), (type 2 "C") this yields a type-1 unit with info
     * "A\nB" and a type-2 unit with info "C", then three empty padding units.
     */
    private void buildMatchUnits() {
        matchUnitList = new ArrayList<>();
        if(getPbLeague().units != null) {
            HashMap<Integer, MatchUnit> matchUnitIndex = new HashMap<>();
            for (PBLeagueUnit pbLeagueUnit : getPbLeague().units) {
                // An unset or unknown type is mapped to the enum default, so such units still get
                // grouped under a single key.
                PBLeagueUnitType pbLeagueUnitType = ProtoUtils.getOrDefaultEnum(pbLeagueUnit.type, PBLeagueUnitType.class);
                MatchUnit matchUnit = null;
                // A repeated type appends its name on a new line to the existing entry instead of
                // adding a row, which keeps one row per unit type.
                if (matchUnitIndex.containsKey(pbLeagueUnitType.getValue())) {
                    matchUnit = matchUnitIndex.get(pbLeagueUnitType.getValue());
                    matchUnit.setUnitInfo(matchUnit.getUnitInfo() + "\n" + pbLeagueUnit.name);
                } else {
                    matchUnit = new MatchUnit();
                    matchUnit.setUnitType(pbLeagueUnitType);
                    matchUnit.setUnit(AppContext.component().leagueManager().getUnitTypeName(pbLeagueUnitType));
                    matchUnit.setUnitInfo(pbLeagueUnit.name);
                }
                matchUnitIndex.put(pbLeagueUnitType.getValue(), matchUnit);
            }
            // HashMap iteration order is unspecified, which is why sortMatchUnits runs afterwards.
            matchUnitList.addAll(matchUnitIndex.values());
        }
        // Padding runs before sorting, so the empty units take part in the sort.
        padMatchUnits();
        sortMatchUnits();
    }

    private void padMatchUnits() {
        // A league with two unit types gets three empty units; six or more types give a negative
        // size and nothing is added.
        int padSize = 5 - matchUnitList.size();
        if(padSize > 0) {
            for(int i = 0; i < padSize; i++ ) {
                matchUnitList.add(new MatchUnit()); // Add empty match unit
            }
        }
    }

    private void sortMatchUnits() {
        // Units that have a type are ordered by ascending enum value.
        Collections.sort(matchUnitList, (u1, u2) -> {
            if (u1.getUnitType() == null || u2.getUnitType() == null) {
                return 1;
            } else {
                return u1.getUnitType().getValue() - u2.getUnitType().getValue();
            }
        });
    }

    public String getContactInfo() {
        return Values.stringOrEmpty(getPbLeague().contactInfo);
    }

    public String getRuleType() {
        return ProtoUtils.getCompetitionRuleComment(getPbLeague().ruleType);
    }

    public String getRuleTypeDetail() {
        // Pairs the rule comment with the player-count text inherited from the shared league base.
        return ProtoUtils.getCompetitionRuleComment(getPbLeague().ruleType) + "(" + getPlayerCountText() + ")";
    }

    public String getPlayerCountRange() {
        if(getPbLeague().ruleInfo == null) {
            return "";
        } else {
            // A rule of min 5 and max 11 players gives "5~11人"; a missing count prints as 0.
            return String.format("%s~%s人", Values.intOrZero(getPbLeague().ruleInfo.minPlayerCount), Values.intOrZero(getPbLeague().ruleInfo.maxPlayerCount));
        }
    }

    public Drawable getStatusDrawable() {
        return ASUtils.getLeagueStatusIcon(ProtoUtils.getOrDefaultEnum(getPbLeague().status, PBLeagueStatus.class));
    }

    public String getDateRange() {
        // Each missing date becomes empty on its own, so a league with no dates still renders the
        // separator between two blanks.
        return NullChecks.orDefault(getPbLeague().startDate, ASDates::formatNullableDate, "") + " 至 "
                +  NullChecks.orDefault(getPbLeague().endDate, ASDates::formatNullableDate, "");
    }

    public String getFeeText() {
        // A fee of zero shows a fixed label instead of a formatted amount.
        if(Numbers.parseInt(getPbLeague().payInfo.originValue) == 0) {
            return "免费";
        }
        return Views.getFormattedString(R.string.league_money_unit_team, getPbLeague().payInfo.originValue);
    }

    public String getDiscountDetail() {
        // Both discount kinds show the same detail text; any other type, including none, yields an
        // empty string.
        if(getPbLeague().payInfo.discountType == PBLeagueDiscountType.LDT_MINUS) {
            return Values.stringOrEmpty(getPbLeague().payInfo.discountDetail);
        } else if(getPbLeague().payInfo.discountType == PBLeagueDiscountType.LDT_DISCOUNT) {
            return Values.stringOrEmpty(getPbLeague().payInfo.discountDetail);
        } else {
            return "";
        }
    }

    public boolean hasSponsor() {
        return Values.booleanOrFalse(getPbLeague().sponsor);
    }

    public String getPayDetail() {
        return Values.stringOrEmpty(getPbLeague().payInfo.payDetail);
    }

    private int getTotalPayValue() {
        // Upfront payment plus deposit, for example 300 + 200 = 500; hasPayInfo uses this sum.
        return Numbers.parseInt(getPbLeague().payInfo.payValue) + Numbers.parseInt(getPbLeague().payInfo.depositValue);
    }

    public boolean hasPayInfo() {
        // Both a non-blank pay detail and a positive combined amount are required.
        return Strings.allNotBlank(Values.stringOrEmpty(getPbLeague().payInfo.payDetail)) && getTotalPayValue() > 0;
    }

    public boolean hasDiscount() {
        return getPbLeague().payInfo.discountType == PBLeagueDiscountType.LDT_DISCOUNT || getPbLeague().payInfo.discountType == PBLeagueDiscountType.LDT_MINUS;
    }

    public boolean hasRaceRule() {
        return Strings.allNotBlank(Values.stringOrEmpty(getPbLeague().raceRule));
    }

    public String getDepositText() {
        // A zero deposit returns an empty string, so bound views receive no amount text.
        if (Numbers.parseInt(getPbLeague().payInfo.depositValue) == 0) {
            return "";
        }
        return Views.getFormattedString(R.string.league_money_unit_team, getPbLeague().payInfo.depositValue);
    }

    public String getRedPenaltyText() {
        // A zero red-card penalty returns an empty string rather than a formatted zero.
        if(Numbers.parseInt(getPbLeague().redPenalty) == 0) {
            return "";
        }
        return Views.getFormattedString(R.string.league_money_unit_stretch, Values.longOrZero(getPbLeague().redPenalty));
    }

    public String getYellowPenaltyText() {
        if(Numbers.parseInt(getPbLeague().yellowPenalty) == 0) {
            return "";
        }
        return Views.getFormattedString(R.string.league_money_unit_stretch, getPbLeague().yellowPenalty);
    }

    public List<MatchUnit> getMatchUnitList() {
        // Returns the list built in the constructor itself, so changes made by callers show up in
        // later calls.
        return matchUnitList;
    }

    public String getAwardText() {

        // A league with no awards returns at once, before any filtering or sorting.
        if(com.braviro.commons.utils.Collections.sizeOf(getPbLeague().award) == 0) {
            return "";
        }

        // Awards with a blank amount are dropped before sorting and never produce a line.
        List<PBLeagueAward> awardList = com.braviro.commons.utils.Collections.filterList(getPbLeague().award, award -> Strings.allNotBlank(award.award));
        sortAwards(awardList);

        StringBuilder awardBuilder = new StringBuilder();

        // Lines are joined with "\n" and no newline follows the last; for first place 1000 and an
        // other award 200 the result has two lines, with the other award last.
        for(int i = 0; i < awardList.size(); i++) {
            awardBuilder.append(ProtoUtils.getLeagueAwardRankComment(awardList.get(i).rank));
            awardBuilder.append(" ");
            awardBuilder.append(awardList.get(i).award);
            awardBuilder.append("元");
            if(i < awardList.size() - 1) {
                awardBuilder.append("\n");
            }
        }
        return awardBuilder.toString();
    }

    private void sortAwards(List<PBLeagueAward> awardList) {
        Collections.sort(awardList, new Comparator<PBLeagueAward>() {
            public int compare(PBLeagueAward a1, PBLeagueAward a2) {
                return getAwardSortKey(a1) - getAwardSortKey(a2);
            }

            private int getAwardSortKey(PBLeagueAward a) {
                PBLeagueAwardRank rank = ProtoUtils.getOrDefaultEnum(a.rank, PBLeagueAwardRank.class);
                if(rank == PBLeagueAwardRank.LEAGUE_AWARD_RANK_OTHER) {
                    // The catch-all rank gets a key far above the normal rank values so it always
                    // sorts to the end.
                    return 999;
                }

                return rank.getValue();
            }
        });
    }

    public boolean canManage() {
        int userId = AppContext.component().userManager().getUserId();
        // && binds tighter than ||, so the user can manage as creator or as a listed manager; the
        // size check keeps anyMatch off an empty or absent manager list.
        return Values.intOrZero(getPbLeague().createUserId) == userId || com.braviro.commons.utils.Collections.sizeOf(getPbLeague().managers) > 0 &&
                com.braviro.commons.utils.Collections.anyMatch(getPbLeague().managers, (Predicate<PBUser>) user -> Numbers.isEqual(user.userId, userId));
    }
}
