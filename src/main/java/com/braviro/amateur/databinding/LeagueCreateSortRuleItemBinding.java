/*
 * Binds one row of a sort-rule list from its view model. The title shows the score-rule text and
 * the subtitle the position text, and three views are hidden by the row's position: the first row
 * hides secondaryIcon, and the last row hides primaryIcon and dividerView. Setting the view model
 * or an id-0 notification from it sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * refreshes all five values when either bit is set.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateSortRuleViewModel;

public class LeagueCreateSortRuleItemBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, all six views, root included, are found by binding tags, and every
        // one has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView primaryIcon;
    @NonNull
    public final ImageView secondaryIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View dividerView;
    // variables
    @Nullable
    private LeagueCreateSortRuleViewModel viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;
    public LeagueCreateSortRuleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.primaryIcon = (ImageView) bindings[5];
        this.primaryIcon.setTag(null);
        this.secondaryIcon = (ImageView) bindings[4];
        this.secondaryIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a view-model change; both fall under mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and is ignored.
        if (8 == variableId) {
            setViewModel((LeagueCreateSortRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeagueCreateSortRuleViewModel viewModel) {
        // Registers the view model in observed slot 0 before storing it. Null drops the
        // registration, and the next bind shows null texts with every view visible.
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
                return onViewModelFieldChange((LeagueCreateSortRuleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChange(LeagueCreateSortRuleViewModel object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the row dirty; other property ids return false without a
            // rebind.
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
            // Copy and clear share one lock, so a change arriving mid-pass sets a new bit for a
            // later rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPositionText = null;
        int viewModelIsLastViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsFirst = false;
        int viewModelIsFirstViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelIsLast = false;
        java.lang.String viewModelScoreRuleText = null;
        LeagueCreateSortRuleViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, isFirst and isLast stay false, so all three views end up
                // VISIBLE and both texts are set to null.
                if (viewModel != null) {
                    // read viewModel.getScoreRuleText()
                    viewModelScoreRuleText = viewModel.getScoreRuleText();
                    // read viewModel.isLast()
                    viewModelIsLast = viewModel.isLast();
                    // read viewModel.isFirst()
                    viewModelIsFirst = viewModel.isFirst();
                    // read viewModel.getPositionText()
                    viewModelPositionText = viewModel.getPositionText();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsLast) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsFirst) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read viewModelIsLast ? View.INVISIBLE : View.VISIBLE
                viewModelIsLastViewVISIBLEViewINVISIBLE = ((viewModelIsLast) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModelIsFirst ? View.INVISIBLE : View.VISIBLE
                viewModelIsFirstViewINVISIBLEViewVISIBLE = ((viewModelIsFirst) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Worked example: in a one-item list, isFirst and isLast are both true, so primaryIcon,
        // secondaryIcon and dividerView all become INVISIBLE, while a middle row shows all three.
        // primaryIcon and dividerView share one value, so they always hide together. INVISIBLE
        // keeps each hidden view's space, so the row's layout does not shift.
        if ((dirtyFlags & 0x3L) != 0) {
                this.primaryIcon.setVisibility((viewModelIsLastViewVISIBLEViewINVISIBLE));
                this.secondaryIcon.setVisibility((viewModelIsFirstViewINVISIBLEViewVISIBLE));
                TextViewBindingAdapter.setText(this.titleText, viewModelScoreRuleText);
                this.dividerView.setVisibility((viewModelIsLastViewVISIBLEViewINVISIBLE));
                TextViewBindingAdapter.setText(this.subtitleText, viewModelPositionText);
        }
    }
}
