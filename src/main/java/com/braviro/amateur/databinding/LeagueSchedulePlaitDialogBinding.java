/*
 * Holds direct references to a dialog's two round fields and its cancel and confirm buttons, all
 * found by id, with no layout variable and no bound expression. Callers read the public fields and
 * wire behaviour themselves. The dirty-flag methods only keep the base class's refresh cycle
 * running.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.view.DoubleTextView;

public class LeagueSchedulePlaitDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final DoubleTextView dtvRoundName;
    @NonNull
    public final DoubleTextView dtvRoundNum;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // All four child views are found by id. Only the root at index 0 is located by tag, so it
        // is the only view whose tag is cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dtv_round_name, 1);
        sViewsWithIds.put(R.id.dtv_round_num, 2);
        sViewsWithIds.put(com.qiniu.R.id.btn_dialog_cancel, 3);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.btn_dialog_confirm, 4);
    }

    public LeagueSchedulePlaitDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[3];
        this.btnConfirm = (Button) bindings[4];
        this.dtvRoundName = (DoubleTextView) bindings[1];
        this.dtvRoundNum = (DoubleTextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It is set here and cleared in executeBindings without any
            // view being updated.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking the flags clears the pending state, so hasPendingBindings reports false
            // afterwards. No view changes.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
