/*
 * Binds one team member in a selectable list and exposes the member's display name, position name
 * and a selection flag.
 */
package com.braviro.amateur.modules.team.viewmodel.member;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.commons.ui.mvp.BaseViewModel;

public class MemberAuthViewModel extends BaseObservable implements BaseViewModel {
    private PBTeamMember member;
    private boolean selected;

    public MemberAuthViewModel(PBTeamMember menber) {
        this.member = menber;
    }

    public PBTeamMember getMember() {
        return member;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // Setting the same value returns early, so bound views are notified only when the
        // selection actually flips.
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        notifyChange();
    }

    public String getUserName() {
        // The name comes from ASUtils.getDisplayName applied to the member's user proto.
        return ASUtils.getDisplayName(member.user);
    }

    public String getPositionName() {
        return ProtoUtils.getPlayerPositionName(member.positon);
    }
}
