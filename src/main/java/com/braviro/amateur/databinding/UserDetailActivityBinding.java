/*
 * Gives typed access to a user detail screen made of a pull-refresh layout, a load-more list and a
 * loading view. It holds two variables, a UserStatisticsViewModel under id 33 and a UserViewModel
 * under id 32. Two observer slots route notifications to separate dirty bits, 0x1 and 0x2, while
 * invalidateAll uses 0x4. executeBindings clears all bits and writes to no view.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.detial.UserViewModel;
import com.braviro.amateur.modules.team.viewmodel.detail.UserStatisticsViewModel;

public class UserDetailActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * All three non-root views come by id, in slots 1 to 3, so they keep their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_user_detail, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
    }

    @NonNull
    public final com.braviro.commons.ui.widget.LoadingView loadingView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final com.braviro.commons.ui.pullrefresh.PullRefreshLayout refreshLayout;

    @NonNull
    public final com.braviro.commonui.view.paging.LoadMoreRecyclerView recyclerView;
    @Nullable
    private UserStatisticsViewModel statisticsViewModel;
    @Nullable
    private UserViewModel userViewModel;

    public UserDetailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots are reserved, 0 for statistics and 1 for user; only the root is
        // tag-located and cleared.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadingView = (com.braviro.commons.ui.widget.LoadingView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.braviro.commons.ui.pullrefresh.PullRefreshLayout) bindings[1];
        this.recyclerView = (com.braviro.commonui.view.paging.LoadMoreRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the "no variable" bit in the mapping below; it marks a pass that only clears flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
     * 33 selects the statistics view model and 32 the user view model; other ids return false, and
     * a mismatched object fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setStatisticsViewModel((com.braviro.amateur.modules.team.viewmodel.detail.UserStatisticsViewModel) variable);
        }
        else if (32 == variableId) {
            setUserViewModel((com.braviro.amateur.modules.mine.viewmodel.detial.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit, notification or rebind follows.
     */
    public void setStatisticsViewModel(@Nullable com.braviro.amateur.modules.team.viewmodel.detail.UserStatisticsViewModel statisticsViewModel) {
        this.statisticsViewModel = statisticsViewModel;
    }
    public void setUserViewModel(@Nullable com.braviro.amateur.modules.mine.viewmodel.detial.UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }

    /**
     * Slot 0 goes to the statistics handler and slot 1 to the user handler; any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatisticsChange((com.braviro.amateur.modules.team.viewmodel.detail.UserStatisticsViewModel) object, fieldId);
            case 1 :
                return onUserChange((com.braviro.amateur.modules.mine.viewmodel.detial.UserViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and returns true so the base class requests a rebind; other ids return
     * false.
     */
    private boolean onStatisticsChange(com.braviro.amateur.modules.team.viewmodel.detail.UserStatisticsViewModel StatisticsViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2 and returns true; other ids are ignored.
     */
    private boolean onUserChange(com.braviro.amateur.modules.mine.viewmodel.detial.UserViewModel UserViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the flags and resets them under the lock; no view depends on either variable.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticsViewModel
        flag 1 (0x2L): userViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
