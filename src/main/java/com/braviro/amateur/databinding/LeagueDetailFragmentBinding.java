/*
 * Binds a LeagueDetailViewModel to the league detail frame layout, where the only bound property
 * is the visibility of the manage button, taken from canManage. setViewModel observes the model
 * and sets a dirty bit. executeBindings reads and clears the bits under a lock, then applies the
 * visibility when either the model bit or the invalidation bit is set.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.detail.LeagueDetailViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commonui.view.DataView;

public class LeagueDetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // topicDataView has an id but no expressions, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.topic_data_view, 2);
    }

    @NonNull
    public final ImageButton actionManagerButton;
    @Nullable
    private LeagueDetailViewModel mViewModel;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final DataView topicDataView;
    /**
     * Bit 1 marks the view model and bit 2 a full invalidation; starting at -1 keeps every bit set
     * until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public LeagueDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable slot, index 0, and it belongs to the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.actionManagerButton = (ImageButton) bindings[1];
        this.actionManagerButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicDataView = (DataView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone suffices because the mask 3 in executeBindings includes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the binding variable id of the view model
        if (8 == variableId) {
            setViewModel((LeagueDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeagueDetailViewModel viewModel) {
        // Slot 0 receives the model's change notices through onFieldChange; passing null drops the
        // registration.
        super.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LeagueDetailViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(LeagueDetailViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the model dirty; other property ids
        // dirty nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeagueDetailViewModel viewModel = this.mViewModel;
        boolean manageVisible = false;
        // 3 covers both bits. Example: the flags are 1 after setViewModel, and 1 & 3 = 1, so
        // canManage is read. With a null model, manageVisible stays false.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                manageVisible = viewModel.canManage();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.actionManagerButton.setVisibility(BDAdapters.toVisibility(manageVisible));
        }
    }
}
