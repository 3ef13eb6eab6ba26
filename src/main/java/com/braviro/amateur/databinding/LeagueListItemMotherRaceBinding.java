/*
 * Binds one league list row to a LeagueListViewModel, copying its display location, zone count
 * text and join count text into three TextViews. setViewModel, or a whole-object change notice
 * from the model, sets a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the bits under the instance lock, reads the model once and writes all three texts.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.league.viewmodel.list.LeagueListViewModel;

/**
 * In dirtyFlags, bit 0x1 marks the model as replaced or changed and bit 0x2 asks for a full
 * rebind; executeBindings acts when either bit is set.
 */
public class LeagueListItemMotherRaceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    @Nullable
    private LeagueListViewModel viewModel;

    /**
     * Starts with every bit set so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    public final android.widget.TextView topTextView;
    @NonNull
    public final android.widget.TextView bottomTextView;

    public LeagueListItemMotherRaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed slot, which setViewModel fills as slot 0 so the
        // model's change events reach onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the root and three tagged children into an array of four; the casts below rely
        // on that index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[3];
        this.labelView.setTag(null);
        this.topTextView = (android.widget.TextView) bindings[1];
        this.topTextView.setTag(null);
        this.bottomTextView = (android.widget.TextView) bindings[2];
        this.bottomTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings rewrite
                // every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id returns false so the caller can tell the
        // value was not taken.
        if (8 == variableId) {
            setViewModel((LeagueListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeagueListViewModel viewModel) {
        // Moves observation from the previous model to this one in slot 0; a null argument just
        // clears the slot.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((LeagueListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the id sent when the whole observable reports a change, so only that marks the
     * row dirty; any other field id returns false.
     */
    private boolean onViewModelChange(LeagueListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelBottomText = null;
        java.lang.String viewModelLabelText = null;
        java.lang.String viewModelTopText = null;
        LeagueListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model all three strings stay null and the views are cleared.
                // Example: after construction dirtyFlags is 0x2; setViewModel makes it 0x3, and
                // 0x3 & 0x3 is nonzero, so the texts are read.
                if (viewModel != null) {
                    // read viewModel.getJoinNumText()
                    viewModelBottomText = viewModel.getJoinNumText();
                    // read viewModel.getZoneNumText()
                    viewModelTopText = viewModel.getZoneNumText();
                    // read viewModel.getDisplayLocation()
                    viewModelLabelText = viewModel.getDisplayLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, viewModelLabelText);
            TextViewBindingAdapter.setText(this.topTextView, viewModelTopText);
            TextViewBindingAdapter.setText(this.bottomTextView, viewModelBottomText);
        }
    }
}
