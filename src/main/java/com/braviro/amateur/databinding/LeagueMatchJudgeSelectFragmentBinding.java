/*
 * Maps the judge-select fragment layout: a LinearLayout root and a RecyclerView found by resource
 * id and kept as a public field. No variables or observed objects exist, so the binding cycle only
 * tracks whether a pass is pending and never writes to a view.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.R;

public class LeagueMatchJudgeSelectFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is located by its id and stored at
        // index 1.
        viewIds.put(R.id.rv_judges, 1);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView judgesView;

    public LeagueMatchJudgeSelectFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots: no object here is watched for changes.
        super(bindingComponent, root, 0);
        // Two entries: the tagged root at 0 and the list at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The list was found by id rather than by tag, so it needs no setTag(null), unlike the
        // root.
        this.judgesView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists; it marks a pass as pending until executeBindings clears it.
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
        // No slots were reserved, so the switch is empty and every call returns false.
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
