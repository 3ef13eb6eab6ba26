/*
 * Puts one LeagueLeafItem onto the head of a league card. The item's name and round-type text go
 * into two TextViews, and its selected flag sets the favourite button's selected state. setItem
 * stores the item, registers it as the single observed field and sets a dirty bit. Whole-object
 * change notifications from the item reach onFieldChange and set that same bit. Either path ends
 * in one executeBindings pass, which snapshots and clears the bits and then rewrites the three
 * views.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.info.LeagueLeafItem;

/**
 * Head of a leaf league card on the league info page: name, round type, the follow
 * button (selected while the league is followed) and the button to its detail page.
 */
public class LeagueInfoHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Nullable
    private LeagueLeafItem item;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is filled through the apply button's resource id instead of a binding tag,
        // because that view has no binding expressions.
        sViewsWithIds.put(R.id.btn_league_info_apply, 4);
    }

    public LeagueInfoHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills five slots: 0 to 3 from binding tags and 4 from the id table. Each
        // tagged view's tag is then cleared, so the view's own tag is free again.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.favoriteButton = (ImageButton) bindings[3];
        this.favoriteButton.setTag(null);
        // The apply button keeps its tag and is exposed only as a field; executeBindings never
        // writes to it.
        this.applyButton = (Button) bindings[4];
        setRootTag(root);
        // The first pass runs before any item is set, so both texts start null and the button
        // starts unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending item bit, which does no harm because 0x2
            // alone passes the 0x3 test in executeBindings.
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
        // Only variable id 8 belongs to this layout; any other id returns false and nothing
        // changes.
        if (8 == variableId) {
            setItem((LeagueLeafItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LeagueLeafItem item) {
        // Registration comes before the field is stored, and it moves the listener from any
        // previous item to the new one.
        updateRegistration(0, item);
        this.item = item;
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
                // Only the whole-object change id 0 marks the item dirty; a change of any single
                // property returns false and schedules no rebind.
                if (fieldId == 0) {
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
            // Copying and clearing under the lock means a change that lands while the views are
            // being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeagueLeafItem item = this.item;
        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so all three views are
        // rewritten. With flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            String name = null;
            String roundType = null;
            boolean selected = false;
            if (item != null) {
                name = item.getName();
                roundType = item.getRoundTypeText();
                selected = item.isSelected();
            }
            TextViewBindingAdapter.setText(this.titleText, name);
            TextViewBindingAdapter.setText(this.subtitleText, roundType);
            this.favoriteButton.setSelected(selected);
        }
    }
}
