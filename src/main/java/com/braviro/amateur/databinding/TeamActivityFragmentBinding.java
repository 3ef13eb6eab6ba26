/*
 * Exposes the DataView that is the root of a fragment layout. mapBindings places the root at slot
 * 0 without an id table. Since the layout binds no variables, the class tracks one refresh bit:
 * invalidateAll sets it and executeBindings clears it without touching the view.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TeamActivityFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    // views
    @NonNull
    public final com.braviro.commonui.view.DataView dataView;

    // runtime flags
    private long dirtyFlags = -1L;

    public TeamActivityFragmentBinding(@NonNull DataBindingComponent BindingComponent, @NonNull View root) {
        // No observed slots. The 1 passed to mapBindings below is the array length, which holds
        // only the root.
        super(BindingComponent, root, 0);
        final Object[] bindings = mapBindings(BindingComponent, root, 1, includes, viewIds);
        this.dataView = (com.braviro.commonui.view.DataView) bindings[0];
        this.dataView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single dirty bit and the only value the flags take besides zero after
            // construction.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id while storing nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets hasPendingBindings turn false once a pass starts.
            this.dirtyFlags = 0;
        }
    }
}
