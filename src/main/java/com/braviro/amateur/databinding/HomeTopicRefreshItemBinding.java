/*
 * Binds a layout whose only mapped view is its root LinearLayout, with no variables and no
 * observed fields. The dirty flag only tracks that a first pass is pending, and executeBindings
 * clears it without changing any view.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class HomeTopicRefreshItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No view is looked up by id, so the single binding slot holds only the root.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    public final LinearLayout root;
    /**
     * Starts with all bits set. The constructor's invalidateAll call replaces that with 0x1.
     */
    private long dirtyFlags = -1;

    public HomeTopicRefreshItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 0 observed-field slots, so onFieldChange returns false for any id.
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 1, includes, viewIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment sets the single bit this binding uses. requestRebind then schedules a
            // pass that clears it.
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
        // this layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags under the lock is all this pass does. It sets the field to 0, so
        // hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
