/*
 * Applies the member-count rules for a first league application. When the league sets both a
 * positive minimum and a positive maximum player count, the team must fall within that range and
 * cannot grow past the maximum. Otherwise the single playerCount applies only as a lower bound,
 * with no cap on adding.
 */
package com.braviro.amateur.modules.league.viewmodel.join;

import android.text.Html;
import android.text.Spanned;

import com.braviro.amateur.R;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

public class LeagueJoinSureViewModel extends LeagueJoinViewModel {

    public LeagueJoinSureViewModel(PBTeam pbTeam, PBLeague pbLeague) {
        super(pbTeam, pbLeague);
    }

    @Override
    public Spanned getMemberCountHint() {
        // Each branch uses a different string resource with its own argument order. The range case
        // passes size, minimum and maximum; the fallback case passes playerCount before size.
        if (hasPlayerCountRule()) {
            return Html.fromHtml(Views.getFormattedString(R.string.league_team_member_num,
                    getTeamMemberList().size(),
                    Values.intOrZero(getLeague().ruleInfo.minPlayerCount),
                    Values.intOrZero(getLeague().ruleInfo.maxPlayerCount)));
        } else {
            return Html.fromHtml(Views.getFormattedString(R.string.league_team_member_num_old,
                    Values.intOrZero(getLeague().playerCount),
                    getTeamMemberList().size()));
        }
    }

    @Override
    public boolean isMemberCountInvalid() {
        if (hasPlayerCountRule()) {
            // With a minimum of 7 and a maximum of 12, sizes 6 and 13 are invalid and 7 to 12
            // pass.
            return getTeamMemberList().size() < Values.intOrZero(getLeague().ruleInfo.minPlayerCount) ||
                    getTeamMemberList().size() > Values.intOrZero(getLeague().ruleInfo.maxPlayerCount);
        } else {
            // Without a range rule only too few members fail; any size at or above playerCount is
            // valid.
            return getTeamMemberList().size() < Values.intOrZero(getLeague().playerCount);
        }
    }

    @Override
    public boolean canAddMember() {
        // Without a range rule, adding is always allowed. With one, adding closes once the list
        // reaches the maximum.
        return !hasPlayerCountRule() ||
                getTeamMemberList().size() < Values.intOrZero(getLeague().ruleInfo.maxPlayerCount);
    }
}
