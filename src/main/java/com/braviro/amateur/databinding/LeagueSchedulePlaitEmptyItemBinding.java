/*
 * Shows one text, the round title of a LeaguePlaitItem, in a row whose root is rlRoot. setItem
 * registers the item in observer slot 0 and sets bit 1. The item's property 22 sets bit 2, and
 * invalidateAll sets bit 4. executeBindings reads getRoundTitle whenever any of these three bits
 * is set, since mask 7 covers them all.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.league.viewmodel.plait.LeaguePlaitItem;

public class LeagueSchedulePlaitEmptyItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RelativeLayout rlRoot;
    @Nullable
    private LeaguePlaitItem mItem;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No view is found by id. Both views come from layout tags and have their tags cleared.
        sViewsWithIds = null;
    }

    public LeagueSchedulePlaitEmptyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used for the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4. Since 4 falls within mask 7, the title is written
            // on the first pass even without an item.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the bound layout variable
        if (8 == variableId) {
            // A value of the wrong type for id 8 throws ClassCastException. Other ids return
            // false.
            this.setItem((LeaguePlaitItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LeaguePlaitItem Item) {
        // Registers the new item in slot 0 and drops any earlier one, so only the current item's
        // changes reach onChangeItem.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((LeaguePlaitItem) object, fieldId);
            default:
                return false;
        }
    }

    // Maps the changed bindable property id to its dirty flag
    private boolean onChangeItem(LeaguePlaitItem variable, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            // Id 0 reports a change of all properties and is treated like a new item. 22 is the
            // only specific id tracked.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                break;
            case 22:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                break;
            default:
                // Other ids return false, so the base class schedules no rebind.
                isChanged = false;
                break;
        }
        return isChanged;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LeaguePlaitItem item = this.mItem;
        String itemMsg = null;
        if ((dirtyFlags & 7L) != 0L) {
            // With a null item the title stays null, and the TextView is given null text.
            if (item != null) {
                itemMsg = item.getRoundTitle();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemMsg);
        }
    }
}
