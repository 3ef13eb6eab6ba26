/*
 * Applies the member-count rules for adding players to a team that is already in a league. The cap
 * is the league rule's onceAddNumber, or 0 when the league has no ruleInfo. The hint, the validity
 * check and the add-button state all compare the current new-member list against that cap.
 */
package com.braviro.amateur.modules.league.viewmodel.join;

import android.text.Html;
import android.text.Spanned;

import com.braviro.amateur.R;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

public class LeagueJoinAddViewModel extends LeagueJoinViewModel {

    public LeagueJoinAddViewModel(PBTeam pbTeam, PBLeague pbLeague) {
        super(pbTeam, pbLeague);
    }

    @Override
    public Spanned getMemberCountHint() {
        return Html.fromHtml(Views.getFormattedString(R.string.league_team_member_num_add, getTeamMemberList().size(),
                getLeague().ruleInfo == null ? 0 : Values.intOrZero(getLeague().ruleInfo.onceAddNumber)));
    }

    @Override
    public boolean isMemberCountInvalid() {
        // The list is invalid when nothing was added or the cap is passed. With a cap of 3, sizes
        // 1 to 3 pass; with no ruleInfo, every size fails.
        return getTeamMemberList().size() == 0 || getTeamMemberList().size() > (getLeague().ruleInfo == null ? 0 : Values.intOrZero(getLeague().ruleInfo.onceAddNumber));
    }

    @Override
    public boolean canAddMember() {
        // Adding stays open only below the cap. With a cap of 3, it closes once the third member
        // is added.
        return getTeamMemberList().size() < (getLeague().ruleInfo == null ? 0 : Values.intOrZero(getLeague().ruleInfo.onceAddNumber));
    }
}
