/*
 * Formats one team's standings row from a league-team proto for data binding, reading the proto on
 * each getter call and turning missing numbers into 0.
 */
package com.braviro.amateur.modules.league.viewmodel.info;

import android.databinding.BaseObservable;

import com.braviro.as.protos.league.PBLeagueTeam;
import com.braviro.commons.utils.Values;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class LeagueTeamItem extends BaseObservable {

    private PBLeagueTeam team;

    public String getTeamLogo() {
        return Values.stringOrEmpty(team.team.logo);
    }

    public String getTeamName() {
        return Values.stringOrEmpty(team.team.name);
    }

    public String getRankText() {
        // Rank 3 gives "#3".
        return String.format("#%s", Values.intOrZero(team.rank));
    }

    public String getMatchCount() {
        return String.valueOf(Values.intOrZero(team.matchCount));
    }

    public String getRecordText() {
        // Wins, draws and losses in that order, for example 5 wins, 2 draws and 1 loss give
        // "5/2/1".
        return String.format("%s/%s/%s", Values.intOrZero(team.winCount), Values.intOrZero(team.drawCount), Values.intOrZero(team.loseCount));
    }

    public String getGoalFumbleText() {
        return String.format("%s/%s", Values.intOrZero(team.goalCount), Values.intOrZero(team.fumbleCount));
    }

    public String getGoalDifference() {
        // Goals scored minus goals conceded, so 12 and 7 give "5" and more goals conceded than
        // scored give a negative number.
        return String.valueOf(Values.intOrZero(team.goalCount) - Values.intOrZero(team.fumbleCount));
    }

    public String getScore() {
        return String.valueOf(Values.intOrZero(team.score));
    }

    public String getApplySuccessText() {
        // Fixed text that does not depend on the team data.
        return "报名成功";
    }

}
