/*
 * Shows the reviewing text of a TeamAudit in a single text view. setAudit, or a whole-object
 * change notification from the audit, sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the flags and rewrites the text when either bit is set.
 * Every access to the flags happens under the binding's lock.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TeamLeagueApplyAuditReviewingLabelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view ids are mapped, so both views are found by their binding tags, and the constructor
     * clears both tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView reviewingText;
    // variables
    @Nullable
    private com.braviro.amateur.modules.league.viewmodel.join.TeamAudit mAudit;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeamLeagueApplyAuditReviewingLabelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, slot 0, which setAudit fills.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewingText = (android.widget.TextView) bindings[1];
        this.reviewingText.setTag(null);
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
            // Marks the audit bit, so the next pass reads the text from the new object.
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
        // Notifications about individual fields return false and do not refresh the label.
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
        java.lang.String auditReviewingText = null;
        // Read once, so the whole pass uses one audit even if setAudit runs in the meantime.
        com.braviro.amateur.modules.league.viewmodel.join.TeamAudit audit = mAudit;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null audit leaves the text null, which empties the label.
            if (audit != null) {
                auditReviewingText = audit.getReviewingText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewingText, auditReviewingText);
        }
    }
}
