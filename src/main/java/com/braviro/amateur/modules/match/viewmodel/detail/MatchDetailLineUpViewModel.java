/*
 * Presents one row of a side-by-side lineup, pairing a home player slot with an away player slot.
 * Either slot may be null, and each getter takes a home flag to pick a side and null-checks the
 * slot and its team member before reading, passing null on to the ASUtils or ProtoUtils helper
 * when something is missing. The row background is shared by both sides and marks the row when
 * either player is a substitute.
 */
package com.braviro.amateur.modules.match.viewmodel.detail;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.team.PBPlayerMatchOrder;
import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Views;

public class MatchDetailLineUpViewModel extends BaseObservable implements BaseViewModel{

    private PBUserMatch homeMatch;
    private PBUserMatch awayMatch;

    public MatchDetailLineUpViewModel(PBUserMatch homeMatch, PBUserMatch awayMatch) {
        this.homeMatch = homeMatch;
        this.awayMatch = awayMatch;
    }

    public PBUserMatch getAwayMatch() {
        return awayMatch;
    }

    public PBUserMatch getHomeMatch() {
        return homeMatch;
    }

    /**
     * INVISIBLE instead of GONE keeps the empty side's space, so the other side's column stays in
     * place.
     */
    public int getMemberVisibility(boolean home) {
        if (home) {
            return homeMatch != null ? View.VISIBLE : View.INVISIBLE;
        } else {
            return awayMatch != null ? View.VISIBLE : View.INVISIBLE;
        }
    }

    /**
     * When the slot is null a null member is passed on, leaving the text for a missing player to
     * ASUtils.
     */
    public String getTeamNumberText(boolean home) {
        PBTeamMember pbTeamMember;
        if (home) {
            pbTeamMember = homeMatch != null ? homeMatch.teamMember : null;
        } else {
            pbTeamMember = awayMatch != null ? awayMatch.teamMember : null;
        }
        return ASUtils.getTeamNumberText(pbTeamMember);
    }

    /**
     * The user is read two levels down, so both the slot and its team member are checked before
     * reaching it.
     */
    public String getMemberUserName(boolean home) {
        PBUser user;
        if (home) {
            user = homeMatch != null && homeMatch.teamMember != null ? homeMatch.teamMember.user : null;
        } else {
            user = awayMatch != null && awayMatch.teamMember != null ? awayMatch.teamMember.user : null;
        }
        return ASUtils.getNickName(user);
    }

    /**
     * With no slot or no team member, a null position is handed to getPlayerPositionShortName.
     */
    public String getMemberPositionText(boolean home) {
        PBPlayerPosition pbPlayerPosition;
        if (home) {
            pbPlayerPosition = homeMatch != null && homeMatch.teamMember != null ? ProtoUtils.getOrDefaultEnum(homeMatch.teamMember.positon, PBPlayerPosition.class) : null;
        } else {
            pbPlayerPosition = awayMatch != null && awayMatch.teamMember != null ? ProtoUtils.getOrDefaultEnum(awayMatch.teamMember.positon, PBPlayerPosition.class) : null;
        }
        return ProtoUtils.getPlayerPositionShortName(pbPlayerPosition);
    }

    /**
     * White unless either side's member is a substitute; e.g. home starter and away substitute
     * gives yellow, since either check alone switches it.
     */
    public Drawable getBackgroundDrawable() {
        Drawable result = Views.getDrawable(R.drawable.core_ripple_bg_white);
        if (homeMatch != null && homeMatch.teamMember != null && homeMatch.teamMember.playerOrder == PBPlayerMatchOrder.PMO_SUBSTITUTE) {
            result = Views.getDrawable(R.drawable.core_ripple_bg_yellow);
        }
        if (awayMatch != null && awayMatch.teamMember != null && awayMatch.teamMember.playerOrder == PBPlayerMatchOrder.PMO_SUBSTITUTE) {
            result = Views.getDrawable(R.drawable.core_ripple_bg_yellow);
        }
        return result;
    }
}
