/*
 * Keeps a financial header layout in step with a TeamFinancialViewModel. Calling setViewModel, or
 * a change reported by the observed model, sets a dirty bit and asks for a rebind. executeBindings
 * later copies the balance text and color, the total income, the total expense and the my-expense
 * text into five bound views. The dirtyFlags field is the state these paths share; it is read and
 * cleared under the instance lock, so each rebind takes in every pending change at once. The
 * inflate and bind factories build an instance only from a view whose root tag names this layout.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.finance.TeamFinancialViewModel;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

public class TeamFinancialHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView primaryTextView;
    @NonNull
    private final TextView secondaryTextView;
    @NonNull
    private final TextView tertiaryTextView;
    @NonNull
    private final DoubleTextView summaryView;
    @NonNull
    public final DoubleTextView financialDetailView;
    private TeamFinancialViewModel viewModel;
    /**
     * Bit 0 (0x1) marks a view model change and bit 1 (0x2) a full invalidation. Starting at -1
     * sets every bit, so the first executeBindings pass always passes the 0x3 test.
     */
    private long dirtyFlags = -1L;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dtv_financial_detail, 5);
    }
    
    public TeamFinancialHeaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root layout, 1 to 4 are the bound views, and 5 is the detail view
        // found through viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.financialDetailView = (DoubleTextView)bindings[5];
        this.containerLayout = (LinearLayout)bindings[0];
        this.containerLayout.setTag((Object)null);
        this.primaryTextView = (TextView)bindings[1];
        this.primaryTextView.setTag((Object)null);
        this.secondaryTextView = (TextView)bindings[2];
        this.secondaryTextView.setTag((Object)null);
        this.tertiaryTextView = (TextView)bindings[3];
        this.tertiaryTextView.setTag((Object)null);
        this.summaryView = (DoubleTextView)bindings[4];
        this.summaryView.setTag((Object)null);
        this.setRootTag(root);
        // Leaves a pass pending so the views are written on the first rebind even before a view
        // model is set; with no model they get null text and color 0.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is replaced by bit 1; since 2 & 3 is
            // nonzero, the full rebind still covers the model change.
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
        // Only variable id 8 is accepted; any other id returns false, so the caller learns that
        // this binding does not hold it.
        if (8 == variableId) {
            this.setViewModel((TeamFinancialViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable final TeamFinancialViewModel viewModel) {
        // Registering under local field id 0 routes this model's change reports to case 0 of
        // onFieldChange. The flag is set under the lock before the rebind request, so
        // executeBindings sees it.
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
                return this.onViewModelFieldChanged((TeamFinancialViewModel)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onViewModelFieldChanged(final TeamFinancialViewModel viewModel, final int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and leaves the views
        // as they are.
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
            // Copying and clearing under one lock means a change flagged while the views are being
            // written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TeamFinancialViewModel viewModel = this.viewModel;
        int primaryTextColor = 0;
        String nonNullViewModelSummary = null;
        String primaryText = null;
        String secondaryContent = null;
        String tertiaryContent = null;
        // Both bits lead to the same reads, so a model change or a full invalidation refreshes all
        // five views alike. Example: dirtyFlags 2 gives 2 & 3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            nonNullViewModelSummary = viewModel.getMyExpenseText();
            primaryText = viewModel.getBalanceText();
            primaryTextColor = viewModel.getBalanceColor();
            secondaryContent = viewModel.getTotalIncomeText();
            tertiaryContent = viewModel.getTotalExpenseText();
        }
        // Runs even when the model is null: the texts are cleared and the balance text gets color
        // 0, which is a fully transparent ARGB value.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.primaryTextView, primaryText);
            this.primaryTextView.setTextColor(primaryTextColor);
            TextViewBindingAdapter.setText((TextView)this.secondaryTextView, secondaryContent);
            TextViewBindingAdapter.setText((TextView)this.tertiaryTextView, tertiaryContent);
            DoubleTextViewAdapters.setText((DoubleTextView)this.summaryView, nonNullViewModelSummary);
        }
    }
    
    @NonNull
    public static TeamFinancialHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static TeamFinancialHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, so the caller must add the root view to its
        // container.
        return bind(inflater.inflate(R.layout.team_financial_header, null, false), bindingComponent);
    }
    
    @NonNull
    public static TeamFinancialHeaderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root tag shows which layout the view came from; any other tag, null included, ends
        // in a RuntimeException instead of a binding over the wrong views.
        if ("layout/team_financial_header_0".equals(view.getTag())) {
            return new TeamFinancialHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
