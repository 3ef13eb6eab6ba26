/*
 * Binds the local-area label layout, which has no variables and no tagged view except its root
 * LinearLayout. Construction maps that single root, sets the dirty flag to 1 and requests a
 * rebind. executeBindings has nothing to write, so it only zeroes the flag, which is what
 * hasPendingBindings checks.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 所在地区标签布局
 */
public class MatchDataListFragmentLocalLabelBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The initial -1 makes hasPendingBindings true until the first executeBindings runs;
     * invalidateAll lowers it to 1 in the meantime.
     */
    private long dirtyFlags = -1L;

    public MatchDataListFragmentLocalLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests a single slot, for the root at index 0, because no view ids are mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, and none is kept, since no variable field
        // exists here.
        return true;
    }
}
