/*
 * Binds a layout whose only bound view is its root LinearLayout to a SponsorItem variable. The
 * constructor maps the view tree into a one-element array, clears the root's tag and calls
 * invalidateAll. invalidateAll sets the single full-refresh bit and asks for a rebind. setVariable
 * routes variable id 8 to setSponsorItem, which only stores the reference. executeBindings takes
 * and clears the pending flags without writing any view property.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.sponsor.bean.SponsorItem;

public class SponsorSpItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private SponsorItem sponsorItem;

    // runtime flags
    private long dirtyFlags = -1L;

    public SponsorSpItemBinding(@NonNull DataBindingComponent BindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, which onFieldChange treats as the SponsorItem.
        super(BindingComponent, root, 1);
        final Object[] bindings = mapBindings(BindingComponent, root, 1, includes, viewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. The flags field starts at -1 (all bits set), so
            // hasPendingBindings is true even before this runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller knows the
        // variable is not part of this layout.
        if (8 == variableId) {
            setSponsorItem((SponsorItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSponsorItem(@Nullable SponsorItem SponsorItem) {
        this.sponsorItem = SponsorItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSponsorItemChanged((SponsorItem) object, fieldId);
        }
        return false;
    }
    private boolean onSponsorItemChanged(SponsorItem object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // 0x1 marks the item as changed. Returning true makes the base class
                        // request a rebind.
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
        synchronized(this) {
            // Reading and zeroing under one lock means a bit set by another thread after this
            // point starts a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
