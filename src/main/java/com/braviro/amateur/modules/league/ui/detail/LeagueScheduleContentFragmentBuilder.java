/*
 * Collects a round number, round type and competition rule type, and writes them to a Bundle under
 * "currentRound", "currentRoundType" and "competitionRuleType", the keys
 * LeagueScheduleContentFragment$$Finder reads. The setters return the builder for chaining, though
 * the names of setRoundType and setRuleType differ from their keys. An unset round is written as 0
 * and unset enums as null; if the provider hands back null for them, the Finder leaves those
 * fields unassigned.
 */
package com.braviro.amateur.modules.league.ui.detail;

import android.os.Bundle;

import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.common.autoapi.BundleBuilder;

public class LeagueScheduleContentFragmentBuilder {

    private int currentRound;

    private PBLeagueRoundType currentRoundType;

    private PBCompetitionRuleType competitionRuleType;

    public static LeagueScheduleContentFragmentBuilder create() {
        return new LeagueScheduleContentFragmentBuilder();
    }

    public LeagueScheduleContentFragmentBuilder setCurrentRound(int currentRound) {
        this.currentRound = currentRound;
        return this;
    }

    public LeagueScheduleContentFragmentBuilder setRoundType(PBLeagueRoundType roundType) {
        this.currentRoundType = roundType;
        return this;
    }

    public LeagueScheduleContentFragmentBuilder setRuleType(PBCompetitionRuleType ruleType) {
        this.competitionRuleType = ruleType;
        return this;
    }

    public Bundle build() {
        BundleBuilder bundleBuilder = BundleBuilder.create();

        bundleBuilder.put("currentRound", currentRound);
        bundleBuilder.put("currentRoundType", currentRoundType);
        bundleBuilder.put("competitionRuleType", competitionRuleType);

        return bundleBuilder.build();
    }
}
