/*
 * Binds the league zone creation form: a LeagueZoneCreateViewModel feeds the right-hand text and
 * editability of the DoubleTextView rows and the text and enabled state of the submit button.
 * Setting the view model, or a change reported by one of four observed objects, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask meets them. Edits flow back in two ways: three
 * inverse listeners copy the right-hand text of nameView, dateView and descView into the view
 * model, and one shared after-text callback forwards edits of four rows to the view model's
 * onTextChanged.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateTimeViewModel;
import com.braviro.amateur.modules.league.viewmodel.zone.LeagueZoneCreateViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

public class LeagueZoneCreateActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final DoubleTextView firstView;
    @NonNull
    public final DoubleTextView nameView;
    @NonNull
    public final DoubleTextView typeView;
    @NonNull
    public final DoubleTextView dateView;
    @NonNull
    public final DoubleTextView regionView;
    @NonNull
    public final DoubleTextView ageView;
    @NonNull
    public final DoubleTextView levelView;
    @NonNull
    public final DoubleTextView feeView;
    @NonNull
    public final DoubleTextView teamCountView;
    @NonNull
    public final DoubleTextView rulesView;
    @NonNull
    private final DoubleTextView descView;
    /**
     * May be null; every read of it in executeBindings and in the inverse listeners checks for
     * null first. With no view model the texts bind as null and the rows bind as editable.
     */
    @Nullable
    private LeagueZoneCreateViewModel viewModel;
    // listener bound in the previous pass, handed to the adapters as the old value
    private DoubleTextViewAdapters.ISimpleAfterTextRightChanged rightChangedListener;
    /**
     * Created on the first pass that has a view model and reused afterwards. Each later pass only
     * points it at the current view model, so the adapters keep seeing the same instance as long
     * as a model is set.
     */
    private ISimpleAfterTextRightChangedImpl rightChangedImpl;
    /**
     * Copies what the user typed into nameView's right text through setContactInfo, which is the
     * same property that executeBindings reads back into nameView. It does nothing while no view
     * model is set.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = DoubleTextViewAdapters.getTextRight(nameView);
            LeagueZoneCreateViewModel viewModel = LeagueZoneCreateActivityBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setContactInfo(text);
            }
        }
    };
    /**
     * Writes into the ObservableField returned by getLeagueName, which is the object watched in
     * slot 1. The set therefore reaches onChangeStringField and marks 0x2, so a later pass pushes
     * the same text back into dateView.
     */
    private InverseBindingListener dateTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = DoubleTextViewAdapters.getTextRight(dateView);
            LeagueZoneCreateViewModel viewModel = LeagueZoneCreateActivityBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> dateText = viewModel.getLeagueName();
                if (dateText != null) {
                    dateText.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for descView: the typed text goes through setDescText and is read back by
     * getDescText on the next pass that has bit 0x8 or 0x10 set.
     */
    private InverseBindingListener descTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = DoubleTextViewAdapters.getTextRight(descView);
            LeagueZoneCreateViewModel viewModel = LeagueZoneCreateActivityBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setDescText(text);
            }
        }
    };
    // bits: 0x1 submittable, 0x2 date text, 0x4 time view model, 0x8 view model, 0x10 listeners
    private long mDirtyFlags = -1L;

    /**
     * The 4 given to super is the number of observable slots (0 to 3) that updateRegistration
     * uses. The 13 is the size of the bindings array, with index 0 holding the root LinearLayout.
     * invalidateAll at the end makes the first pass bind every view.
     */
    public LeagueZoneCreateActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[12];
        this.submitButton.setTag(null);
        this.firstView = (DoubleTextView) bindings[6];
        this.firstView.setTag(null);
        this.nameView = (DoubleTextView) bindings[2];
        this.nameView.setTag(null);
        this.typeView = (DoubleTextView) bindings[4];
        this.typeView.setTag(null);
        this.dateView = (DoubleTextView) bindings[1];
        this.dateView.setTag(null);
        this.regionView = (DoubleTextView) bindings[3];
        this.regionView.setTag(null);
        this.ageView = (DoubleTextView) bindings[7];
        this.ageView.setTag(null);
        this.levelView = (DoubleTextView) bindings[5];
        this.levelView.setTag(null);
        this.feeView = (DoubleTextView) bindings[9];
        this.feeView.setTag(null);
        this.teamCountView = (DoubleTextView) bindings[10];
        this.teamCountView.setTag(null);
        this.rulesView = (DoubleTextView) bindings[11];
        this.rulesView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descView = (DoubleTextView) bindings[8];
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, but every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c and 0x10)
     * contains that bit. The next pass therefore recomputes every value and reinstalls the inverse
     * listeners. Assigning instead of OR-ing drops no work, because 0x10 already covers the other
     * bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so a caller can tell that the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the binding id of the view model variable
        if (8 == variableId) {
            setViewModel((LeagueZoneCreateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(3, …) moves slot 3 from the old model to the new one, and a null model
     * simply stops the watching. From then on, a whole-object change on the model reaches
     * onChangeViewModel. Bit 0x8 then selects every block whose mask includes it.
     */
    public void setViewModel(@Nullable LeagueZoneCreateViewModel viewModel) {
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration: 0 is the submittable flag, 1 is
     * the league-name field, 2 is the time view model and 3 is the view model. Returning true
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBooleanField((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStringField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeCreateTimeViewModel((LeagueCreateTimeViewModel) object, fieldId);
            case 3:
                return onChangeViewModel((LeagueZoneCreateViewModel) object, fieldId);
        }
        return false;
    }

    // field id 0 means that all properties changed
    private boolean onChangeBooleanField(ObservableBoolean BooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringField(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a report with id 0 marks 0x4. A change to a single property of the time view model is
     * ignored, so regionView keeps its old text until a whole-object change arrives.
     */
    private boolean onChangeCreateTimeViewModel(LeagueCreateTimeViewModel CreateTimeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(LeagueZoneCreateViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock before any view is touched. A change that
     * arrives mid-pass sets a fresh bit and schedules another pass instead of being lost. For
     * example, if only the submittable field changes, the flags are 0x1: only mask 0x19 matches,
     * so the button's enabled state is the only thing updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeagueZoneCreateViewModel viewModel = this.viewModel;
        boolean submittable = false;
        boolean editable = false;
        String submitText = null;
        String firstText = null;
        String levelText = null;
        String feeText = null;
        ISimpleAfterTextRightChangedImpl rightChanged = null;
        String nameText = null;
        String typeText = null;
        String ageText = null;
        String teamCountText = null;
        String rulesText = null;
        String descText = null;
        String dateText = null;
        String timeText = null;

        // 0x1f is the union of all five bits, so this guard skips the reads when nothing is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The plain texts depend only on the view model itself, so they are reread only when
            // the model is replaced, reports a whole change (0x8) or everything is invalidated
            // (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                boolean locked = false;
                if (viewModel != null) {
                    nameText = viewModel.getContactInfo();
                    levelText = viewModel.getRuleSettingsText();
                    firstText = viewModel.getApplyRuleText();
                    // The match units, then the first two managers.
                    feeText = viewModel.getMatchUnitText();
                    rulesText = viewModel.getManagerName(1);
                    descText = viewModel.getDescText();
                    ISimpleAfterTextRightChangedImpl impl;
                    if (rightChangedImpl == null) {
                        impl = new ISimpleAfterTextRightChangedImpl();
                        rightChangedImpl = impl;
                    } else {
                        impl = rightChangedImpl;
                    }
                    // Inside this branch the model is non-null, so setValue returns the impl. When
                    // there is no model, rightChanged stays null and the adapters receive null as
                    // the new callback.
                    rightChanged = impl.setValue(viewModel);
                    ageText = viewModel.getBonusText();
                    submitText = viewModel.getSubmitText();
                    typeText = viewModel.getAddressText();
                    // When isTeamCountSet returns true, editable becomes false, which locks the
                    // first, name, type, date, region and level rows.
                    locked = viewModel.isTeamCountSet();
                    teamCountText = viewModel.getManagerName(0);
                }
                // Kept outside the null check so that, with no view model, locked stays false and
                // the rows bind as editable.
                editable = !locked;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean submittableField = null;
                if (viewModel != null) {
                    submittableField = viewModel.getSubmittable();
                }
                // Re-registering on each matching pass means that if the model hands out a
                // different ObservableBoolean, the old one is no longer watched; a null value
                // clears slot 0.
                updateRegistration(0, submittableField);
                if (submittableField != null) {
                    submittable = submittableField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> dateTextField = null;
                if (viewModel != null) {
                    dateTextField = viewModel.getLeagueName();
                }
                // Same re-registration for slot 1, so dateView follows whichever league-name field
                // the current model returns.
                updateRegistration(1, dateTextField);
                if (dateTextField != null) {
                    dateText = dateTextField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LeagueCreateTimeViewModel timeViewModel = null;
                if (viewModel != null) {
                    timeViewModel = viewModel.getTimeViewModel();
                }
                // Slot 2 watches the time view model as a whole, so its notifications reread
                // getStartEndValue.
                updateRegistration(2, timeViewModel);
                if (timeViewModel != null) {
                    timeText = timeViewModel.getStartEndValue();
                }
            }
        }
        // Checked separately from the text block because a change to the submittable field alone
        // (0x1) must still update the button.
        if ((dirtyFlags & 0x19L) != 0) {
            this.submitButton.setEnabled(submittable);
        }
        long viewModelDirty = dirtyFlags & 0x18L;
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.submitButton, submitText);
            BDAdapters.bindTextRightEditable(this.firstView, editable);
            DoubleTextViewAdapters.setTextRight(this.firstView, firstText);
            // Each adapter call gets the listener from the last pass and the new one, so it can
            // swap the old listener for the new one. The same instance serves firstView, dateView,
            // ageView and descView.
            DoubleTextViewAdapters.setAfterTextRightChanged(this.firstView, rightChangedListener, rightChanged);
            BDAdapters.bindTextRightEditable(this.nameView, editable);
            DoubleTextViewAdapters.setTextRight(this.nameView, nameText);
            BDAdapters.bindTextRightEditable(this.typeView, editable);
            DoubleTextViewAdapters.setTextRight(this.typeView, typeText);
            BDAdapters.bindTextRightEditable(this.dateView, editable);
            DoubleTextViewAdapters.setAfterTextRightChanged(this.dateView, rightChangedListener, rightChanged);
            BDAdapters.bindTextRightEditable(this.regionView, editable);
            DoubleTextViewAdapters.setTextRight(this.ageView, ageText);
            DoubleTextViewAdapters.setAfterTextRightChanged(this.ageView, rightChangedListener, rightChanged);
            BDAdapters.bindTextRightEditable(this.levelView, editable);
            DoubleTextViewAdapters.setTextRight(this.levelView, levelText);
            DoubleTextViewAdapters.setTextRight(this.feeView, feeText);
            DoubleTextViewAdapters.setTextRight(this.teamCountView, teamCountText);
            DoubleTextViewAdapters.setTextRight(this.rulesView, rulesText);
            DoubleTextViewAdapters.setTextRight(this.descView, descText);
            DoubleTextViewAdapters.setAfterTextRightChanged(this.descView, rightChangedListener, rightChanged);
        }
        // Runs only on full invalidation. Passing null as the old listener means nothing is
        // removed before each inverse listener is set.
        if ((dirtyFlags & 0x10L) != 0) {
            DoubleTextViewAdapters.setTextRightChangeListener(this.nameView, (DoubleTextView.IOnTextRightChangeListener) null, nameTextListener);
            DoubleTextViewAdapters.setTextRightChangeListener(this.dateView, (DoubleTextView.IOnTextRightChangeListener) null, dateTextListener);
            DoubleTextViewAdapters.setTextRightChangeListener(this.descView, (DoubleTextView.IOnTextRightChangeListener) null, descTextListener);
        }
        // dateView's text comes only from the league-name field, so it also refreshes on a field
        // change (0x2) without a model change.
        if ((dirtyFlags & 0x1aL) != 0) {
            DoubleTextViewAdapters.setTextRight(this.dateView, dateText);
        }
        // regionView is made editable in the 0x18 block, but its text comes from getStartEndValue
        // of the time view model.
        if ((dirtyFlags & 0x1cL) != 0) {
            DoubleTextViewAdapters.setTextRight(this.regionView, timeText);
        }
        // Saved only after all four setAfterTextRightChanged calls, so every row in this pass
        // compared against the same earlier listener.
        if (viewModelDirty != 0) {
            rightChangedListener = rightChanged;
        }
    }

    /**
     * Forwards after-text edits to whichever view model setValue last stored.
     */
    public static class ISimpleAfterTextRightChangedImpl implements DoubleTextViewAdapters.ISimpleAfterTextRightChanged {
        private LeagueZoneCreateViewModel viewModel;

        /**
         * Returning null for a null model gives the adapters no callback at all.
         */
        public ISimpleAfterTextRightChangedImpl setValue(LeagueZoneCreateViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void afterTextRightChanged(Editable s) {
            // Calls the stored model directly; within this binding, setValue is only ever called
            // with a non-null model.
            this.viewModel.onTextChanged(s);
        }
    }
}
