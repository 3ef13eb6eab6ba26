/*
 * Fills the mine mother-race block of a league row with two text views showing the join count and
 * zone count from a LeagueListViewModel. The model arrives through setVariable with id 8, for
 * example from LeagueListItemBinding, which passes its own model to each inflated stub under that
 * id. Setting the model or a whole-object change notification raises bit 0x1, and invalidation
 * raises 0x2. executeBindings reads both texts when either bit is set.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.league.viewmodel.list.LeagueListViewModel;

public class LeagueListItemMineMotherRaceBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: the root and both text views come from slots 0 to 2 without id entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // variables
    @Nullable
    private LeagueListViewModel viewModel;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView joinNumView;
    @NonNull
    private final TextView zoneNumView;

    public LeagueListItemMineMotherRaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // All three views have their layout tags cleared once they are mapped.
        this.rootLayout.setTag(null);
        this.joinNumView = (TextView) bindings[1];
        this.joinNumView.setTag(null);
        this.zoneNumView = (TextView) bindings[2];
        this.zoneNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, which the 0x3 mask in executeBindings accepts.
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
        // Only id 8 is accepted, and any other id returns false without storing anything.
        boolean variableSet = true;
        // 8 is the id of the "viewModel" variable
        if (8 == variableId) {
            setViewModel((LeagueListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeagueListViewModel viewModel) {
        // Moves the change observer in local field 0 from the previous model to this one; passing
        // null removes it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LeagueListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the whole object, marks the block dirty; other property ids return
     * false.
     */
    private boolean onChangeViewModel(LeagueListViewModel viewModel, int fieldId) {
        // 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeagueListViewModel viewModel = this.viewModel;
        // Both texts stay null when the model is null, and setting null text leaves the views
        // empty.
        String viewModelJoinNumText = null;
        String viewModelZoneNumText = null;

        // Bit 0x1 (new model or whole-model notification) and bit 0x2 (invalidateAll) both pass
        // the 0x3 mask. For example, flags 0x2 & 0x3 = 0x2, which is nonzero, so both texts are
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelZoneNumText = viewModel.getZoneNumText();
                    viewModelJoinNumText = viewModel.getJoinNumText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.joinNumView, viewModelJoinNumText);
            TextViewBindingAdapter.setText(this.zoneNumView, viewModelZoneNumText);
        }
    }
}
