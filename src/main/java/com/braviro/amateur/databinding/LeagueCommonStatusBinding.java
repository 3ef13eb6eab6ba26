/*
 * Shows a LeagueStatus in a single TextView, taking its background drawable, its text and its text
 * color from the status. setStatus registers the status in observed slot 0, so a fieldId 0 change
 * on it sets bit 1 and requests a rebind. executeBindings then reapplies all three view properties
 * from whichever status is stored.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.braviro.amateur.modules.league.viewmodel.common.LeagueStatus;

public class LeagueCommonStatusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the tagged root, which needs no id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView statusText;
    @Nullable
    private LeagueStatus mStatus;
    private long mDirtyFlags = -1L;

    public LeagueCommonStatusBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // One observed-field slot, slot 0, used for the status object.
        super(component, root, 1);
        // The array has one entry: the root TextView itself is slot 0 and is also the bound view.
        Object[] bindings = mapBindings(component, root, 1, sIncludes, sViewsWithIds);
        this.statusText = (TextView)bindings[0];
        this.statusText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is a full refresh, and bit 1 is set when the status is replaced or changes.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(8 == variableId) {
            this.setStatus((LeagueStatus)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setStatus(@Nullable LeagueStatus Status) {
        // Watching slot 0 makes the status's change events arrive in onStatusChanged. Passing null
        // drops the previous status's registration.
        this.updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return this.onStatusChanged((LeagueStatus) object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Only fieldId 0 marks bit 1. Other field ids return false and do not cause a rebind.
     */
    private boolean onStatusChanged(LeagueStatus Status, int fieldId) {
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LeagueStatus status = this.mStatus;
        String statusText = null;
        Integer statusTextColor = null;
        Drawable statusIcon = null;
        int statusTextColor1 = 0;
        // Mask 3 matches a status change (1) or a full refresh (2). With a null status, the icon,
        // text and color all stay null.
        if((dirtyFlags & 3L) != 0L) {
            if(status != null) {
                statusIcon = status.getIcon();
                statusTextColor = status.getTextColor();
                statusText = status.getText();
            }

            // A null color becomes 0 here, so setTextColor always gets an int.
            statusTextColor1 = ViewDataBinding.safeUnbox(statusTextColor);
        }

        if((dirtyFlags & 3L) != 0L) {
            // The status icon is used as the background drawable, not as a compound drawable.
            ViewBindingAdapter.setBackground(this.statusText, statusIcon);
            TextViewBindingAdapter.setText(this.statusText, statusText);
            this.statusText.setTextColor(statusTextColor1);
        }

    }
}
