/*
 * Binds one row of a team member list to a TeamMember: checkbox, avatar, name, the position in the
 * remark line, the number text and a clothing size line with its divider. setTeamMember stores the
 * member, listens to it and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings
 * clears the bits under the lock, reads all nine getters once and applies them, so a change to any
 * field refreshes every view. Several views share one flag and so stay in step: isJoinOrAddApply
 * drives the checkbox, status and footer divider visibility and the action area's clickability,
 * and isEligible enables both the checkbox and the action area.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;

public class TeamMemberItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Index 11 is the only view found by id rather than by a binding tag; it has no
        // expressions, so the constructor maps it but does not clear its tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_name_info, 11);
    }

    @Nullable
    private TeamMember mTeamMember;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final View divider;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final UserAvatarView avatarView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final LinearLayout nameInfoLayout;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView infoView;

    public TeamMemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // Twelve slots, 0 to 11; each cast below has to match the view type at that index in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewIds);
        this.checkBox = (CheckBox) bindings[10];
        this.checkBox.setTag(null);
        this.avatarView = (UserAvatarView) bindings[3];
        this.avatarView.setTag(null);
        this.nameInfoLayout = (LinearLayout) bindings[11];
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameView = (TextView) bindings[5];
        this.nameView.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.infoView = (TextView) bindings[7];
        this.infoView.setTag(null);
        this.actionLayout = (RelativeLayout) bindings[1];
        this.actionLayout.setTag(null);
        this.statusView = (TextView) bindings[8];
        this.statusView.setTag(null);
        this.phoneView = (TextView) bindings[2];
        this.phoneView.setTag(null);
        this.remarkView = (TextView) bindings[4];
        this.remarkView.setTag(null);
        this.footerDivider = (View) bindings[9];
        this.footerDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Resetting to 0x2 alone is enough because executeBindings treats 0x1 and 0x2
                // alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 8 returns false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setTeamMember((TeamMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeamMember(@Nullable TeamMember TeamMember) {
        // The listener in slot 0 moves to the new member before it is stored; with a null member
        // the listener is removed and every view is reset on the next pass.
        updateRegistration(0, TeamMember);
        this.mTeamMember = TeamMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The view update is deferred: notifyPropertyChanged informs this binding's own observers
        // and requestRebind schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTeamMemberChanged((TeamMember) object, fieldId);
        }
        return false;
    }
    private boolean onTeamMemberChanged(TeamMember TeamMember, int fieldId) {
        // Field id 0 is the only change that marks the row dirty; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step, so updates arriving mid-pass set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean teamMemberInfoVisible = false;
        String teamMemberRemark = null;
        String teamMemberInfo = null;
        boolean teamMemberEnabled = false;
        PBTeamMember teamMemberPbTeamMember = null;
        PBUser teamMemberPbUser = null;
        String teamMemberName = null;
        String teamMemberPhone = null;
        boolean teamMemberChecked = false;
        boolean teamMemberSelectable = false;
        TeamMember teamMember = mTeamMember;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null member leaves every flag false and every text null, so the row is
                    // unchecked, disabled and not clickable until a member is set.
                    if (teamMember != null) {
                        teamMemberInfoVisible = teamMember.isShowSize();
                        teamMemberRemark = teamMember.getPosition();
                        teamMemberInfo = teamMember.getClothSizeText();
                        teamMemberEnabled = teamMember.isEligible();
                        teamMemberPbTeamMember = teamMember.getPbTeamMember();
                        teamMemberName = teamMember.getUserName();
                        teamMemberPhone = teamMember.getNumberText();
                        teamMemberChecked = teamMember.isChecked();
                        teamMemberSelectable = teamMember.isJoinOrAddApply();
                    }
                    // The avatar's user comes from the protobuf member; a missing protobuf member
                    // passes null to bindPbUser.
                    if (teamMemberPbTeamMember != null) {
                        teamMemberPbUser = teamMemberPbTeamMember.user;
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // Checked and enabled states are set separately, so a checked box can still be
                    // shown disabled when isEligible is false.
                    CompoundButtonBindingAdapter.setChecked(this.checkBox, teamMemberChecked);
                    this.checkBox.setEnabled(teamMemberEnabled);
                    this.checkBox.setVisibility(BDAdapters.toVisibility(teamMemberSelectable));
                    BDAdapters.bindPbUser(this.avatarView, teamMemberPbUser);
                    TextViewBindingAdapter.setText(this.nameView, teamMemberName);
                    // The divider and the info line both take isShowSize, so they are always given
                    // the same visibility.
                    this.divider.setVisibility(BDAdapters.toVisibility(teamMemberInfoVisible));
                    TextViewBindingAdapter.setText(this.infoView, teamMemberInfo);
                    this.infoView.setVisibility(BDAdapters.toVisibility(teamMemberInfoVisible));
                    // The action area takes clickability from isJoinOrAddApply and enabled state
                    // from isEligible, so it can be clickable yet disabled.
                    this.actionLayout.setClickable(teamMemberSelectable);
                    this.actionLayout.setEnabled(teamMemberEnabled);
                    this.statusView.setVisibility(BDAdapters.toVisibility(teamMemberSelectable));
                    TextViewBindingAdapter.setText(this.phoneView, teamMemberPhone);
                    TextViewBindingAdapter.setText(this.remarkView, teamMemberRemark);
                    this.footerDivider.setVisibility(BDAdapters.toVisibility(teamMemberSelectable));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
