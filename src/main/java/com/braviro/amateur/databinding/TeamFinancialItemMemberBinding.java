/*
 * Fills a member-style finance row from a TeamFinancialItemViewModel: the date text goes into
 * nameView, the type name into roleView, the amount text and color into scoreView, and the team
 * members text into statusView. Setting the model, or a field change reported for it, sets bit 0
 * of dirtyFlags, and invalidateAll sets bit 1. executeBindings takes in both bits under the
 * instance lock before writing all four views. The flow matches the plain finance item row; only
 * the extra status view differs.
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

public class TeamFinancialItemMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView roleView;
    @NonNull
    private final TextView scoreView;
    @NonNull
    private final TextView statusView;
    private TeamFinancialItemViewModel viewModel;
    /**
     * Starting at -1 makes the first pass bind even with no model set; afterwards invalidateAll
     * uses 2 and model changes OR in 1.
     */
    private long dirtyFlags = -1L;
    
    public TeamFinancialItemMemberBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // Five slots: the root at 0 and the four text views at 1 to 4; because viewIdMap is null,
        // no slot is filled by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.nameView = (TextView)bindings[1];
        this.nameView.setTag((Object)null);
        this.roleView = (TextView)bindings[2];
        this.roleView.setTag((Object)null);
        this.scoreView = (TextView)bindings[3];
        this.scoreView.setTag((Object)null);
        this.statusView = (TextView)bindings[4];
        this.statusView.setTag((Object)null);
        this.setRootTag(root);
        // Leaves a rebind pending so the row is written once even if setViewModel is never called.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 8 is the only variable this row takes; the cast throws ClassCastException if a
        // non-null object of another type is passed.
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
        // Other field ids return false, so they never schedule a rebind.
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
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock as the read keeps a change flagged during binding for
            // the next pass.
            this.dirtyFlags = 0L;
        }
        final TeamFinancialItemViewModel viewModel = this.viewModel;
        int scoreContentColor = 0;
        String scoreContent = null;
        String timestamp = null;
        String role = null;
        String status = null;
        // Example: after invalidateAll, dirtyFlags is 2 and 2 & 3 = 2, so with a model present all
        // five getters run; with no model, the views get null text and color 0.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            scoreContent = viewModel.getAmountText();
            status = viewModel.getTeamMembersText();
            scoreContentColor = viewModel.getAmountColor();
            timestamp = viewModel.getDateText();
            role = viewModel.getTypeName();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.nameView, timestamp);
            TextViewBindingAdapter.setText((TextView)this.roleView, role);
            TextViewBindingAdapter.setText((TextView)this.scoreView, scoreContent);
            // Color 0, used when there is no model, is fully transparent.
            this.scoreView.setTextColor(scoreContentColor);
            TextViewBindingAdapter.setText((TextView)this.statusView, status);
        }
    }
}
