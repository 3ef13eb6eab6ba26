/*
 * Binds a phone-and-verification-code login screen to a LoginViewModel. The constructor resolves
 * eleven views from the layout and schedules a full bind. setViewModel and property callbacks from
 * the view model set bits in dirtyFlags, and executeBindings later consumes those bits to refresh
 * only the affected widgets. Bit 0x1 marks a new or wholly changed view model, 0x2, 0x4 and 0x8
 * mark single properties, and 0x10 marks invalidateAll, so every mask tested in executeBindings
 * includes 0x11. Text typed into the two inputs flows back to the view model through the two
 * nested after-text watchers.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.login.LoginViewModel;

public class UserLoginActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button validCodeButton;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final EditText validCodeEditText;
    @NonNull
    public final ImageView phoneClearImage;
    @NonNull
    public final ImageView validCodeClearImage;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final LinearLayout validCodeLayout;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView validCodeLabel;
    @Nullable
    private LoginViewModel viewModel;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created lazily on the first bind that has a view model and then reused, so a rebind only
     * swaps the view model the watcher forwards to instead of allocating a new watcher.
     */
    private AfterTextChangedImpl firstTextWatcher;
    private AfterTextChangedImpl1 secondTextWatcher;
    /**
     * Starts with every bit set so the binding reports pending work even before the constructor
     * runs invalidateAll; it is read and written only under this object's lock.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ll_user_phone, 5);
        viewIdMap.put(R.id.tv_user_phone, 6);
        viewIdMap.put(R.id.ib_phone_clear, 7);
        viewIdMap.put(R.id.ll_user_validcode, 8);
        viewIdMap.put(R.id.tv_user_validcode, 9);
        viewIdMap.put(R.id.ib_validcode_clear, 10);
    }

    public UserLoginActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eleven slots: indexes 0 to 4 are views tagged in the layout and 5 to 10 are found
        // through viewIdMap, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap);
        this.loginButton = (Button) bindings[4];
        // Clears the tag by which mapBindings located this view, which is why only the views in
        // slots 0 to 4 get this call.
        this.loginButton.setTag(null);
        this.validCodeButton = (Button) bindings[2];
        this.validCodeButton.setTag(null);
        this.phoneEditText = (EditText) bindings[1];
        this.phoneEditText.setTag(null);
        this.validCodeEditText = (EditText) bindings[3];
        this.validCodeEditText.setTag(null);
        this.phoneClearImage = (ImageView) bindings[7];
        this.validCodeClearImage = (ImageView) bindings[10];
        this.phoneLayout = (LinearLayout) bindings[5];
        this.validCodeLayout = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneLabel = (TextView) bindings[6];
        this.validCodeLabel = (TextView) bindings[9];
        setRootTag(root);
        // Comes after every view field is assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the one bit that all four
            // masks in executeBindings test, so the next pass refreshes every bound view.
            dirtyFlags = 0x10;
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
        // Any other id returns false, so the caller learns that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 8 is the id of the view model binding variable
        if (8 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Registers the new view model as local field 0, so its property change callbacks reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 falls inside every mask in executeBindings, so a new view model refreshes
            // all bound views and relinks both watchers.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((LoginViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for a change this layout binds, which tells the framework to schedule a
     * rebind. For example, fieldId 26 sets 0x4; in executeBindings 0x4 matches only mask 0x15, so
     * only the code button's text is rewritten.
     */
    private boolean onViewModelChanged(LoginViewModel ViewModel, int fieldId) {
        // 0: the whole view model changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 25) {
            // validBtnEnable
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == 26) {
            // validBtnText
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        } else if (fieldId == 12) {
            // loginBtnEnable
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoginBtnEnable = false;
        LoginViewModel viewModel = this.viewModel;
        String viewModelValidBtnText = null;
        String viewModelPhone = null;
        boolean viewModelValidBtnEnable = false;
        TextViewBindingAdapter.AfterTextChanged viewModelFirstEditTextViewAndroidTextAttrChanged = null;
        TextViewBindingAdapter.AfterTextChanged viewModelSecondEditTextViewAndroidTextAttrChanged = null;

        // Mask 0x11 means a new view model or invalidateAll; only then are the phone text and the
        // watchers rebound, because the per-property bits never touch them.
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null view model every local keeps its default, so the views receive null
            // text, disabled buttons and no after-text listener.
            if (viewModel != null) {
                viewModelPhone = viewModel.getMobile();
                // watcher for the valid code input
                if (firstTextWatcher == null) {
                    firstTextWatcher = new AfterTextChangedImpl();
                }
                // For a non-null view model setViewModel returns the watcher itself, so the same
                // instance is handed to the text field on every bind.
                viewModelFirstEditTextViewAndroidTextAttrChanged = firstTextWatcher.setViewModel(viewModel);
                // watcher for the phone input
                if (secondTextWatcher == null) {
                    secondTextWatcher = new AfterTextChangedImpl1();
                }
                viewModelSecondEditTextViewAndroidTextAttrChanged = secondTextWatcher.setViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
                viewModelValidBtnText = viewModel.countDownText;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                viewModelValidBtnEnable = viewModel.sendButtonEnabled;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelLoginBtnEnable = viewModel.smsEnabled;
            }
        }
        // The read block above and this write block use the same masks, so a view is written only
        // when the value feeding it was read again.
        if ((dirtyFlags & 0x19L) != 0) {
            this.loginButton.setEnabled(viewModelLoginBtnEnable);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.validCodeButton.setEnabled(viewModelValidBtnEnable);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.validCodeButton, viewModelValidBtnText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhone);
            // Only the after-text callback is supplied: the phone input reports to onPhoneChanged
            // through the second watcher, and the code input below reports to onValidCodeChanged
            // through the first.
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelSecondEditTextViewAndroidTextAttrChanged, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.validCodeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelFirstEditTextViewAndroidTextAttrChanged, (InverseBindingListener)null);
        }
    }

    /**
     * Forwards edits of the verification-code input to the view model; afterTextChanged calls the
     * view model directly, so one must have been set before any text change arrives.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private LoginViewModel viewModel;
        public AfterTextChangedImpl setViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.viewModel.onValidCodeChanged(arg0);
        }
    }
    /**
     * Follows the same forwarding pattern as AfterTextChangedImpl, but for the phone input and
     * onPhoneChanged.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        private LoginViewModel viewModel;
        public AfterTextChangedImpl1 setViewModel(LoginViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.viewModel.onPhoneChanged(arg0);
        }
    }

}
