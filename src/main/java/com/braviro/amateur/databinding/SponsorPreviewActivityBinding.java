/*
 * Holds the views of the sponsor preview screen: a root LinearLayout and the RecyclerView found by
 * the rl_item id. A SponsorViewModel can be passed through setViewModel or through setVariable
 * with id 8, and a change on observer slot 0 sets bit 1. executeBindings, however, reads nothing
 * from the model and only clears mDirtyFlags, and this class puts nothing into recyclerView.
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
import com.braviro.amateur.modules.sponsor.viewmodel.SponsorViewModel;

public class SponsorPreviewActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout llRoot;
    private SponsorViewModel viewModel;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps rl_item to slot 1, which the constructor reads as recyclerView. Its tag is not
        // cleared because the view is found by id.
        sViewsWithIds.put(R.id.rl_item, 1);
    }

    public SponsorPreviewActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root, found by its layout tag.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((SponsorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SponsorViewModel viewModel) {
        // Only stores the reference; no observer is registered and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((SponsorViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChange(SponsorViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting every bit is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
