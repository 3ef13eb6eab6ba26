/*
 * Binds one pending-audit row for a league application to a TeamAudit. The team's logo, name and
 * member count come from the audit's PBTeamLeagueApply proto and its team. The title, a badge flag
 * and the visibility of the approve and reject buttons come from the audit's own getters. setAudit
 * and whole-object notifications from the registered audit set bit 0x1, invalidateAll sets 0x2,
 * and executeBindings rewrites all seven bound views when either bit is present. Missing links in
 * the audit → apply → team chain leave null or false values, and these are still applied.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.league.viewmodel.join.TeamAudit;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.AutoScaleTextView;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Strings;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamLeagueApplyPendingAuditItemBinding extends ViewDataBinding {
    
    @NonNull
    public final Button approveButton;
    
    @NonNull
    public final Button rejectButton;
    
    @NonNull
    public final CircleImageView logoImage;
    
    @NonNull
    private final RelativeLayout rootLayout;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView countText;
    
    @NonNull
    public final TextView badgeText;
    
    @NonNull
    public final AutoScaleTextView teamNameText;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // No id-only views: all 8 slots, including both buttons, are found through binding tags.
        viewIdMap = null;
    }

    public TeamLeagueApplyPendingAuditItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, filled with the audit by setAudit.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        // Both buttons are tagged views here because their visibility is bound below.
        this.approveButton = (Button) bindings[6];
        this.approveButton.setTag(null);
        this.rejectButton = (Button) bindings[7];
        this.rejectButton.setTag(null);
        this.logoImage = (CircleImageView) bindings[1];
        this.logoImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.badgeText = (TextView) bindings[5];
        this.badgeText.setTag(null);
        this.teamNameText = (AutoScaleTextView) bindings[2];
        this.teamNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; set by the constructor, so the first pass runs even with no
                // audit.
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
        // 8 is the id of the audit variable
        if (8 == variableId) {
            // A wrong type throws ClassCastException; other ids return false and change nothing.
            setAudit((TeamAudit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAudit(@Nullable TeamAudit audit) {
        // Moves the slot-0 listener to this audit; null only unregisters the previous one.
        updateRegistration(0, audit);
        this.mAudit = audit;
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
                return onAuditChanged((TeamAudit) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the all-properties id, marks the audit dirty; single-property notifications
     * return false.
     */
    private boolean onAuditChanged(TeamAudit object, int fieldId) {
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
            // Copied and cleared under the lock, so a change during this pass sets the flags again
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Typed Object to carry the proto's memberCount into Strings.toStringOrEmpty.
        java.lang.Object auditApplyTeamMemberCount = null;
        java.lang.String memberCountText = null;
        TeamAudit audit = mAudit;
        boolean auditActionVisible = false;
        java.lang.String auditTitle = null;
        boolean auditBadgeVisible = false;
        PBTeam auditApplyTeam = null;
        java.lang.String auditApplyTeamLogo = null;
        PBTeamLeagueApply auditApply = null;
        java.lang.String auditApplyTeamName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The values come from these getters: badge visibility from isPaid(), button
                // visibility from isSelected(), and the title from getAreaText().
                if (audit != null) {
                    // read audit.isBadgeVisible
                    auditBadgeVisible = audit.isPaid();
                    // read audit.isActionVisible
                    auditActionVisible = audit.isSelected();
                    // read audit.title
                    auditTitle = audit.getAreaText();
                    // read audit.apply
                    auditApply = audit.getApply();
                }


                if (auditApply != null) {
                    // read audit.apply.team
                    auditApplyTeam = auditApply.team;
                }


                // Without a team, memberCount, logo and name stay null; Strings.toStringOrEmpty
                // after this block is still called, in that case with null.
                if (auditApplyTeam != null) {
                    // read audit.apply.team.memberCount
                    auditApplyTeamMemberCount = auditApplyTeam.memberCount;
                    // read audit.apply.team.logo
                    auditApplyTeamLogo = auditApplyTeam.logo;
                    // read audit.apply.team.name
                    auditApplyTeamName = auditApplyTeam.name;
                }


                // read Strings.toStringOrEmpty(audit.apply.team.memberCount)
                memberCountText = Strings.toStringOrEmpty(auditApplyTeamMemberCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Approve and reject share one flag, so they always show or hide as a pair.
            this.approveButton.setVisibility(BDAdapters.toVisibility(auditActionVisible));
            this.rejectButton.setVisibility(BDAdapters.toVisibility(auditActionVisible));
            BDAdapters.bindImage(this.logoImage, auditApplyTeamLogo);
            TextViewBindingAdapter.setText(this.titleText, auditTitle);
            TextViewBindingAdapter.setText(this.countText, memberCountText);
            this.badgeText.setVisibility(BDAdapters.toVisibility(auditBadgeVisible));
            TextViewBindingAdapter.setText(this.teamNameText, auditApplyTeamName);
        }
    }
    /**
     * The last audit passed to setAudit, read once per pass.
     */
    @Nullable
    private TeamAudit mAudit;
    // bit 0 (0x1L): audit changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
}
