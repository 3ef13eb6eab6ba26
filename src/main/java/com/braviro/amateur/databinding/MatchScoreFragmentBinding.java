/*
 * Binds a layout whose LinearLayout root holds a pull-to-refresh container, a RecyclerView of
 * scores and a loading view. Each view is exposed as a typed field, found in a single pass over
 * the tree. No variables are bound, so setVariable accepts any id and the dirty flag only records
 * that a first pass is pending.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.commons.ui.pullrefresh.PullRefreshLayout;
import com.braviro.commons.ui.widget.LoadingView;

public class MatchScoreFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final PullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView scoreList;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        // Slot 0 is the root, and the three listed ids fill slots 1 to 3, which matches the size 4
        // given to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.rv_match_score, 2);
        viewIdMap.put(R.id.loading_view, 3);
    }

    public MatchScoreFragmentBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent, root, 0);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(dataBindingComponent, root, 4, includedLayouts, viewIdMap);
        this.loadingView = (LoadingView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.refreshLayout = (PullRefreshLayout) bindings[1];
        this.scoreList = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every id without storing the value, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, because there are no views to update. The reset is done under the
     * same lock that hasPendingBindings reads from.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
