/*
 * Binds one row of a judge selection list to a LeagueMatchJudgeSelectItemViewModel: the row's
 * text, an image's enabled and selected state, and whether the whole row is clickable.
 * setViewModel or setVariable stores the model, registers it for change notifications and marks
 * bit 0x1 dirty, and a change notification from the model marks the same bit through
 * onFieldChange. executeBindings later takes and clears the dirty bits under the object's lock and
 * pushes all four values to the views in one pass. Bit 0x2 is the full-refresh bit set by
 * invalidateAll.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.league.viewmodel.judge.LeagueMatchJudgeSelectItemViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;

public class LeagueMatchJudgeSelectItemBinding extends ViewDataBinding {
    /**
     * No included layouts and no views found by id: all three views are located through their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIds = null;
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.TextView textView;
    // variables
    @Nullable
    private LeagueMatchJudgeSelectItemViewModel viewModel;
    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public LeagueMatchJudgeSelectItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots, and slot 0 holds the view model.
        super(bindingComponent, root, 1);
        // Index 0 is the root layout, 1 the text and 2 the image, matching the casts below;
        // setTag(null) then clears the tags used to find them.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIds);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh bit,
            // which the 0x3 mask in executeBindings still covers.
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
        // Only variable id 8 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller knows it was not applied.
        if (8 == variableId) {
            setViewModel((LeagueMatchJudgeSelectItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeagueMatchJudgeSelectItemViewModel viewModel) {
        // Registering before storing moves the change listener from the old model to the new one;
        // passing null just drops the old registration.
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
                // Slot 0 is the only registered observable, so any other slot id is ignored.
                return onViewModelChanged((LeagueMatchJudgeSelectItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(LeagueMatchJudgeSelectItemViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only property id 0 marks the model dirty; any other property id returns false, so no
            // rebind follows from it.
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
        boolean viewModelSelected = false;
        java.lang.String viewModelText = null;
        boolean viewModelChecked = false;
        boolean viewModelNotSelected = false;
        com.braviro.amateur.modules.league.viewmodel.judge.LeagueMatchJudgeSelectItemViewModel viewModel = this.viewModel;

        // Either bit (model change or full refresh) re-reads all three values. With a null model
        // they stay false or null, so notSelected becomes true. Example: selected = true and
        // checked = false give an image that is disabled and not selected, and a row that cannot
        // be clicked.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.isSelected();
                // read viewModel.text
                viewModelText = viewModel.getDisplayName();
                // read viewModel.checked
                viewModelChecked = viewModel.isChecked();
            }

            // read !viewModel.selected
            viewModelNotSelected = !viewModelSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BDAdapters.bindEnable(this.imageView, viewModelNotSelected);
            BDAdapters.bindSelected(this.imageView, viewModelChecked);
            this.itemLayout.setClickable(viewModelNotSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
