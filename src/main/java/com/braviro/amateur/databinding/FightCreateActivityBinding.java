/*
 * Fills a create form from a FightCreateViewModel. Ten DoubleTextView rows show the view model's
 * text getters, and a description edit text is two-way bound to the view model's remark
 * ObservableField. Two observables are tracked: the view model in slot 1 with dirty bit 0x2, and
 * the remark field in slot 0 with bit 0x1. invalidateAll sets the full-pass bit 0x4.
 * executeBindings rewrites the rows only for bit 0x2 or 0x4, rewrites the edit text for any bit,
 * and attaches the write-back text watcher only on a full pass. Typing in the edit text goes
 * through inverseTextListener into the remark field, whose change notification then raises bit 0x1
 * and schedules a remark-only pass.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.fight.viewmodel.create.FightCreateViewModel;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;
import com.braviro.amateur.view.ScrollViewInsideEditText;

public class FightCreateActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views have no binding expressions, so they are found by view id into slots 12
        // and 13. They are not tag-cleared in the constructor.
        sViewsWithIds.put(R.id.ll_field, 12);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.btn_submit, 13);
    }

    @NonNull
    public final Button submitButton;
    @NonNull
    public final DoubleTextView rowConcedePoints;
    @NonNull
    public final DoubleTextView rowContact;
    @NonNull
    public final DoubleTextView rowCostRules;
    @NonNull
    public final DoubleTextView rowDeadline;
    @NonNull
    public final DoubleTextView rowField;
    @NonNull
    public final DoubleTextView rowOrderField;
    @NonNull
    public final DoubleTextView rowArea;
    @NonNull
    public final DoubleTextView rowMatchDate;
    @NonNull
    public final DoubleTextView rowDuration;
    @NonNull
    public final DoubleTextView rowPlayerCount;
    @NonNull
    public final LinearLayout fieldContainer;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ScrollViewInsideEditText descriptionEdit;
    /**
     * Called on each text change of the description edit text. It copies the current text into the
     * view model's remark field, and the text is dropped if either the view model or its remark
     * field is null.
     */
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(descriptionEdit);
            FightCreateViewModel viewModel = FightCreateActivityBinding.this.viewModel;
            ObservableField<String> viewModelRemarkField = null;

            // The conditional expression is a plain null test: it is non-zero only when the view
            // model is not null.
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModelRemarkField = viewModel.getRemarkField();

                if ((viewModelRemarkField != null ? 1 : 0) != 0) {

                    viewModelRemarkField.set(textString);
                }
            }

        }
    };
    @Nullable
    private FightCreateViewModel viewModel;

    public FightCreateActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for the remark field and slot 1 for the
        // view model.
        super(bindingComponent, root, 2);

        // Slot indices do not follow the row names. For example, rowConcedePoints is index 8 and rowMatchDate is
        // index 1, so check the index before moving a row.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds);
        // The submit button and the field container come from the view-id table, so unlike the
        // other views their tags are left alone.
        this.submitButton = (Button) bindings[13];
        this.rowConcedePoints = (DoubleTextView) bindings[8];
        this.rowConcedePoints.setTag(null);
        this.rowContact = (DoubleTextView) bindings[10];
        this.rowContact.setTag(null);
        this.rowCostRules = (DoubleTextView) bindings[9];
        this.rowCostRules.setTag(null);
        this.rowDeadline = (DoubleTextView) bindings[3];
        this.rowDeadline.setTag(null);
        this.rowField = (DoubleTextView) bindings[6];
        this.rowField.setTag(null);
        this.rowOrderField = (DoubleTextView) bindings[5];
        this.rowOrderField.setTag(null);
        this.rowArea = (DoubleTextView) bindings[4];
        this.rowArea.setTag(null);
        this.rowMatchDate = (DoubleTextView) bindings[1];
        this.rowMatchDate.setTag(null);
        this.rowDuration = (DoubleTextView) bindings[2];
        this.rowDuration.setTag(null);
        this.rowPlayerCount = (DoubleTextView) bindings[7];
        this.rowPlayerCount.setTag(null);
        this.fieldContainer = (LinearLayout) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionEdit = (ScrollViewInsideEditText) bindings[11];
        this.descriptionEdit.setTag(null);
        setRootTag(root);

        // Runs a full pass so the rows, the edit text and the text watcher are all set up before
        // any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit that makes executeBindings attach the text watcher, so the
            // watcher is installed on the first pass and again after each invalidateAll.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable accepted here. Any other id returns false without touching
        // state.
        if (8 == variableId) {
            setViewModel((FightCreateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FightCreateViewModel ViewModel) {
        // Slot 1 is what onFieldChange sends to onViewModelChanged, so this view model's change
        // notifications set bit 0x2.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot: 0 means the remark field and 1 means the
        // view model. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onViewModelChanged((FightCreateViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * A remark change sets only bit 0x1. For example, with flags 0x1, 0x1 & 0x6 is 0 so the ten
     * rows are skipped, while 0x1 & 0x7 is non-zero so only the edit text is rewritten.
     */
    private boolean onTextFieldChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(FightCreateViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps notifications that arrive during this
        // pass for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFieldName = null;
        java.lang.String viewModelPlayerCountText = null;
        java.lang.String viewModelRangQiuText = null;
        FightCreateViewModel viewModel = this.viewModel;
        java.lang.String viewModelDurationText = null;
        java.lang.String viewModelDeadlineText = null;
        android.databinding.ObservableField<java.lang.String> viewModelRemarkField = null;
        java.lang.String viewModelPayedByText = null;
        java.lang.String viewModelMatchDateText = null;
        java.lang.String viewModelLocationText = null;
        java.lang.String viewModelRemarkFieldGet = null;
        java.lang.String viewModelHavefieldText = null;
        java.lang.String viewModelContactInfoText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Row texts are read only when the view model changed or a full pass was requested; a
            // null view model leaves them all null.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fieldName
                    viewModelFieldName = viewModel.getFieldName();
                    // read viewModel.playerCountText
                    viewModelPlayerCountText = viewModel.getPlayerCountText();
                    // read viewModel.rangQiuText
                    viewModelRangQiuText = viewModel.getRangQiuText();
                    // read viewModel.durationText
                    viewModelDurationText = viewModel.getDurationText();
                    // read viewModel.deadlineText
                    viewModelDeadlineText = viewModel.getDeadlineText();
                    // read viewModel.paidByText
                    viewModelPayedByText = viewModel.getPaidByText();
                    // read viewModel.matchDateText
                    viewModelMatchDateText = viewModel.getMatchDateText();
                    // read viewModel.locationText
                    viewModelLocationText = viewModel.getLocationText();
                    // read viewModel.haveOrderFieldText
                    viewModelHavefieldText = viewModel.getHaveOrderFieldText();
                    // read viewModel.contactInfoText
                    viewModelContactInfoText = viewModel.getContactInfoText();
                }
            }


            // The remark field is read on every pass, including remark-only passes, because the
            // edit text and the slot 0 registration both depend on it.
            if (viewModel != null) {
                // read viewModel.remarkField
                viewModelRemarkField = viewModel.getRemarkField();
            }


            // This re-registers slot 0 to whichever ObservableField the view model currently
            // returns, or to null when there is none, so later notifications come from the current
            // field.
            updateRegistration(0, viewModelRemarkField);


            if (viewModelRemarkField != null) {
                // read viewModel.remarkField.get()
                viewModelRemarkFieldGet = viewModelRemarkField.get();
            }
        }
        // Each row receives its text through DoubleTextViewAdapters.setValue. Null values are
        // passed through when there is no view model.
        if ((dirtyFlags & 0x6L) != 0) {

            DoubleTextViewAdapters.setValue(this.rowField, viewModelFieldName);
            DoubleTextViewAdapters.setValue(this.rowDeadline, viewModelDeadlineText);
            DoubleTextViewAdapters.setValue(this.rowDuration, viewModelDurationText);
            DoubleTextViewAdapters.setValue(this.rowMatchDate, viewModelMatchDateText);
            DoubleTextViewAdapters.setValue(this.rowConcedePoints, viewModelRangQiuText);
            DoubleTextViewAdapters.setValue(this.rowCostRules, viewModelPayedByText);
            DoubleTextViewAdapters.setValue(this.rowPlayerCount, viewModelPlayerCountText);
            DoubleTextViewAdapters.setValue(this.rowContact, viewModelContactInfoText);
            DoubleTextViewAdapters.setValue(this.rowArea, viewModelLocationText);
            DoubleTextViewAdapters.setValue(this.rowOrderField, viewModelHavefieldText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The edit text is rewritten for any set bit, including the 0x1 raised by its own
            // inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, viewModelRemarkFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change listener is supplied; the three other callback slots are
            // passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverseTextListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remarkField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
