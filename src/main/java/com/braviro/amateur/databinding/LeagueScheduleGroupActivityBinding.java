/*
 * Binds the group settings screen of a league schedule to a LeagueScheduleGroupViewModel. Two
 * DoubleTextViews show the advance-count and group-count texts, and the model's editable flag
 * shows or hides the bottom layout and the divider. setViewModel registers the model in slot 0 and
 * marks bit 0x1, a change notification from the model marks the same bit, and invalidateAll sets
 * bit 0x2. executeBindings re-reads all three values when either bit is set and applies them in
 * one pass. The group list and the auto-group button are only exposed, not bound.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleGroupViewModel;

public class LeagueScheduleGroupActivityBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Views found by id occupy indices 5 and 6; indices 0 to 4 are tagged views whose tags the
        // constructor clears.
        viewIds.put(R.id.rv, 5);
        viewIds.put(R.id.action_auto_group, 6);
    }

    // views
    @NonNull
    public final android.widget.Button autoGroupButton;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView footerText;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView headerText;
    @NonNull
    private final android.widget.LinearLayout layoutBottom;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout layoutTop;
    @NonNull
    public final android.support.v7.widget.RecyclerView groupList;
    // variables
    @Nullable
    private LeagueScheduleGroupViewModel viewModel;
    private long dirtyFlags = -1L;

    public LeagueScheduleGroupActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots in total, matching the highest index, 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIds);
        this.autoGroupButton = (android.widget.Button) bindings[6];
        this.footerText = (com.braviro.amateur.view.DoubleTextView) bindings[1];
        this.footerText.setTag(null);
        this.headerText = (com.braviro.amateur.view.DoubleTextView) bindings[2];
        this.headerText.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[4];
        this.layoutBottom.setTag(null);
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        // Id-found views keep their tags; only the tagged ones are cleared.
        this.groupList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with the full-refresh bit, which the 0x3 mask in executeBindings
            // includes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one handled; any other returns false.
        if (8 == variableId) {
            setViewModel((LeagueScheduleGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeagueScheduleGroupViewModel viewModel) {
        // Moves the change listener from any previous model to this one before storing it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((LeagueScheduleGroupViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(LeagueScheduleGroupViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only property id 0 sets the model bit; other ids return false and cause no rebind.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGroupCountText = null;
        boolean viewModelEditable = false;
        com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleGroupViewModel viewModel = this.viewModel;
        java.lang.String viewModelAdvanceCountText = null;

        // A null model leaves both texts null and editable false, and those defaults are still
        // applied below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.groupCountText
                viewModelGroupCountText = viewModel.getGroupCountText();
                // read viewModel.editable
                viewModelEditable = viewModel.isEditable();
                // read viewModel.advanceCountText
                viewModelAdvanceCountText = viewModel.getAdvanceCountText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The footer gets the group count and the header the advance count, matching the reads
            // above.
            com.braviro.amateur.view.DoubleTextViewAdapters.bindText(this.footerText, viewModelGroupCountText);
            com.braviro.amateur.view.DoubleTextViewAdapters.bindText(this.headerText, viewModelAdvanceCountText);
            // The bottom layout and the divider share one visibility, derived from editable
            // through BDAdapters.toVisibility.
            this.layoutBottom.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelEditable));
            this.divider.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelEditable));
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
