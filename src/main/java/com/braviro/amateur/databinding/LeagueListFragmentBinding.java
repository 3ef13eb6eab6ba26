/*
 * Holds typed references to a league list fragment's root layout, its pull-to-refresh container
 * and the load-more recycler view, resolved from the layout once in the constructor. No variables
 * are bound, so invalidating and executing bindings only set and clear a single dirty bit.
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
import com.braviro.commons.ui.pullrefresh.PullRefreshLayout;
import com.braviro.commonui.view.paging.LoadMoreRecyclerView;

public class LeagueListFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views fill slots 1 and 2 of the bindings array, and slot 0 holds the root layout.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LoadMoreRecyclerView recyclerView;
    @NonNull
    public final PullRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rootLayout;

    public LeagueListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after it has been mapped.
        this.rootLayout.setTag(null);
        this.recyclerView = (LoadMoreRecyclerView) bindings[2];
        this.refreshLayout = (PullRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings report true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; there is nothing else to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
