/*
 * Fills one finance list row from a TeamFinancialItemViewModel: the date text goes to the title
 * view, the type name to the subtitle, and the amount text and its color to the amount view.
 * Setting the model, or a field change reported for it, sets bit 0 of dirtyFlags and requests a
 * rebind; invalidateAll sets bit 1. executeBindings reads and clears the flags under the instance
 * lock and rewrites all three views when either bit is set. Instances are built by the public
 * constructor from a root view that is already inflated.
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

import com.braviro.amateur.modules.team.viewmodel.finance.TeamFinancialItemViewModel;

public class TeamFinancialItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView amountView;
    private TeamFinancialItemViewModel viewModel;
    /**
     * Starts with every bit set so the first executeBindings writes the views; later, bit 0 means
     * the model changed and bit 1 means a full invalidation.
     */
    private long dirtyFlags = -1L;
    
    public TeamFinancialItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleView = (TextView)bindings[1];
        this.titleView.setTag((Object)null);
        this.subtitleView = (TextView)bindings[2];
        this.subtitleView.setTag((Object)null);
        this.amountView = (TextView)bindings[3];
        this.amountView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 replaces any pending bits, yet 2 & 3 is nonzero, so the next pass still
            // rewrites everything.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.setViewModel((TeamFinancialItemViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable final TeamFinancialItemViewModel viewModel) {
        // Local id 0 ties this model's change reports to case 0 of onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onViewModelFieldChanged((TeamFinancialItemViewModel)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onViewModelFieldChanged(final TeamFinancialItemViewModel viewModel, final int fieldId) {
        // Only field id 0 marks the row dirty; returning false for any other id means no rebind is
        // scheduled for it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Read and cleared together under the lock, so a change flagged while the views are
            // being written is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TeamFinancialItemViewModel viewModel = this.viewModel;
        int amountColor = 0;
        String formattedAmount = null;
        String recordTypeText = null;
        String timestamp = null;
        // With a null model the locals stay null and 0, so the row is blanked and the amount text
        // gets color 0, which is fully transparent.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            formattedAmount = viewModel.getAmountText();
            amountColor = viewModel.getAmountColor();
            timestamp = viewModel.getDateText();
            recordTypeText = viewModel.getTypeName();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The title view shows the date text and the subtitle view shows the type name.
            TextViewBindingAdapter.setText((TextView)this.titleView, timestamp);
            TextViewBindingAdapter.setText((TextView)this.subtitleView, recordTypeText);
            TextViewBindingAdapter.setText((TextView)this.amountView, formattedAmount);
            this.amountView.setTextColor(amountColor);
        }
    }
}
