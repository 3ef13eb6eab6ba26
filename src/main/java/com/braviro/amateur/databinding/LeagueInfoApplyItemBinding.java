/*
 * Fills one team row from a LeagueTeamItem: the logo goes through BDAdapters.bindTeam, and the
 * name and apply status text go through TextViewBindingAdapter. Setting the item, or a
 * whole-object change on it, sets bit 0x1, and invalidateAll sets 0x2. Either bit makes
 * executeBindings read all three values again and write them.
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

import com.braviro.amateur.modules.league.viewmodel.info.LeagueTeamItem;
import com.braviro.amateur.utils.binding.BDAdapters;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One applied team on a leaf league card.
 */
public class LeagueInfoApplyItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView logoImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @Nullable
    private LeagueTeamItem item;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No views are found by id; the root and its three children all carry binding tags.
        sViewsWithIds = null;
    }

    public LeagueInfoApplyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, which setItem uses for the item.
        super(bindingComponent, root, 1);
        // Four slots placed by tag: root, logo, name and status.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (CircleImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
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
            setItem((LeagueTeamItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LeagueTeamItem item) {
        // Moves the observer from the old item to the new one, so only the current item's changes
        // reach onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 8, the only id setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a change with field id 0, sent when the whole item reports a change, marks
                // the row dirty; a change naming one property returns false and the row keeps its
                // old values.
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeagueTeamItem item = this.item;
        // Both dirty bits lead to the same full write of all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            String logo = null;
            String name = null;
            String status = null;
            // With no item, the logo value passed on is null and both texts are set to null.
            if (item != null) {
                logo = item.getTeamLogo();
                name = item.getTeamName();
                status = item.getApplySuccessText();
            }
            // The logo string goes to BDAdapters.bindTeam together with the image view, and a null
            // string is passed on unchanged.
            BDAdapters.bindTeam(this.logoImage, logo);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.statusText, status);
        }
    }
}
