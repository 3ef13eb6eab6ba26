/*
 * Binds the sponsor list footer row, whose layout has only its root LinearLayout to locate. A
 * SponsorItem can be handed in through setItem or through setVariable with id 8. A change reported
 * on observer slot 0 sets bit 1 of mDirtyFlags, but executeBindings reads no item data and only
 * clears the flags, so no view is updated from the item.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.modules.sponsor.bean.SponsorItem;

public class SponsorFootItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout llRoot;
    private SponsorItem item;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces that with bit
     * 2.
     */
    private long mDirtyFlags = -1L;

    public SponsorFootItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // One slot only: index 0 is the root, found without an id table because sViewsWithIds is
        // null.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        if (8 == variableId) {
            setItem((SponsorItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; it registers no observer, sets no dirty bit and requests no
     * rebind.
     */
    public void setItem(@Nullable SponsorItem item) {
        this.item = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChange((SponsorItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChange(SponsorItem item, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is what makes hasPendingBindings return false after each pass.
            mDirtyFlags = 0;
        }
    }

}
