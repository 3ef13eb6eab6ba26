/*
 * Holds typed references to the team finance screen's views and keeps a TeamFinancialViewModel
 * that no view reads. Nothing in the binding writes to a view, so a binding pass only clears the
 * dirty bits. Outside code reaches the list, refresh layout, loading view and buttons through the
 * public fields.
 */
package com.braviro.amateur.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.braviro.amateur.R;

public class TeamFinancialFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 are views found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_not_teammate, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_financial, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(com.qiniu.R.id.view_separator, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.btn_earning, 9);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.btn_expense, 10);
    }
    // views
    @NonNull
    public final android.widget.Button earningButton;
    @NonNull
    public final android.widget.Button expenseButton;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.braviro.commons.ui.widget.LoadingView loadingView;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.braviro.commonui.view.paging.LoadMoreRecyclerView financialList;
    @NonNull
    public final com.braviro.commons.ui.pullrefresh.PullRefreshLayout refreshLayout;
    // variables
    @Nullable
    private com.braviro.amateur.modules.team.viewmodel.finance.TeamFinancialViewModel mViewModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the count of 1 passed to super, and it routes to
        // onChangeViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.braviro.amateur.modules.team.viewmodel.finance.TeamFinancialViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.braviro.amateur.modules.team.viewmodel.finance.TeamFinancialViewModel ViewModel, int fieldId) {
        // A whole-object change (fieldId 0) sets 0x1. Any other id returns false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // the layout binds nothing from the view model, so it is only stored
    public void setViewModel(@Nullable com.braviro.amateur.modules.team.viewmodel.finance.TeamFinancialViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does; hasPendingBindings then reports false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public final android.widget.LinearLayout wrapperLayout;
    @NonNull
    public final android.widget.TextView notTeammateText;
    @NonNull
    public final android.view.View separatorView;

    public TeamFinancialFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 1 observable slot. The 11 binding slots cover 0 to 10, the highest index in
        // sViewsWithIds.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.earningButton = (android.widget.Button) bindings[9];
        this.expenseButton = (android.widget.Button) bindings[10];
        this.bottomLayout = (android.widget.LinearLayout) bindings[8];
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.loadingView = (com.braviro.commons.ui.widget.LoadingView) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root carries a binding tag to clear.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.braviro.commons.ui.pullrefresh.PullRefreshLayout) bindings[4];
        this.wrapperLayout = (android.widget.LinearLayout) bindings[2];
        this.financialList = (com.braviro.commonui.view.paging.LoadMoreRecyclerView) bindings[5];
        this.notTeammateText = (android.widget.TextView) bindings[1];
        this.separatorView = (android.view.View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the first-pass bit, distinct from the 0x1 set by onChangeViewModel.
                mDirtyFlags = 0x2L;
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
        // Id 8 is routed to setViewModel and returns true; other ids return false. Unlike the
        // other bindings here, no rebind is requested afterwards.
        if (8 == variableId) {
            setViewModel((com.braviro.amateur.modules.team.viewmodel.finance.TeamFinancialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
