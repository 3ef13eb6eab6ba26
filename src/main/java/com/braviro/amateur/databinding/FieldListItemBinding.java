/*
 * Shows a list row's name and address taken from the field object held by a
 * FieldListItemViewModel. The view model is observed in slot 0 and raises dirty bit 0x1 when it is
 * set or when it reports a change, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the dirty bits under the object lock. If either bit was set, it reads the view model's
 * field and pushes its name and address into the two text views.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.fight.viewmodel.field.FieldListItemViewModel;
import com.braviro.as.protos.court.PBField;

public class FieldListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    // views
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView addressText;
    // variables
    @Nullable
    private FieldListItemViewModel viewModel;

    /**
     * The 1 passed to the base constructor is the number of observable slots, used only by the
     * view model in slot 0. mapBindings fills 3 view slots: slot 0 is the root, 1 the name text
     * and 2 the address text. Each tag is cleared after lookup.
     */
    public FieldListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        setRootTag(root);

        // Forces a first full pass, so the text views get set even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // This assigns instead of OR-ing, so any earlier bits are dropped. Bit 0x2 on
                    // its own already passes the 0x3 mask in executeBindings.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any invalidation or change notification until executeBindings zeroes the
        // flags.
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
        // Id 8 is the only variable this binding accepts. Any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setViewModel((FieldListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FieldListItemViewModel ViewModel) {
        // Registering in slot 0 lets onFieldChange route this view model's later change
        // notifications to onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onViewModelChanged((FieldListItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets bit 0x1. Any other id returns false, which tells the base class that
     * no rebind is needed.
     */
    private boolean onViewModelChanged(FieldListItemViewModel object, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock keeps any bits set while this pass runs for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFieldAddress = null;
        FieldListItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelFieldName = null;
        PBField viewModelField = null;

        // For example, after only setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // both texts are rewritten. A null view model or a null field writes null into both views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.field
                viewModelField = viewModel.getField();
            }


            if (viewModelField != null) {
                // read viewModel.field.address
                viewModelFieldAddress = viewModelField.address;
                // read viewModel.field.name
                viewModelFieldName = viewModelField.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, viewModelFieldAddress);
            TextViewBindingAdapter.setText(this.nameText, viewModelFieldName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
