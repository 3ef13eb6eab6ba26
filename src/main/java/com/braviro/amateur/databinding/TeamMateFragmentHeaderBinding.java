/*
 * Wraps a header layout holding an apply-list RecyclerView, and offers static inflate helpers that
 * go through DataBindingUtil with layout team_mate_fragment_header. A TeamMateViewModel can be
 * attached, but setViewModel only stores it: it neither observes the model nor marks anything
 * dirty. executeBindings writes no views, so the rebind cycle just clears the flags, and the
 * recycler view is left for the caller to fill.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.teammate.TeamMateViewModel;

public class TeamMateFragmentHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Found through the id table at slot 1. Slot 0 is the root LinearLayout.
     */
    @NonNull
    public final RecyclerView rrApplyList;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 2 comes from invalidateAll and bit 1 from a field-0 change passed to onFieldChange.
     * Neither leads to any view update here.
     */
    private long mDirtyFlags;
    @Nullable
    private TeamMateViewModel mViewModel;

    public TeamMateFragmentHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rrApplyList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
     * Variable id 8 routes to setViewModel, and other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((TeamMateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeamMateViewModel viewModel) {
        // Stores the model only. No registration, dirty bit or rebind follows, so this call alone
        // does not make the model's changes reach onFieldChange.
        this.mViewModel = viewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((TeamMateViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(TeamMateViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static TeamMateFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamMateFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout and returns the binding that DataBindingUtil builds for it. root and
        // attachToRoot are passed straight through.
        return (TeamMateFragmentHeaderBinding) DataBindingUtil.<TeamMateFragmentHeaderBinding>inflate(inflater, R.layout.team_mate_fragment_header, root, attachToRoot, bindingComponent);
    }

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.rr_apply_list, 1);
    }
}
