/*
 * Binds an about screen to an observable AboutViewModel by copying five of its strings into text
 * views. setViewModel or setVariable stores the model, registers a change listener on it and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. Either bit makes executeBindings, which runs
 * after requestRebind, read the model's getters and push the results into the views. Two
 * copy-contact text views are only looked up and exposed, never bound.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.others.viewmodel.AboutViewModel;

public class AboutActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_copy_contact_we_chat, 6);
        viewIds.put(R.id.tv_copy_contact_qq, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView thirdText;
    @NonNull
    private final TextView fourthText;
    @NonNull
    public final TextView qqContactText;
    @NonNull
    public final TextView weChatContactText;
    @NonNull
    public final TextView footerText;
    // variables
    @Nullable
    private AboutViewModel viewModel;

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full rebind was requested. The -1 start
     * value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public AboutActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that one observable is tracked: the view model, at local
        // field id 0.
        super(bindingComponent, root, 1);
        // Collects 8 views into slots 0 to 7, namely the tagged views from the layout plus the two
        // ids in viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag drops the binding marker the layout placed on the view. The views in
        // slots 6 and 7 came from viewIds, so their tags are left as is.
        this.rootLayout.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        this.fourthText = (TextView) bindings[5];
        this.fourthText.setTag(null);
        this.qqContactText = (TextView) bindings[7];
        this.weChatContactText = (TextView) bindings[6];
        this.footerText = (TextView) bindings[4];
        this.footerText.setTag(null);
        setRootTag(root);

        // Marks everything dirty so that the first pass fills every text even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 8 is accepted; any other id leaves state unchanged and returns false.
        if (8 == variableId) {
            setViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AboutViewModel viewModel) {
        // Registering under local id 0 stops listening to any previous model and routes the new
        // model's change events to onFieldChange. A null model only unregisters.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that id 8 changed, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public AboutViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((AboutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(AboutViewModel ViewModel, int fieldId) {
        // Only field id 0, a notification that the whole model changed, marks the binding dirty.
        // Any other property id returns false and causes no rebind.
        switch (fieldId) {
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
        // Takes and clears the flags under the lock, so changes made while binding set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelQqNumber = null;
        java.lang.String viewModelWeChatNumber = null;
        java.lang.String viewModelVersion = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelWebsite = null;
        com.braviro.amateur.modules.others.viewmodel.AboutViewModel viewModel = this.viewModel;

        // Either bit, 0x1 or 0x2, triggers a full read. With a null model every string stays null
        // and each view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelQqNumber = viewModel.getQqGroup();
                    viewModelWeChatNumber = viewModel.getWechatAccount();
                    viewModelEmail = viewModel.getCopyrightText();
                    viewModelWebsite = viewModel.getWebsite();
                    viewModelVersion = viewModel.getVersionText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelVersion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelWeChatNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModelQqNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, viewModelEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelWebsite);
        }
    }
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
}
