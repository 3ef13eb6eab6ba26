/*
 * Backs two kinds of lineup rows that share matchSide. One is a position header built from a name
 * and a total count, which tracks how many players are selected. The other is a player row built
 * from a user match, which tracks that player's starting or substitute order. The player getters
 * read userMatch.teamMember without a null check, so they hold only for player rows. isStarting
 * and isSubstitute do check for null and return false on header rows.
 */
package com.braviro.amateur.modules.match.viewmodel.teammate;

import android.databinding.BaseObservable;
import android.text.Html;
import android.text.Spanned;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.match.PBMatchSide;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.team.PBPlayerMatchOrder;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.commons.ui.mvp.BaseViewModel;

public class MatchTeammateItemViewModel extends BaseObservable implements BaseViewModel {

    private String positionName;
    private int selectedCount;
    private int totalCount;
    private PBUserMatch userMatch;
    private PBMatchSide matchSide;

    public MatchTeammateItemViewModel(String positionName, int totalCount, PBMatchSide matchSide) {
        this.positionName = positionName;
        this.totalCount = totalCount;
        this.matchSide = matchSide;
    }

    public MatchTeammateItemViewModel(PBUserMatch userMatch, PBMatchSide matchSide) {
        this.userMatch = userMatch;
        this.matchSide = matchSide;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public PBUserMatch getUserMatch() {
        return userMatch;
    }

    public PBMatchSide getMatchSide() {
        return matchSide;
    }

    /**
     * Notifies so the bound lineup text picks up the new count.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        notifyChange();
    }

    public Spanned getLineupSettingText() {
        // For 3 selected of 11 this yields "阵容设置(<font color=\"#fb5b35\">3</font>/11)", with only
        // the selected count colored once parsed as HTML.
        return Html.fromHtml(String.format("阵容设置(<font color=\"#fb5b35\">%s</font>/%s)", selectedCount, totalCount));
    }

    public String getTeamNumberText() {
        return ASUtils.getTeamNumberText(userMatch.teamMember);
    }

    public String getPositionLabel() {
        return ProtoUtils.getPlayerPositionName(userMatch.teamMember.positon);
    }

    public boolean isStarting() {
        return userMatch != null && userMatch.teamMember != null && ProtoUtils.getOrDefaultEnum(userMatch.teamMember.playerOrder, PBPlayerMatchOrder.class) == PBPlayerMatchOrder.PMO_STARTING;
    }

    public boolean isSubstitute() {
        return userMatch != null && userMatch.teamMember != null && ProtoUtils.getOrDefaultEnum(userMatch.teamMember.playerOrder, PBPlayerMatchOrder.class) == PBPlayerMatchOrder.PMO_SUBSTITUTE;
    }

    /**
     * Rebuilds the team member with the new order, then rebuilds the user match around it and
     * replaces the held one. All other fields carry over through newBuilder. Requires a player
     * row.
     */
    public void setPlayerOrder(PBPlayerMatchOrder order) {
        PBTeamMember member = userMatch.teamMember.newBuilder()
                .playerOrder(order)
                .build();
        userMatch = userMatch.newBuilder()
                .teamMember(member)
                .build();
        notifyChange();
    }
}
