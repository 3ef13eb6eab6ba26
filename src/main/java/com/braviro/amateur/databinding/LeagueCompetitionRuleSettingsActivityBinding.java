/*
 * Binds the league rule settings form to a LeagueRuleSettingsViewModel. Ten DoubleTextView rows
 * show the model's string values, some rows and sections are shown or hidden by model booleans,
 * and a check box reflects overtimeDetermine. The form also feeds changes back: toggling the box
 * calls setOvertimeDetermine through an inverse listener. Two things are observed: the model in
 * slot 1 (bit 2) and its enabled ObservableBoolean in slot 0 (bit 1). Bit 4 marks a full refresh
 * and is the only case that attaches the check box listeners. executeBindings reads the bits to
 * decide which views to refresh.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueRuleSettingsViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

public class LeagueCompetitionRuleSettingsActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final Button saveButton;
    @NonNull
    public final DoubleTextView firstRow;
    @NonNull
    public final DoubleTextView secondRow;
    @NonNull
    public final DoubleTextView thirdRow;
    @NonNull
    public final DoubleTextView fourthRow;
    @NonNull
    public final DoubleTextView fifthRow;
    @NonNull
    public final DoubleTextView sixthRow;
    @NonNull
    public final DoubleTextView seventhRow;
    @NonNull
    public final DoubleTextView eighthRow;
    @NonNull
    public final DoubleTextView ninthRow;
    @NonNull
    public final DoubleTextView tenthRow;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View dividerAbove;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final CheckBox enableCheckBox;
    @NonNull
    private final View dividerBelow;
    @NonNull
    private final LinearLayout optionLayout;
    @Nullable
    private LeagueRuleSettingsViewModel mViewModel;
    /**
     * Bit 1 is the enabled flag, bit 2 is the model and bit 4 is a full refresh. invalidateAll in
     * the constructor sets this to 4.
     */
    private long mDirtyFlags = -1L;

    public LeagueCompetitionRuleSettingsActivityBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Two observed slots: 0 for the enabled ObservableBoolean and 1 for the model.
        super(component, root, 2);
        // The array has 17 view slots, all found by binding tag since sViewsWithIds is null. The
        // row order in the layout does not follow the field names; for example, seventhRow is slot
        // 1.
        Object[] bindings = mapBindings(component, root, 17, sIncludes, sViewsWithIds);
        this.saveButton = (Button)bindings[16];
        this.saveButton.setTag((Object)null);
        this.firstRow = (DoubleTextView)bindings[10];
        this.firstRow.setTag((Object)null);
        this.secondRow = (DoubleTextView)bindings[11];
        this.secondRow.setTag((Object)null);
        this.thirdRow = (DoubleTextView)bindings[4];
        this.thirdRow.setTag((Object)null);
        this.fourthRow = (DoubleTextView)bindings[8];
        this.fourthRow.setTag((Object)null);
        this.fifthRow = (DoubleTextView)bindings[5];
        this.fifthRow.setTag((Object)null);
        this.sixthRow = (DoubleTextView)bindings[6];
        this.sixthRow.setTag((Object)null);
        this.seventhRow = (DoubleTextView)bindings[1];
        this.seventhRow.setTag((Object)null);
        this.eighthRow = (DoubleTextView)bindings[2];
        this.eighthRow.setTag((Object)null);
        this.ninthRow = (DoubleTextView)bindings[12];
        this.ninthRow.setTag((Object)null);
        this.tenthRow = (DoubleTextView)bindings[7];
        this.tenthRow.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.dividerAbove = (View)bindings[13];
        this.dividerAbove.setTag((Object)null);
        this.detailLayout = (LinearLayout)bindings[14];
        this.detailLayout.setTag((Object)null);
        this.enableCheckBox = (CheckBox)bindings[15];
        this.enableCheckBox.setTag((Object)null);
        this.dividerBelow = (View)bindings[3];
        this.dividerBelow.setTag((Object)null);
        this.optionLayout = (LinearLayout)bindings[9];
        this.optionLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone passes every mask below, including the 4-only mask that attaches
            // listeners.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(8 == variableId) {
            this.setViewModel((LeagueRuleSettingsViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LeagueRuleSettingsViewModel ViewModel) {
        // Slot 1 watches the model, so its property changes come back through onViewModelChanged.
        this.updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return this.onSaveEnabledChanged((ObservableBoolean) object, fieldId);
        case 1:
            return this.onViewModelChanged((LeagueRuleSettingsViewModel) object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1, which refreshes just the save button's enabled state.
     */
    private boolean onSaveEnabledChanged(ObservableBoolean SaveEnabled, int fieldId) {
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Only fieldId 0 sets bit 2, which reloads every model value. Other ids return false.
     */
    private boolean onViewModelChanged(LeagueRuleSettingsViewModel ViewModel, int fieldId) {
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LeagueRuleSettingsViewModel viewModel = this.mViewModel;
        String viewModelAddPeopleNum = null;
        String viewModelMaxApplyNum = null;
        String viewModelRuleType = null;
        String viewModelMinApplyNum = null;
        boolean viewModelScoreRuleTypeVisible = false;
        String viewModelDeadline = null;
        String viewModelScoreRule = null;
        String viewModelLineupAddType = null;
        boolean viewModelShowLineupAdd = false;
        boolean viewModelKnockoutRuleVisible = false;
        boolean viewModelSaveEnabled = false;
        boolean viewModelOvertimeDetermine = false;
        String viewModelPlayerCount = null;
        boolean viewModelKnockoutModeVisible = false;
        String viewModelSubstitutionNum = null;
        String viewModelKnockoutType = null;
        if((dirtyFlags & 7L) != 0L) {
            // Model values are read only for bits 2 or 4. An enabled-only change has flags 1, and
            // 1 & 6 is 0, so these locals stay at their defaults, but they are not applied either.
            if((dirtyFlags & 6L) != 0L && viewModel != null) {
                viewModelAddPeopleNum = viewModel.getAddPeopleNumValue();
                viewModelMaxApplyNum = viewModel.getMaxApplyNumValue();
                viewModelRuleType = viewModel.getRuleTypeValue();
                viewModelMinApplyNum = viewModel.getMinApplyNumValue();
                viewModelScoreRuleTypeVisible = viewModel.isScoreRuleTypeVisible();
                viewModelDeadline = viewModel.getDeadlineValue();
                viewModelScoreRule = viewModel.getScoreRuleValue();
                viewModelLineupAddType = viewModel.getLineupAddTypeValue();
                viewModelShowLineupAdd = viewModel.isShowLineupAdd();
                viewModelKnockoutRuleVisible = viewModel.isKnockoutRuleVisible();
                viewModelOvertimeDetermine = viewModel.isOvertimeDetermine();
                viewModelPlayerCount = viewModel.getPlayerCountValue();
                viewModelKnockoutModeVisible = viewModel.isKnockoutModeVisible();
                viewModelSubstitutionNum = viewModel.getSubstitutionNumValue();
                viewModelKnockoutType = viewModel.getKnockoutTypeValue();
            }

            // The enabled observable is fetched on any dirty bit, so it is re-registered in slot 0
            // even after only it changed. A null model clears the registration.
            ObservableBoolean viewModelEnabled = null;
            if(viewModel != null) {
                viewModelEnabled = viewModel.getEnabled();
            }
            this.updateRegistration(0, viewModelEnabled);

            if(viewModelEnabled != null) {
                viewModelSaveEnabled = viewModelEnabled.get();
            }
        }

        // The save button follows enabled, and is disabled when there is no model or no
        // observable.
        if((dirtyFlags & 7L) != 0L) {
            this.saveButton.setEnabled(viewModelSaveEnabled);
        }

        // All rows and visibilities are reapplied together from the model. With a null model,
        // every text is null and every boolean-driven view gets the visibility that
        // BDAdapters.toVisibility returns for false.
        if((dirtyFlags & 6L) != 0L) {
            DoubleTextViewAdapters.setText(this.firstRow, viewModelAddPeopleNum);
            DoubleTextViewAdapters.setText(this.secondRow, viewModelDeadline);
            // thirdRow and dividerBelow share the same knockoutModeVisible flag, so they appear
            // and disappear together.
            this.thirdRow.setVisibility(BDAdapters.toVisibility(viewModelKnockoutModeVisible));
            DoubleTextViewAdapters.setText(this.thirdRow, viewModelKnockoutType);
            DoubleTextViewAdapters.setText(this.fourthRow, viewModelLineupAddType);
            DoubleTextViewAdapters.setText(this.fifthRow, viewModelMaxApplyNum);
            DoubleTextViewAdapters.setText(this.sixthRow, viewModelMinApplyNum);
            DoubleTextViewAdapters.setText(this.seventhRow, viewModelPlayerCount);
            DoubleTextViewAdapters.setText(this.eighthRow, viewModelRuleType);
            this.ninthRow.setVisibility(BDAdapters.toVisibility(viewModelScoreRuleTypeVisible));
            DoubleTextViewAdapters.setText(this.ninthRow, viewModelScoreRule);
            DoubleTextViewAdapters.setText(this.tenthRow, viewModelSubstitutionNum);
            // The divider above and the detail layout both follow knockoutRuleVisible.
            this.dividerAbove.setVisibility(BDAdapters.toVisibility(viewModelKnockoutRuleVisible));
            this.detailLayout.setVisibility(BDAdapters.toVisibility(viewModelKnockoutRuleVisible));
            // Pushes the model's overtimeDetermine value into the box. The inverse listener
            // carries the user's own toggles back.
            CompoundButtonBindingAdapter.setChecked(this.enableCheckBox, viewModelOvertimeDetermine);
            this.dividerBelow.setVisibility(BDAdapters.toVisibility(viewModelKnockoutModeVisible));
            this.optionLayout.setVisibility(BDAdapters.toVisibility(viewModelShowLineupAdd));
        }

        // Listeners are attached only on a full refresh, not on every model change, so the same
        // listener stays in place across later passes.
        if((dirtyFlags & 4L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.enableCheckBox, (CompoundButton.OnCheckedChangeListener)null, this.checkChangeListener);
        }

    }

    /**
     * Declared after executeBindings but initialized with the instance before the constructor body
     * runs, so it is ready when the first pass attaches it.
     */
    private InverseBindingListener checkChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the check box state back to the view model
            boolean checkValue = enableCheckBox.isChecked();
            // The model is read at call time, so toggles always reach the model most recently
            // passed to setViewModel, and nothing is written when none is set.
            LeagueRuleSettingsViewModel viewModel = LeagueCompetitionRuleSettingsActivityBinding.this.mViewModel;
            if((viewModel!=null)) {
                viewModel.setOvertimeDetermine(checkValue);
            }

        }
    };
}
