/*
 * Connects the phone-binding layout to a LoginViewModel. setViewModel registers the model as
 * observable slot 0 and marks bit 0x1 dirty, and property changes reported through onFieldChange
 * mark the same bit. executeBindings then copies the model's send-enabled flag, countdown text and
 * submit-enabled flag onto the buttons and installs after-text watchers on both inputs. The flags
 * are read and cleared under the binding's lock, so marking and binding may run on different
 * threads. Bit 0x2 forces a full pass on construction or invalidateAll.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.login.LoginViewModel;

/**
 * Phone binding after a third-party login. The send button follows the view model's
 * countdown, the submit button its code check; edits of both inputs go to the view model.
 */
public class UserThirdLoginActivityBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two clear buttons' ids to binding slots 5 and 6; slots 0 to 4 are found by their
     * layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final Button sendSmsButton;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etValidCode;
    @NonNull
    public final ImageButton ibPhoneClear;
    @NonNull
    public final ImageButton ibValidCodeClear;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private LoginViewModel viewModel;
    /**
     * Created on the first pass that has a view model and reused afterwards, with only its view
     * model swapped.
     */
    private PhoneChanged phoneChanged;
    private ValidCodeChanged validCodeChanged;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_phone_clear, 5);
        sViewsWithIds.put(R.id.ib_validcode_clear, 6);
    }

    public UserThirdLoginActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        // Seven views in all, indexed as in the assignments below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tagged views have their binding tags cleared once found; the two clear buttons were
        // found by id and carry no tag.
        this.rootLayout.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.sendSmsButton = (Button) bindings[2];
        this.sendSmsButton.setTag(null);
        this.etValidCode = (EditText) bindings[3];
        this.etValidCode.setTag(null);
        this.btnSubmit = (Button) bindings[4];
        this.btnSubmit.setTag(null);
        this.ibPhoneClear = (ImageButton) bindings[5];
        this.ibValidCodeClear = (ImageButton) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // A variable of another type fails this cast with a ClassCastException.
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Moves the field listener from any previous model to this one, so its property changes
        // arrive in onFieldChange as local field 0; a null model just unregisters.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only these field ids mark the view model dirty and ask for a rebind; changes to
                // any other property are ignored.
                if (fieldId == 0 || fieldId == 12 || fieldId == 25 || fieldId == 26) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        // Example: after the constructor (0x2) and setViewModel (|0x1) the flags are 0x3; they are
        // cleared to 0 and, since 0x3 & 0x3 is nonzero, every view is rebound. A later field
        // change sets only 0x1 and rebinds the same views.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean sendEnabled = false;
            String countDownText = null;
            boolean submitEnabled = false;
            PhoneChanged onPhoneChanged = null;
            ValidCodeChanged onValidCodeChanged = null;
            // With no view model the defaults apply: both buttons disabled, the countdown text
            // null and no watcher.
            if (viewModel != null) {
                sendEnabled = viewModel.sendButtonEnabled;
                countDownText = viewModel.countDownText;
                submitEnabled = viewModel.smsEnabled;
                if (phoneChanged == null) {
                    phoneChanged = new PhoneChanged();
                }
                onPhoneChanged = phoneChanged.setValue(viewModel);
                if (validCodeChanged == null) {
                    validCodeChanged = new ValidCodeChanged();
                }
                onValidCodeChanged = validCodeChanged.setValue(viewModel);
            }
            this.sendSmsButton.setEnabled(sendEnabled);
            TextViewBindingAdapter.setText(this.sendSmsButton, countDownText);
            this.btnSubmit.setEnabled(submitEnabled);
            // Null watcher arguments let the adapter drop the watcher it added before, so a
            // cleared view model stops edits from reaching the old one.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, onPhoneChanged, null);
            TextViewBindingAdapter.setTextWatcher(this.etValidCode, null, null, onValidCodeChanged, null);
        }
    }

    /**
     * Hands each edit to the view model set by the latest binding pass.
     */
    public static class PhoneChanged implements TextViewBindingAdapter.AfterTextChanged {
        private LoginViewModel viewModel;

        public PhoneChanged setValue(LoginViewModel value) {
            this.viewModel = value;
            // Returning null for a null model tells the binding pass to install no watcher.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            viewModel.onPhoneChanged(s);
        }
    }

    /**
     * Hands each edit to the view model set by the latest binding pass.
     */
    public static class ValidCodeChanged implements TextViewBindingAdapter.AfterTextChanged {
        private LoginViewModel viewModel;

        /**
         * As in PhoneChanged, a null model yields no watcher.
         */
        public ValidCodeChanged setValue(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            viewModel.onValidCodeChanged(s);
        }
    }
}
