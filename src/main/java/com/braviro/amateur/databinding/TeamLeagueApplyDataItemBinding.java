/*
 * Binds one team-member row to a TeamMember. Nine views are located once, and each rebind copies
 * the member's name, number, position text, size text and three visibility flags into them, along
 * with the user proto reached through the member's team-member proto. setMember and whole-object
 * notifications from the registered member share dirty bit 0x1, and the constructor's
 * invalidateAll sets 0x2. executeBindings rewrites every bound view when either bit is present. If
 * the member or its team-member proto is null, the affected values stay null or false and are
 * still applied.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;

public class TeamLeagueApplyDataItemBinding extends ViewDataBinding {
    
    @NonNull
    public final UserAvatarView avatarView;
    
    @NonNull
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final TextView infoText;
    
    @NonNull
    public final TextView numberText;
    
    @NonNull
    public final TextView tagText;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // With no id-only views, every one of the 9 slots is found through its binding tag.
        viewIdMap = null;
    }
    @NonNull
    private final TextView nameText;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView contactText;
    @NonNull
    private final ImageView badgeImage;

    public TeamLeagueApplyDataItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, filled with the member by setMember.
        super(bindingComponent, root, 1);
        // Slot indices are fixed by the layout: for example, the root is slot 0 and the badge
        // image is slot 8, as the casts below assume.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap);
        this.avatarView = (UserAvatarView) bindings[2];
        this.avatarView.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.contactText = (TextView) bindings[6];
        this.contactText.setTag(null);
        this.badgeImage = (ImageView) bindings[8];
        this.badgeImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoText = (TextView) bindings[1];
        this.infoText.setTag(null);
        this.numberText = (TextView) bindings[3];
        this.numberText.setTag(null);
        this.tagText = (TextView) bindings[7];
        this.tagText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass runs even before setMember is called and
        // binds the default null and false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces every binding, so any pending 0x1 is dropped without effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the member variable
        if (8 == variableId) {
            // A wrong type throws ClassCastException; other ids change nothing and return false.
            setMember((TeamMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable TeamMember member) {
        // Moves the slot-0 listener to this member, so its whole-object notifications set 0x1
        // through onMemberChanged; null only unregisters.
        updateRegistration(0, member);
        this.mMember = member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMemberChanged((TeamMember) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the all-properties id, marks the member dirty; single-property notifications
     * return false.
     */
    private boolean onMemberChanged(TeamMember object, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets the
            // bits again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean memberContactVisible = false;
        java.lang.String memberNumber = null;
        java.lang.String memberContact = null;
        java.lang.String memberName = null;
        TeamMember member = mMember;
        java.lang.String memberInfo = null;
        boolean memberTagVisible = false;
        boolean memberBadgeVisible = false;
        PBUser memberUser = null;
        PBTeamMember memberTeamMember = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The values come from these getters: contact-row visibility from isShowSize(),
                // its text from getClothSizeText(), the info text from getPosition(), the tag from
                // isExtraAdded() and the badge from isAuthenticated().
                if (member != null) {
                    // read member.isContactVisible
                    memberContactVisible = member.isShowSize();
                    // read member.number
                    memberNumber = member.getNumberText();
                    // read member.contact
                    memberContact = member.getClothSizeText();
                    // read member.teamMember
                    memberTeamMember = member.getPbTeamMember();
                    // read member.name
                    memberName = member.getUserName();
                    // read member.info
                    memberInfo = member.getPosition();
                    // read member.isTagVisible
                    memberTagVisible = member.isExtraAdded();
                    // read member.isBadgeVisible
                    memberBadgeVisible = member.isAuthenticated();
                }


                // Only the user proto is taken from the team member; if getPbTeamMember() returns
                // null, bindPbUser receives null.
                if (memberTeamMember != null) {
                    // read member.teamMember.user
                    memberUser = memberTeamMember.user;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BDAdapters.bindPbUser(this.avatarView, memberUser);
            TextViewBindingAdapter.setText(this.nameText, memberName);
            // divider and contactText share memberContactVisible, so they show or hide together;
            // contactText gets its text even while hidden.
            this.divider.setVisibility(BDAdapters.toVisibility(memberContactVisible));
            TextViewBindingAdapter.setText(this.contactText, memberContact);
            this.contactText.setVisibility(BDAdapters.toVisibility(memberContactVisible));
            this.badgeImage.setVisibility(BDAdapters.toVisibility(memberBadgeVisible));
            TextViewBindingAdapter.setText(this.infoText, memberInfo);
            TextViewBindingAdapter.setText(this.numberText, memberNumber);
            // For tagText only visibility is bound; its text is not set by this binding.
            this.tagText.setVisibility(BDAdapters.toVisibility(memberTagVisible));
        }
    }
    /**
     * Holds the member between setMember and the next executeBindings, which reads it once.
     */
    @Nullable
    private TeamMember mMember;
    // bit 0 (0x1L): member changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
}
