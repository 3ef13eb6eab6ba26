/*
 * Binds a create-activity form to an observable ActivityCreateViewModel. Setting the model
 * registers a listener and sets dirty bit 0x1, and invalidateAll sets 0x2. Each requestRebind
 * leads to executeBindings, which reads the model's formatted start time and its activity object.
 * It then writes the activity's address, subject and the time into three DoubleTextView rows and
 * the remark into an editable field. The submit button is only looked up and exposed.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.braviro.amateur.modules.team.viewmodel.activity.ActivityCreateViewModel;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.lesaifootball.R;

public class ActivityCreateActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The submit button is the only view found by id instead of by a binding tag, and it sits
        // in slot 5.
        viewIds.put(R.id.btn_submit, 5);
    }
    // views
    @NonNull
    public final Button submitButton;
    @NonNull
    public final DoubleTextView addressView;
    @NonNull
    public final DoubleTextView infoView;
    @NonNull
    public final DoubleTextView subjectView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText remarkInput;
    // variables
    @Nullable
    private ActivityCreateViewModel viewModel;

    private long dirtyFlags = -1;

    public ActivityCreateActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One tracked observable: the view model, at local field id 0.
        super(bindingComponent, root, 1);
        // Six slots: the root at 0, the four bound views at 1 to 4 and the button at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIds);
        this.submitButton = (Button) bindings[5];
        this.addressView = (DoubleTextView) bindings[3];
        this.addressView.setTag(null);
        this.infoView = (DoubleTextView) bindings[2];
        this.infoView.setTag(null);
        this.subjectView = (DoubleTextView) bindings[1];
        this.subjectView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkInput = (EditText) bindings[4];
        this.remarkInput.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the first pass to write every field, even before a model arrives.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one this layout accepts; other ids return false without side
        // effects.
        if (8 == variableId) {
            setViewModel((ActivityCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ActivityCreateViewModel viewModel) {
        // Moves the listener from the old model to the new one. A null model leaves nothing
        // observed.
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
                return onViewModelChanged((ActivityCreateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ActivityCreateViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification, field id 0, marks the form dirty. Notifications
            // for a single property return false, and the views keep their old text.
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
        // Takes a snapshot of the flags and resets them under the lock, so bits set during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.braviro.as.protos.activity.PBActivity viewModelActivity = null;
        java.lang.String viewModelActivityAddress = null;
        java.lang.String viewModelPlayTime = null;
        java.lang.String viewModelActivityRemark = null;
        java.lang.String viewModelActivitySubject = null;
        com.braviro.amateur.modules.team.viewmodel.activity.ActivityCreateViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked. A null model leaves the activity null, and a null
                // activity leaves subject, remark and address null, so the rows and the remark
                // field get null text instead of throwing.
                if (viewModel != null) {
                    viewModelPlayTime = viewModel.formatStartTime();
                    viewModelActivity = viewModel.getActivity();
                }


                if (viewModelActivity != null) {
                    viewModelActivitySubject = viewModelActivity.subject;
                    viewModelActivityRemark = viewModelActivity.remark;
                    viewModelActivityAddress = viewModelActivity.address;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The time string goes into infoView and the subject into subjectView, both through
            // the right-hand text adapter.
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRight(this.addressView, viewModelActivityAddress);
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRight(this.infoView, viewModelPlayTime);
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRight(this.subjectView, viewModelActivitySubject);
            // On every pass with either flag set, this replaces the field's current text whenever
            // it differs from the activity's remark.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, viewModelActivityRemark);
        }
    }
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
}
