/*
 * Binds one team-member row from a TeamMateMember: avatar, nickname, display text and role text,
 * plus drawables on the right of the nickname and role views. The member's changes are tracked per
 * field id, each with its own dirty bit, so executeBindings refreshes only the views that depend
 * on what changed. setMember registers the member at slot 0 and sets bit 1. Notifications reach
 * onMemberChange through onFieldChange, and executeBindings snapshots and clears the bits, then
 * applies each group of views under its own mask. The buttons, call and setting icons and the
 * settings panel are exposed for the caller.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.teammate.TeamMateMember;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;

public class TeamMateFragmentTeamMemberItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button btnDisbandRemove;

    @NonNull
    public final Button btnEditData;

    @NonNull
    public final Button btnRoleCertificate;

    @NonNull
    public final UserAvatarView avatarView;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout llSettings;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout rlTeamMemberItem;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvDisplayName;

    @NonNull
    public final TextView tvRoleName;
    /**
     * Bit 1 means the member was replaced or field 0 changed, bit 2 means field 21 changed, bit 4
     * means field 18 changed, and bit 8 means invalidateAll.
     */
    private long mDirtyFlags;
    /**
     * Current row data, which may be null. getMember returns it as stored.
     */
    @Nullable
    private TeamMateMember member;

    public TeamMateFragmentTeamMemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Twelve slots: 0 to 4 are the root and the four bound views, matched without ids. Slots 5
        // to 11 come from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnDisbandRemove = (Button) bindings[11];
        this.btnEditData = (Button) bindings[9];
        this.btnRoleCertificate = (Button) bindings[10];
        this.avatarView = (UserAvatarView) bindings[2];
        this.avatarView.setTag(null);
        this.ivCall = (ImageView) bindings[6];
        this.ivSetting = (ImageView) bindings[7];
        this.llSettings = (LinearLayout) bindings[8];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlTeamMemberItem = (LinearLayout) bindings[5];
        this.tvNickname = (TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvDisplayName = (TextView) bindings[1];
        this.tvDisplayName.setTag(null);
        this.tvRoleName = (TextView) bindings[4];
        this.tvRoleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is included in every mask in executeBindings (15, 13, 9 and 11), so it redraws
            // the whole row.
            this.mDirtyFlags = 8L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted and routed to setMember.
        if (8 == variableId) {
            setMember((TeamMateMember) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMember(@Nullable TeamMateMember member) {
        // Registration comes before storing, so notifications from the new member reach
        // onMemberChange.
        updateRegistration(0, member);
        this.member = member;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public TeamMateMember getMember() {
        return this.member;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMemberChange((TeamMateMember) object, fieldId);
        }
        return false;
    }

    private boolean onMemberChange(TeamMateMember member, int fieldId) {
        // Each recognised field id sets its own bit and returns true. Any other id returns false
        // and leaves the flags unchanged.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 21:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 18:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // All values start as null, so a missing member binds null text, drawables and user.
        Drawable memberRoleIcon = null;
        Drawable memberStatusIcon = null;
        PBUser memberUser = null;
        String memberNickname = null;
        PBTeamMember teamMember = null;
        String memberRoleName = null;
        String memberDisplayName = null;
        TeamMateMember member = this.member;

        // Mask 15 matches any of the four bits and gates every read from the member.
        if ((dirtyFlags & 15L) != 0) {

            // Mask 13 covers bits 1, 4 and 8, so the new-join icon is re-read on replacement, a
            // field-18 change or a full invalidate.
            if ((dirtyFlags & 13L) != 0) {

                if (member != null) {
                    memberStatusIcon = member.getNewJoinIcon();
                }
            }
            // Mask 9 covers bits 1 and 8, so texts and user are re-read only on replacement or a
            // full invalidate, not on a field-21 or field-18 change alone.
            if ((dirtyFlags & 9L) != 0) {

                if (member != null) {
                    memberDisplayName = member.getTeamNumberText();
                    teamMember = member.getMember();
                    memberNickname = member.getUserDisplayName();
                    memberRoleName = member.getPositionText();
                }

                // teamMember stays null when member is null, so memberUser is null and bindPbUser
                // receives null.
                if (teamMember != null) {
                    memberUser = teamMember.user;
                }
            }
            // Mask 11 covers bits 1, 2 and 8. For example, a field-21 notification gives flags 2:
            // 2 & 11 = 2, while 2 & 9 and 2 & 13 are both 0, so only the nickname's right drawable
            // is reset.
            if ((dirtyFlags & 11L) != 0) {

                if (member != null) {
                    memberRoleIcon = member.getRoleIcon();
                }
            }
        }

        if ((dirtyFlags & 9L) != 0) {

            BDAdapters.bindPbUser(this.avatarView, memberUser);
            TextViewBindingAdapter.setText(this.tvNickname, memberNickname);
            TextViewBindingAdapter.setText(this.tvDisplayName, memberDisplayName);
            TextViewBindingAdapter.setText(this.tvRoleName, memberRoleName);
        }

        if ((dirtyFlags & 11L) != 0) {

            // The role icon goes to the right of the nickname, not the role text view.
            TextViewBindingAdapter.setDrawableRight(this.tvNickname, memberRoleIcon);
        }

        if ((dirtyFlags & 13L) != 0) {

            // The new-join icon is placed to the right of the role text.
            TextViewBindingAdapter.setDrawableRight(this.tvRoleName, memberStatusIcon);
        }
    }

    static {
        // Ids for the views exposed only to the caller. Slots 1 to 4 are bound views matched
        // without ids.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.rl_team_member_item, 5);
        sViewsWithIds.put(R.id.iv_call, 6);
        sViewsWithIds.put(R.id.iv_setting, 7);
        sViewsWithIds.put(R.id.ll_settings, 8);
        sViewsWithIds.put(R.id.btn_edit_data, 9);
        sViewsWithIds.put(R.id.btn_role_certificate, 10);
        sViewsWithIds.put(R.id.btn_disband_remove, 11);
    }
}
