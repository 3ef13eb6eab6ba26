/*
 * Fills one row of an audited-team list from a TeamAudit. The team avatar, name and member count
 * come from the team inside the audit's apply record. The area subtitle, paid flag, status text
 * and status color come from the audit's own getters. setAudit, or a whole-object change
 * notification, sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * both bits under the lock and rewrites all six bound views when either is set.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.utils.binding.BDAdapters;

public class TeamLeagueApplyAuditedItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all seven views are found by their binding tags, so the constructor clears
     * each tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView memberCountText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView resultText;
    @NonNull
    public final com.braviro.amateur.view.AutoScaleTextView nameText;
    // variables
    @Nullable
    private com.braviro.amateur.modules.league.viewmodel.join.TeamAudit mAudit;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeamLeagueApplyAuditedItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, slot 0, which setAudit fills with the audit.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.memberCountText = (android.widget.TextView) bindings[4];
        this.memberCountText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.resultText = (android.widget.TextView) bindings[6];
        this.resultText.setTag(null);
        this.nameText = (com.braviro.amateur.view.AutoScaleTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit; executeBindings treats this bit
                // the same as a changed audit.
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
        // Only variable id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setAudit((com.braviro.amateur.modules.league.viewmodel.join.TeamAudit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAudit(@Nullable com.braviro.amateur.modules.league.viewmodel.join.TeamAudit Audit) {
        // Moves the slot-0 listener to the new audit, so its notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Audit);
        this.mAudit = Audit;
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
                return onAuditChanged((com.braviro.amateur.modules.league.viewmodel.join.TeamAudit) object, fieldId);
        }
        return false;
    }
    private boolean onAuditChanged(com.braviro.amateur.modules.league.viewmodel.join.TeamAudit Audit, int fieldId) {
        switch (fieldId) {
            // 0 reports a change of the whole audit
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Notifications about individual fields return false and do not refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a change that arrives
            // mid-pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String auditApplySubTitle = null;
        int auditStateColor = 0;
        java.lang.Object teamMemberCount = null;
        java.lang.String teamMemberCountText = null;
        boolean auditPaid = false;
        // Read once, so the whole pass uses one audit even if setAudit runs in the meantime.
        com.braviro.amateur.modules.league.viewmodel.join.TeamAudit audit = mAudit;
        java.lang.String teamLogo = null;
        java.lang.String auditState = null;
        com.braviro.as.protos.league.PBTeamLeagueApply auditApply = null;
        com.braviro.as.protos.team.PBTeam auditTeam = null;
        java.lang.String auditTeamName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null audit, paid stays false, the color stays 0, and the apply record and
            // every text stay null.
            if (audit != null) {
                auditPaid = audit.isPaid();
                auditStateColor = audit.getStatusColor();
                auditApplySubTitle = audit.getAreaText();
                auditApply = audit.getApply();
                auditState = audit.getStatusText();
            }

            // Each link of the audit, apply and team chain is null-checked. A gap anywhere leaves
            // the logo, the name and the member count null.
            if (auditApply != null) {
                auditTeam = auditApply.team;
            }
            if (auditTeam != null) {
                teamMemberCount = auditTeam.memberCount;
                teamLogo = auditTeam.logo;
                auditTeamName = auditTeam.name;
            }
            // The count is held as an Object so that a missing team passes null, and
            // Strings.toStringOrEmpty turns it into the shown text.
            teamMemberCountText = com.braviro.commons.utils.Strings.toStringOrEmpty(teamMemberCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo, possibly null, is handed to BDAdapters.bindTeam to load into the circular
            // avatar.
            com.braviro.amateur.utils.binding.BDAdapters.bindTeam(this.avatarImage, teamLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, auditApplySubTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, teamMemberCountText);
            // statusText's visibility follows whether the audit is paid, while resultText carries
            // the audit's status text.
            this.statusText.setVisibility(BDAdapters.toVisibility(auditPaid));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, auditState);
            // setTextColor reads the int as an ARGB color, so the default of 0 left by a null
            // audit draws the status fully transparent.
            this.resultText.setTextColor(auditStateColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, auditTeamName);
        }
    }
}
