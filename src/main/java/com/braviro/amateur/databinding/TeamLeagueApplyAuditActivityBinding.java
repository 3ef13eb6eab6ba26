/*
 * Holds the views of an audit-list screen for other code to drive: a loading view, a
 * pull-to-refresh layout and a recycler view inside a root linear layout. No binding variables are
 * declared, so the rebind pass only clears the dirty flags and never writes to the views.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.R;

public class TeamLeagueApplyAuditActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views are found by id through this map, so the constructor does not clear
        // their tags, unlike the root's.
        sViewsWithIds.put(R.id.ptr, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
    }
    // views
    @NonNull
    public final com.braviro.commons.ui.widget.LoadingView loadingView;
    @NonNull
    public final com.braviro.commons.ui.pullrefresh.PullRefreshLayout pullRefreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeamLeagueApplyAuditActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of observable local fields is zero, so nothing is ever registered and
        // onFieldChange has nothing to act on.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadingView = (com.braviro.commons.ui.widget.LoadingView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pullRefreshLayout = (com.braviro.commons.ui.pullrefresh.PullRefreshLayout) bindings[1];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
        boolean variableSet = true;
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
            // Takes and clears the flags under the lock, so hasPendingBindings reports false after
            // a pass; there are no view updates to follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
