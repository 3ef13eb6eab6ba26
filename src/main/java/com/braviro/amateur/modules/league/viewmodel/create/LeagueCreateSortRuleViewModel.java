/*
 * Describes one row in an ordered list of score rules: its 1-based position, the list length and
 * the rule type whose comment text it shows; isFirst and isLast tell the row whether it sits at
 * either end.
 */
package com.braviro.amateur.modules.league.viewmodel.create;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeagueScoreRuleType;

public class LeagueCreateSortRuleViewModel extends BaseObservable {
    private int position;
    private int total;
    private PBLeagueScoreRuleType scoreRuleType;

    public LeagueCreateSortRuleViewModel(int position, int total, PBLeagueScoreRuleType scoreRuleType) {
        // Takes a 0-based index and stores it 1-based, so index 0 of 3 shows "1" with isFirst
        // true, and index 2 of 3 gives isLast true.
        this.position = position + 1;
        this.total = total;
        this.scoreRuleType = scoreRuleType;
    }

    /**
     * Stores the value as given, with no +1, so callers must pass a 1-based position here.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getPositionText() {
        return position + "";
    }

    public String getScoreRuleText() {
        return ProtoUtils.getLeagueScoreRuleComment(scoreRuleType);
    }

    public boolean isFirst() {
        return position == 1;
    }

    public boolean isLast() {
        return position == total;
    }

    public PBLeagueScoreRuleType getScoreRuleType() {
        return scoreRuleType;
    }
}
