/*
 * Binds the expense screen to a TeamExpenseViewModel. typeName fills the right-hand text of the
 * expense row. The typeLabel ObservableField drives the amount EditText in both directions.
 * setViewModel and typeLabel changes set dirty bits under the lock; executeBindings takes them and
 * refreshes only the views they affect. Typing in the amount field runs the inverse listener,
 * which writes the text back into typeLabel.
 */
package com.braviro.amateur.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.braviro.amateur.R;

public class TeamExpenseActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 are views found by id alone; slots 0 to 3 hold the root and the views that
        // carry expressions.
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.top_title, 5);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.action_confirm, 6);
        sViewsWithIds.put(R.id.ll_amount, 7);
        sViewsWithIds.put(R.id.tv_all_earning, 8);
        sViewsWithIds.put(R.id.tv_flag, 9);
        sViewsWithIds.put(R.id.ib_clear, 10);
    }
    // views
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView expenseView;
    @NonNull
    public final android.widget.EditText amountEditText;
    @NonNull
    public final android.widget.ImageButton clearButton;
    @NonNull
    public final android.widget.LinearLayout amountLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout topBarLayout;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    // variables
    @Nullable
    private com.braviro.amateur.modules.team.viewmodel.finance.TeamExpenseViewModel mViewModel;
    // dirty bits: 0x1 typeLabel, 0x2 view model, 0x4 first binding pass
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the typeLabel field and slot 1 the view model, matching the updateRegistration
        // calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.braviro.amateur.modules.team.viewmodel.finance.TeamExpenseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeLabel(android.databinding.ObservableField<java.lang.String> ViewModelTypeLabel, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.braviro.amateur.modules.team.viewmodel.finance.TeamExpenseViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.braviro.amateur.modules.team.viewmodel.finance.TeamExpenseViewModel ViewModel) {
        // Moves the slot 1 listener from the previous model to this one; null only removes it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 8 is the variable id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Example: typing changes typeLabel, which sets 0x1. Only the 0x7 blocks run, so the EditText
     * text is refreshed and the expense row is skipped. A new model sets 0x2, and both views are
     * refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braviro.amateur.modules.team.viewmodel.finance.TeamExpenseViewModel viewModel = mViewModel;
        java.lang.String viewModelTypeLabelGet = null;
        java.lang.String viewModelTypeName = null;
        android.databinding.ObservableField<java.lang.String> viewModelTypeLabel = null;

        // typeName is not observable, so it is re-read only on a model change or the first pass.
        if (((dirtyFlags & 0x6L) != 0)) {
            if (viewModel != null) {
                // read ViewModel.typeName
                viewModelTypeName = viewModel.getTypeName();
            }
        }
        if (((dirtyFlags & 0x7L) != 0)) {



                // Re-read on every pass, because after a model change the model may return a
                // different field object.
                if (viewModel != null) {
                    // read ViewModel.typeLabel
                    viewModelTypeLabel = viewModel.getTypeLabel();
                }
                // Points slot 0 at the current field and drops the previous one; a null field
                // clears the slot.
                updateRegistration(0, viewModelTypeLabel);


                // With no model or no field the EditText is given null text.
                if (viewModelTypeLabel != null) {
                    // read ViewModel.typeLabel.get()
                    viewModelTypeLabelGet = viewModelTypeLabel.get();
                }
        }
        if (((dirtyFlags & 0x6L) != 0)) {
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRight(this.expenseView, viewModelTypeName);
        }
        if (((dirtyFlags & 0x7L) != 0)) {
            // The adapter's setText leaves the field alone when its content is unchanged. So a
            // value just typed and written back does not reset the cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, viewModelTypeLabelGet);
        }
        if (((dirtyFlags & 0x4L) != 0)) {
            // Attached only on the first pass. The three null callbacks mean only the inverse
            // listener is installed on the EditText.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountEditTextandroidTextAttrChanged1);
        }
    }
    /**
     * Runs on every text change of the amount field. Both the model and its typeLabel must be
     * non-null; otherwise the edit is dropped.
     */
    private android.databinding.InverseBindingListener amountEditTextandroidTextAttrChanged1 = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.typeLabel.get()
            //         is ViewModel.typeLabel.set(amountText)
            java.lang.String amountText = android.databinding.adapters.TextViewBindingAdapter.getTextString(amountEditText);
            // localize variables for thread safety
            // ViewModel
            com.braviro.amateur.modules.team.viewmodel.finance.TeamExpenseViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.typeLabel != null
            boolean viewModelTypeLabelJavaLangObjectNull = false;
            // ViewModel.typeLabel
            android.databinding.ObservableField<java.lang.String> viewModelTypeLabel = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTypeLabel = viewModel.getTypeLabel();

                viewModelTypeLabelJavaLangObjectNull = (viewModelTypeLabel) != (null);
                if (viewModelTypeLabelJavaLangObjectNull) {
                    // set notifies slot 0, which sets 0x1 and schedules a pass that writes the
                    // same text back.
                    viewModelTypeLabel.set(amountText);
                }
            }
        }
    };
    @NonNull
    public final android.widget.TextView topTitleText;
    @NonNull
    public final android.widget.TextView allEarningText;
    @NonNull
    public final android.widget.TextView flagText;

    public TeamExpenseActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 2 observable slots: typeLabel in slot 0 and the model in slot 1.
        super(bindingComponent, root, 2);
        // 11 binding slots, 0 to 10, matching the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.expenseView = (com.braviro.amateur.view.DoubleTextView) bindings[2];
        this.expenseView.setTag(null);
        this.amountEditText = (android.widget.EditText) bindings[3];
        this.amountEditText.setTag(null);
        this.clearButton = (android.widget.ImageButton) bindings[10];
        this.amountLayout = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBarLayout = (android.widget.LinearLayout) bindings[4];
        this.confirmButton = (android.widget.Button) bindings[6];
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.topTitleText = (android.widget.TextView) bindings[5];
        this.allEarningText = (android.widget.TextView) bindings[8];
        this.flagText = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; every block in executeBindings tests a mask
                // that contains 0x4, so all of them run once.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; other ids return false. An object of another type fails the cast
        // with ClassCastException.
        if (8 == variableId) {
            setViewModel((com.braviro.amateur.modules.team.viewmodel.finance.TeamExpenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
