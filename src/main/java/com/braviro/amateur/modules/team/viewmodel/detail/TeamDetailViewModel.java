/*
 * Wraps a team detail response for data binding and keeps a cached membership flag in step with
 * it. The constructor and setDetailInfo both derive teamMember from the response's isTeamMember,
 * and join and leave rebuild the response and flip the flag together. Each mutator replaces the
 * immutable response with a rebuilt copy, then calls notifyChange so every bound getter is
 * re-read. Getters read detailInfo.team directly, so a response is expected to carry a team.
 */
package com.braviro.amateur.modules.team.viewmodel.detail;

import android.databinding.BaseObservable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.as.protos.team.PBTeamDetailInfoRsp;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

public class TeamDetailViewModel extends BaseObservable {
    private PBTeamDetailInfoRsp detailInfo;
    /**
     * Cached copy of the response's isTeamMember, with null read as false. isTeamMember,
     * isNotMember, shouldShowMemberActions, canEditTeam and getActionMargin read this field, not
     * the response.
     */
    private boolean teamMember;
    /**
     * Set once by the caller and read only by shouldShowMemberActions.
     */
    private boolean restricted;

    public TeamDetailViewModel(PBTeamDetailInfoRsp detailInfo, boolean restricted) {
        this.detailInfo = detailInfo;
        this.teamMember = Values.booleanOrFalse(detailInfo.isTeamMember);
        this.restricted = restricted;
    }

    public PBTeamDetailInfoRsp getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(PBTeamDetailInfoRsp detailInfo) {
        this.detailInfo = detailInfo;
        this.teamMember = Values.booleanOrFalse(this.detailInfo.isTeamMember);
        notifyChange();
    }

    /**
     * Moves fansCount one step in the direction of the new state. For example, 10 becomes 11 on
     * follow and 9 on unfollow. The count changes on every call, so callers should pass only a
     * real change of state.
     */
    public void setFollow(boolean follow) {
        // 粉丝数量变化
        int fansCount = Values.intOrZero(detailInfo.team.fansCount) + (follow ? 1 : -1);
        this.detailInfo = detailInfo.newBuilder()
                .team(detailInfo.team.newBuilder().isFollow(follow).fansCount(fansCount).build())
                .build();
        notifyChange();
    }

    public String getMemberCountText() {
        return String.valueOf(Values.intOrZero(detailInfo.team.memberCount));
    }

    public String getAvgAgeText() {
        // A missing or zero average shows as "-". Otherwise the number's string form is shown,
        // e.g. 23 gives "23". getAvgHeightText follows the same rule.
        return detailInfo.avgAge != null && detailInfo.avgAge.intValue() != 0 ? "" + detailInfo.avgAge : "-";
    }

    public String getAvgHeightText() {
        return detailInfo.avgHeight != null && detailInfo.avgHeight.intValue() != 0 ? "" + detailInfo.avgHeight : "-";
    }

    public String getFansCountText() {
        return String.valueOf(Values.intOrZero(detailInfo.team.fansCount));
    }

    public boolean isFollowed() {
        // A manager always reads as followed, whatever isFollow holds.
        return isManager() || Values.booleanOrFalse(detailInfo.team.isFollow);
    }


    public boolean isManager() {
        // True when the creator's userId is the current user's, or when the response's isTeamMember is
        // set. This reads the response directly, not the cached teamMember field.
        return Numbers.isEqual(detailInfo.team.createUser.userId, AppContext.component().userManager().getUserId())
                || Values.booleanOrFalse(detailInfo.isTeamMember);
    }

    public boolean isNotMember() {
        return !isTeamMember();
    }

    public boolean isTeamMember() {
        return teamMember;
    }

    public boolean shouldShowMemberActions() {
        // Members always see the actions, and non-members see them only when not restricted.
        return teamMember || !restricted;
    }

    public boolean canEditTeam() {
        // Needs both the cached member flag and a logged-in user.
        return teamMember && AppContext.component().userManager().isLoggedIn();
    }

    public int getActionMargin() {
        // Non-members get the larger dp_76 margin, and members get dp_10.
        return Views.getDimenPixelSize(isNotMember() ? R.dimen.dp_76 : R.dimen.dp_10);
    }


    public void join() {
        // Rebuilds the response as well as setting the flag, so isManager, which reads
        // isTeamMember from the response, agrees with isTeamMember.
        this.detailInfo = this.detailInfo.newBuilder().isTeamMember(true).build();
        teamMember = true;
        notifyChange();
    }

    public void leave() {
        // Mirror of join: it clears both the response flag and the cached field before notifying.
        this.detailInfo = this.detailInfo.newBuilder().isTeamMember(false).build();
        teamMember = false;
        notifyChange();
    }
}
