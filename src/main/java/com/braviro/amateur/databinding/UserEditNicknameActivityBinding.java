/*
 * Two-way binds a NickNameViewModel's nickname to the right-hand text of a DoubleTextView. In the
 * model-to-view direction, executeBindings writes getNickName into the view whenever either dirty
 * bit is set. In the view-to-model direction, a full rebind (bit 0x2) installs
 * nicknameChangeListener, which reads the right text back and calls setNickName on whatever model
 * is current at that moment. The title, confirm button and right-button layout are located by id
 * only and are left for the caller to use.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.mine.viewmodel.mine.NickNameViewModel;
import com.braviro.amateur.view.DoubleTextViewAdapters;
import com.braviro.lesaifootball.R;

public class UserEditNicknameActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // top_title and action_confirm come from com.braviro.lesaifootball.R, while ll_right_btn
        // comes from com.braviro.amateur.R. The slot numbers 3 to 5 must match the constructor's
        // indices.
        viewsWithIds.put(R.id.top_title, 3);
        viewsWithIds.put(com.braviro.amateur.R.id.ll_right_btn, 4);
        viewsWithIds.put(R.id.action_confirm, 5);
    }
    // views
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView nicknameText;
    @NonNull
    public final android.widget.LinearLayout rightBtnLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    private NickNameViewModel viewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nicknameChangeListener = new android.databinding.InverseBindingListener() {
        // The model is read when the change fires, not when the listener was installed, so after
        // setViewModel any edits go to the new model.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.name
            java.lang.String nicknameTextValue = DoubleTextViewAdapters.getTextRight(nicknameText);
            com.braviro.amateur.modules.mine.viewmodel.mine.NickNameViewModel viewModel = UserEditNicknameActivityBinding.this.viewModel;

            // With no model set, the edited text is dropped.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // If the model answers with a whole-object change notice, onViewModelChange
                // schedules a rebind that writes the same value back into the view.
                viewModel.setNickName((nicknameTextValue));
            }
        }
    };

    public UserEditNicknameActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Six slots: 0 to 2 are found by layout tag and 3 to 5 by resource id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        // Id-only views such as this one and titleText are not tag-cleared.
        this.confirmButton = (android.widget.Button) bindings[5];
        this.nicknameText = (com.braviro.amateur.view.DoubleTextView) bindings[2];
        this.nicknameText.setTag(null);
        this.rightBtnLayout = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces both the text write and the listener installation on the next
                // pass.
                mDirtyFlags = 0x2L;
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
        // Only id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setViewModel((NickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NickNameViewModel viewModel) {
        // Moves the change listener from the old model to the new one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((NickNameViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(NickNameViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole object, marks the binding dirty.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock so that changes made during binding are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.braviro.amateur.modules.mine.viewmodel.mine.NickNameViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model writes a null right text.
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRight(this.nicknameText, viewModelName);
        }
        // The listener is installed only on full rebinds. For example, the constructor's 0x2
        // installs it, but a later setViewModel sets only 0x1, and 0x1 & 0x2 is 0, so it is not
        // reinstalled. That works because the listener looks up the current model itself.
        if ((dirtyFlags & 0x2L) != 0) {

            // The null argument means no right-text change listener of the model's own is
            // attached; only the inverse listener is.
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRightListeners(this.nicknameText, (com.braviro.amateur.view.DoubleTextView.IOnTextRightChangeListener)null, nicknameChangeListener);
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
