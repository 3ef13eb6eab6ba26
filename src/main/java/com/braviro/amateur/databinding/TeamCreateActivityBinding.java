/*
 * Binds a team-creation form to a TeamCreateViewModel: two DoubleTextView inputs, a SuperTextView
 * and a submit button. Slot 1 observes the view model (dirty bit 0x2) and slot 0 observes the
 * ObservableBoolean from getCanSubmit (bit 0x1); 0x4 is the full refresh. Data flows both ways.
 * executeBindings pushes the address name, name and logo into the views and the submit flag into
 * the button. inverseListener copies the right input's text back through setName, and a reused
 * ISimpleAfterTextRightChangedImpl forwards after-text edits to the model's onEditableChanged.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;
import com.braviro.amateur.view.SuperTextViewAdapters;

public class TeamCreateActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    // views
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView leftInput;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView rightInput;
    @NonNull
    public final com.braviro.amateur.view.SuperTextView descriptionView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private TeamCreateViewModel viewModel;
    // values
    private DoubleTextViewAdapters.ISimpleAfterTextRightChanged rightChangedListener;
    // listeners
    private ISimpleAfterTextRightChangedImpl rightChangedImpl;
    // Inverse Binding Event Handlers
    private InverseBindingListener inverseListener = new InverseBindingListener() {
        // Runs when the right input's text changes: it reads the right-hand text with getTextRight
        // and passes it to setName on the current model. With no model set, the edit is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            //         is viewModel.setName(value)
            java.lang.String value = com.braviro.amateur.view.DoubleTextViewAdapters.getTextRight(rightInput);
            // localize variables for thread safety
            // viewModel
            TeamCreateViewModel viewModel = TeamCreateActivityBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(((value) != null ? value : null));
            }
        }
    };

    // runtime flags
    private long dirtyFlags = -1L;

    public TeamCreateActivityBinding(@NonNull DataBindingComponent BindingComponent, @NonNull View root) {
        super(BindingComponent, root, 2);
        final Object[] bindings = mapBindings(BindingComponent, root, 5, includes, viewIds);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        this.leftInput = (com.braviro.amateur.view.DoubleTextView) bindings[3];
        this.leftInput.setTag(null);
        this.rightInput = (com.braviro.amateur.view.DoubleTextView) bindings[2];
        this.rightInput.setTag(null);
        this.descriptionView = (com.braviro.amateur.view.SuperTextView) bindings[1];
        this.descriptionView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x7, 0x6 and 0x4 masks alike. The first pass therefore binds every
            // view and attaches inverseListener.
            dirtyFlags = 0x4L;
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
        if (8 == variableId) {
            setViewModel((TeamCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeamCreateViewModel ViewModel) {
        // Moves slot 1 to the new model. The model's submit flag is registered separately, in slot
        // 0, during executeBindings.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSubmitEnabledChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((TeamCreateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(android.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            // A change on the submit flag sets 0x1, which re-reads only that flag. The 0x6 branch
            // for texts and callbacks is skipped.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(TeamCreateViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelLeftInputText = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelDescription = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledGet = false;
        TeamCreateViewModel viewModel = this.viewModel;
        ISimpleAfterTextRightChangedImpl viewModelRightChangedImpl = null;

        // Example: toggling the submit flag leaves dirtyFlags at 0x1. Since 0x1 & 0x7 is nonzero,
        // this block runs. Since 0x1 & 0x6 is zero, only getCanSubmit is read and only the
        // button's enabled state is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.getAddressName()
                viewModelLeftInputText = viewModel.getAddressName();
                // read viewModel.getName()
                viewModelName = viewModel.getName();
                // reuse the callback wrapper, pointing it at the current view model
                ISimpleAfterTextRightChangedImpl impl;
                // The wrapper is created on the first pass that has a model and is kept in the
                // field. Later passes only re-point it.
                if (rightChangedImpl == null) {
                    impl = new ISimpleAfterTextRightChangedImpl();
                    rightChangedImpl = impl;
                } else {
                    impl = rightChangedImpl;
                }
                // The model is non-null inside this branch, so setValue returns the wrapper itself
                // rather than null.
                viewModelRightChangedImpl = impl.setValue(viewModel);
                // read viewModel.getLogo()
                viewModelDescription = viewModel.getLogo();
            }
            // read viewModel.submitEnabled
            if (viewModel != null) {
                viewModelSubmitEnabled = viewModel.getCanSubmit();
            }
            // Re-registering each pass follows whichever ObservableBoolean the model currently
            // returns. With no model, slot 0 is cleared and the button is disabled, because the
            // local stays false.
            updateRegistration(0, viewModelSubmitEnabled);

            // read viewModel.submitEnabled.get()
            if (viewModelSubmitEnabled != null) {
                viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DoubleTextViewAdapters.setTextRight(this.leftInput, viewModelLeftInputText);
            DoubleTextViewAdapters.setTextRight(this.rightInput, viewModelName);
            // The previous listener from the field and the new wrapper are passed together. On a
            // pass with 0x6 set but no model, the new one is null.
            DoubleTextViewAdapters.setAfterTextRightChanged(this.rightInput, this.rightChangedListener, viewModelRightChangedImpl);
            SuperTextViewAdapters.bindText(this.descriptionView, viewModelDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh. Passing null as the plain listener leaves
            // inverseListener as the only route for edits back into the model.
            DoubleTextViewAdapters.setTextRightChangeListener(this.rightInput, (DoubleTextView.IOnTextRightChangeListener) null, inverseListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Stored after the adapter call above has used the previous value, so the next pass
            // hands this one over as the old listener.
            this.rightChangedListener = viewModelRightChangedImpl;
        }
    }
    // callback impls
    public static class ISimpleAfterTextRightChangedImpl implements com.braviro.amateur.view.DoubleTextViewAdapters.ISimpleAfterTextRightChanged{
        private com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel value;
        public ISimpleAfterTextRightChangedImpl setValue(com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel value) {
            this.value = value;
            // Returning null for a null model means no callback object reaches the adapter when
            // there is nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void afterTextRightChanged(android.text.Editable arg1) {
            this.value.onEditableChanged(arg1);
        }
    }
}
