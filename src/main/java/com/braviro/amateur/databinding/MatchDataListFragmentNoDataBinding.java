/*
 * Binds the no-data label layout, which has no variables and whose only tagged view is the root
 * LinearLayout. The constructor maps the root into slot 0, sets the flag to 1 and requests a
 * rebind. executeBindings just resets the flag to 0, so hasPendingBindings turns false again.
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
 * 无数据标签
 */
public class MatchDataListFragmentNoDataBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * With all bits set at first, the binding reads as pending from construction onward, until
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public MatchDataListFragmentNoDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot holds the tagged root; viewIds is null, so nothing is looked up by id.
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
        // Accepts every id without storing a value, because no variables are declared in this
        // class.
        return true;
    }
}
