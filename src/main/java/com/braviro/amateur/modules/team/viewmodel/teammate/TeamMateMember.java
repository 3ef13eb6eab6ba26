/*
 * Wraps one team member proto for a roster row and derives position text, display name, self
 * check, number text, and role and new-member icons from it. The proto is never changed in place:
 * each mutator builds a new copy with newBuilder and swaps it into member. It then notifies either
 * the single bindable property it affects (roleIcon or newJoinIcon) or everything. A selected flag
 * sits alongside for selection lists and is not part of the proto.
 */
package com.braviro.amateur.modules.team.viewmodel.teammate;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.team.PBTeamMajorRole;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBUpdateTeamMemberReq;
import com.braviro.as.protos.user.PBUserType;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

import java.util.List;

public class TeamMateMember extends BaseObservable {

    private PBTeamMember member;

    private boolean selected = false;

    public TeamMateMember(PBTeamMember member) {
        this.member = member;
    }

    public PBTeamMember getMember() {
        return member;
    }

    public String getPositionText() {
        return ProtoUtils.getPlayerPositionName(member.positon);
    }

    public boolean isSelf() {
        // A user id that intOrZero reads as zero never counts as self, even if the user manager
        // also reports zero.
        return Values.intOrZero(member.user.userId) != 0 && member.user.userId == AppContext.component().userManager().getUserId();
    }

    public String getUserDisplayName() {
        return ASUtils.getNickName(member.user);
    }

    public boolean isNormalRegister() {
        return ProtoUtils.getOrDefaultEnum(member.user.type, PBUserType.class) == PBUserType.USER_NORMAL_REGISTER;
    }

    public String getTeamNumberText() {
        return ASUtils.getTeamNumberText(member);
    }

    @Bindable
    public Drawable getRoleIcon() {

        // List order decides: the first role that is coach, leader, vice-leader or creator picks
        // the icon, so [TEAM_CREATOR, TEAM_LEADER] shows the founder icon. Other roles are
        // skipped, and if none matches the result is null.
        for (PBTeamMajorRole r : member.role) {
            switch (r) {
                case TEAM_COACH:
                    return Views.getDrawable(R.drawable.icon_coach);
                case TEAM_LEADER:
                    return Views.getDrawable(R.drawable.icon_captain);
                case TEAM_VICELEADER:
                    return Views.getDrawable(R.drawable.icon_vicecaptain);
                case TEAM_CREATOR:
                    return Views.getDrawable(R.drawable.icon_founder);
            }
        }
        return null;
    }

    @Bindable
    public Drawable getNewJoinIcon() {
        return Values.booleanOrFalse(member.recentJoin) ? Views.getDrawable(R.drawable.icon_new) : null;
    }

    public boolean isCreator() {
        // A null member or an empty role list is never the creator.
        if (member == null || Collections.isEmpty(member.role)) {
            return false;
        }
        for (PBTeamMajorRole role : member.role) {
            if (role == PBTeamMajorRole.TEAM_CREATOR) {
                return true;
            }
        }
        return false;
    }

    public void setRoles(List<PBTeamMajorRole> roles) {
        member = member.newBuilder()
                .role(roles)
                .build();
        // Only roleIcon is refreshed, since it is the bindable value derived from the roles.
        notifyPropertyChanged(BR.roleIcon);
    }

    public void update(PBUpdateTeamMemberReq req) {

        // Position and number are always overwritten with whatever values req carries.
        PBTeamMember.Builder builder = member.newBuilder()
                .positon(req.pos)
                .teamNumber(req.number);
        // The nickname is replaced only when req.name passes allNotBlank, so a blank name keeps
        // the current one.
        if (Strings.allNotBlank(new String[]{req.name})) builder.user(member.user.newBuilder().nickName(req.name).build()); // 更新队员昵称
        member = builder.build();
        // notifyChange because position text, number text and display name can all change at once.
        notifyChange();
    }

    public void clearRecentJoin() {
        member = member.newBuilder()
                .recentJoin(false)
                .build();
        // With recentJoin false, getNewJoinIcon returns null, so only that property is refreshed.
        notifyPropertyChanged(BR.newJoinIcon);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // Kept only in this wrapper, so rebuilding member leaves it as it is; setting it sends no
        // change notification.
        this.selected = selected;
    }
}
