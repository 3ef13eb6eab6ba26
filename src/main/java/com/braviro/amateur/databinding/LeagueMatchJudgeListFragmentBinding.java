/*
 * Holds the single DataView that forms the whole judge-list fragment layout. No variables or
 * observed objects exist, so the binding cycle only sets and clears one dirty bit and writes
 * nothing to the view.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LeagueMatchJudgeListFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;

    private long dirtyFlags = -1;
    @NonNull
    public final com.braviro.commonui.view.DataView listView;

    public LeagueMatchJudgeListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots: nothing in this layout is watched for change events.
        super(bindingComponent, root, 0);
        // One entry, the root, which is the DataView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewIds);
        this.listView = (com.braviro.commonui.view.DataView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no slots were reserved, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit, since there are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
