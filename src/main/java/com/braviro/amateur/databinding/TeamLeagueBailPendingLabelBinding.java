/*
 * Binds a TeamBail's pending count to one TextView inside a LinearLayout. setBail, invalidateAll
 * and field-0 changes on the registered bail set bits in mDirtyFlags under lock and request a
 * rebind. executeBindings snapshots and clears those bits and, when either is set, converts
 * getPendingCount to text and writes it.
 */
package com.braviro.amateur.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;

import com.braviro.amateur.modules.league.viewmodel.bail.TeamBail;

public class TeamLeagueBailPendingLabelBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView text;
    /**
     * The bail whose pending count is shown. With none set the label reads "0".
     */
    @Nullable
    private TeamBail mBail;
    // dirty flags: 0x1L bail changed, 0x2L invalidate all
    private long mDirtyFlags = -1L;

    public TeamLeagueBailPendingLabelBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // One observable slot, filled by setBail via updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Two binding slots: index 0 the root layout, index 1 the count text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.text = (android.widget.TextView)bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write the label before any bail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 8 is accepted. Any other id returns false and leaves mBail as it was.
        if (8 == variableId) {
            setBail((TeamBail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBail(@Nullable TeamBail Bail) {
        // Moves the change listener to the new bail before storing it. A null bail only drops the
        // old one.
        updateRegistration(0, Bail);
        this.mBail = Bail;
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
                return onChangeBail((TeamBail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBail(TeamBail Bail, int fieldId) {
        // Only field id 0 marks the label dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so a change made during the pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braviro.amateur.modules.league.viewmodel.bail.TeamBail bail = mBail;
        java.lang.String bailBusinessPendingCount = null;
        int bailBusinessPendingCount1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // The count defaults to 0 when no bail is set.
                if (bail != null) {
                    // read bail.businessPendingCount
                    bailBusinessPendingCount1 = bail.getPendingCount();
                }

                // The conversion sits inside the dirty check, so the string stays null on a pass
                // with no flags, but then the text is not written either. For example, 5 becomes
                // "5".
                bailBusinessPendingCount = java.lang.String.valueOf(bailBusinessPendingCount1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the computation, so the text is written only when it was
            // just recomputed.
            TextViewBindingAdapter.setText(this.text, bailBusinessPendingCount);
        }
    }
}
