/*
 * Gives typed access to the root LinearLayout and the DataView tagged data_view of the match data
 * list. No variables or observed values exist, so rebinding only resets mDirtyFlags.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.commonui.view.DataView;

public class MatchDataListFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final DataView dataView;
    private long mDirtyFlags = -1L;

    static {
        // data_view is placed at index 1 after the root at index 0, matching the array size of 2
        // passed to mapBindings.
        sViewsWithIds.put(R.id.data_view, 1);
    }

    public MatchDataListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.dataView = (DataView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * The pass has no views to update; clearing the flags is all that ends hasPendingBindings
     * returning true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
