/*
 * Binds the sponsor screen's layout to a SponsorViewModel. The constructor locates the views once;
 * after that, each change sets bits in mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears those bits under the object lock, then reads hasLeagueOrTeam and getVisibility from
 * the current model to set btnSponsor's enabled state and llContent's visibility. Changes arrive
 * two ways: setViewModel swaps the model, and the observer registered in slot 0 reports a change
 * with field id 0 through onFieldChange. The remaining views are only exposed as fields for
 * callers.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.sponsor.viewmodel.SponsorViewModel;
import com.braviro.commons.ui.widget.LoadingView;

public class SponsorActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSponsor;
    @NonNull
    public final Button btnPublish;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final LoadingView loadingView;
    private SponsorViewModel viewModel;
    /**
     * Bit 1 means the view model changed and bit 2 means invalidateAll. Starting at -1 sets every
     * bit, so the binding reports pending work until a pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.rl_item, 4);
        sViewsWithIds.put(R.id.btn_sponsor_publish, 5);
    }

    public SponsorActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 is the one setViewModel registers
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // Returns 6 entries: index 0 is the root, 1 and 2 are views found by layout tag, and 3 to
        // 5 are the ids listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        btnSponsor = (Button) bindings[2];
        // Only views located by tag have their tag cleared; views found by id keep theirs.
        btnSponsor.setTag(null);
        btnPublish = (Button) bindings[5];
        llContent = (LinearLayout) bindings[1];
        llContent.setTag(null);
        loadingView = (LoadingView) bindings[3];
        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);
        recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 rather than OR-ing it in, which drops a pending bit 1. That is
            // harmless here because executeBindings tests both bits with the same mask 3.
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
        // Moves the slot 0 observer from the old model to the new one before the field is
        // replaced, so later changes of the old model no longer mark this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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

    /**
     * Only field id 0 sets bit 1; returning true tells the base class to schedule a rebind.
     */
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a change arriving while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sponsorEnabled = false;
        int contentVisibility = 0;
        SponsorViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 3/*3L*/) != 0) {
            // With a null model the defaults stay: the button is disabled and the visibility is 0,
            // which equals View.VISIBLE, so llContent is shown.
            if (viewModel != null) {
                sponsorEnabled = viewModel.hasLeagueOrTeam();
                contentVisibility = viewModel.getVisibility();
            }
        }
        if ((dirtyFlags & 3/*3L*/) != 0) {
            this.btnSponsor.setEnabled(sponsorEnabled);
            this.llContent.setVisibility(contentVisibility);
        }
    }
}
