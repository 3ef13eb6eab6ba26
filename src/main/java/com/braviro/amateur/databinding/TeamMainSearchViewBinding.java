/*
 * Wraps an inflated search layout and exposes its edit text and clear button as fields found by
 * view id, with no model data bound. The dirty-flag cycle runs as in the other bindings, but
 * executeBindings has nothing to push, so a rebind only clears the flag.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.braviro.lesaifootball.R;

public class TeamMainSearchViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageButton ivSearchClear;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit set of pending updates. The only bit used here is 1, which invalidateAll sets.
     */
    private long mDirtyFlags;

    public TeamMainSearchViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: index 0 is the root RelativeLayout, and indices 1 and 2 come from the id
        // table in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        this.ivSearchClear = (ImageButton) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the single full-refresh flag. hasPendingBindings reports true until
            // executeBindings zeroes it.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id without storing anything, since this binding holds no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are read and cleared under the lock so that a concurrent invalidation is
            // not lost. No view is updated afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Maps each id-bearing view to its slot in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_search_clear, 2);
    }
}
