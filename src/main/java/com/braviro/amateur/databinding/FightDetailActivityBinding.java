/*
 * Binds a detail screen's action button text and content frame visibility to a
 * FightDetailViewModel. The refresh layout, recycler list and loading view are only exposed as
 * fields. The view model is observed in slot 0 with dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings, on either bit, reads actionText and waiting from the view model and applies
 * them. With a null view model the text is null and waiting is false.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.ui.pullrefresh.PullRefreshLayout;
import com.braviro.commons.ui.widget.LoadingView;
import com.braviro.commonui.view.paging.LoadMoreRecyclerView;

public class FightDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views are found by view id into slots 3 to 5 and are not tag-cleared, since
        // no expression binds them.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_fight_detail, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
    }

    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final PullRefreshLayout refreshLayout;
    @NonNull
    public final LoadMoreRecyclerView fightDetailList;
    @Nullable
    private FightDetailViewModel viewModel;

    public FightDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the view model.
        super(bindingComponent, root, 1);

        // Six view slots: 0 is the root, 1 the content frame, 2 the action button, and 3 to 5 are
        // the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.loadingView = (LoadingView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (PullRefreshLayout) bindings[3];
        this.fightDetailList = (LoadMoreRecyclerView) bindings[4];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x2 alone is enough to pass the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        // Id 8 is the only accepted variable. Other ids return false.
        if (8 == variableId) {
            setViewModel((FightDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FightDetailViewModel ViewModel) {
        // Registering in slot 0 routes this view model's change notifications through
        // onFieldChange to onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((FightDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(FightDetailViewModel object, int fieldId) {
        switch (fieldId) {
            // Only property id 0 sets bit 0x1; other ids return false, so no rebind is requested.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock so that bits raised during this
        // pass are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActionText = null;
        FightDetailViewModel viewModel = this.viewModel;
        boolean viewModelWaiting = false;

        // For example, flags 0x1 after setViewModel give 0x1 & 0x3 non-zero, so both values are
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.actionText
                viewModelActionText = viewModel.getActionText();
                // read viewModel.waiting
                viewModelWaiting = viewModel.isWaiting();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, viewModelActionText);
            // Visibility comes from BDAdapters.toVisibility applied to waiting, which is false
            // whenever the view model is null.
            this.contentFrame.setVisibility(BDAdapters.toVisibility(viewModelWaiting));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
