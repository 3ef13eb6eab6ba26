/*
 * Fills one schedule row from a LeaguePlaitItem: round title, date, field name, round type, score
 * markup and team title. setItem puts the item in observer slot 0 and sets bit 1. The item's
 * property 22 sets bit 2, and invalidateAll sets bit 4. executeBindings splits the work into two
 * groups. The title, under mask 7, reacts to any of the three bits. The other five texts, under
 * mask 5, refresh only for a new item, property 0 or a full refresh, not for property 22 alone.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.plait.LeaguePlaitItem;

public class LeagueSchedulePlaitItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTeams;
    @Nullable
    private LeaguePlaitItem mItem;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivNext, at index 7, is found by id. It is the one view that has neither a cleared
        // tag nor a binding.
        sViewsWithIds.put(R.id.tv_match_next, 7);
    }

    public LeagueSchedulePlaitItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used for the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Eight views in all. Each cast relies on its index matching the layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        tvStatus = (TextView) bindings[4];
        tvStatus.setTag(null);
        tvScore = (TextView) bindings[6];
        tvScore.setTag(null);
        ivNext = (ImageView) bindings[7];
        tvTitle = (TextView) bindings[1];
        tvTitle.setTag(null);
        tvTeams = (TextView) bindings[5];
        tvTeams.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both mask 5 and mask 7, so the first pass writes all six texts.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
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
            // A value of the wrong type throws ClassCastException. Other ids return false.
            this.setItem((LeaguePlaitItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LeaguePlaitItem Item) {
        // Moves the slot-0 listener to the new item.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 lies in both masks, so a new item rewrites every text.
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
            // Id 0 means all properties changed, so it marks bit 1 and refreshes every text.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                break;
            // Id 22 marks bit 2, which is only in mask 7. It refreshes the title and leaves the
            // other texts unchanged.
            case 22:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                break;
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LeaguePlaitItem item = this.mItem;
        String itemMsg = null;
        Spanned itemTeams = null;
        String itemPrimaryText = null;
        Spanned itemScore = null;
        String itemStatus = null;
        String itemSecondaryText = null;
        // Example: property 22 gives flags 2. 2 & 7 = 2, so getRoundTitle runs, but 2 & 5 = 0, so
        // the five-text block is skipped.
        if ((dirtyFlags & 7L) != 0L) {
            if (item != null) {
                itemMsg = item.getRoundTitle();
            }
        }
        if ((dirtyFlags & 5L) != 0L) {
            if (item != null) {
                // The score and team title are Spanned values, so any styling they carry reaches
                // their TextViews intact. The other three are plain strings.
                itemScore = item.getRecordStatusHtml();
                itemTeams = item.getMatchTitle();
                itemStatus = item.getRoundTypeName();
                itemSecondaryText = item.getFieldName();
                itemPrimaryText = item.getDateText();
            }
        }
        // With a null item, all five texts are set to null.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, itemPrimaryText);
            TextViewBindingAdapter.setText(this.mboundView3, itemSecondaryText);
            TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
            TextViewBindingAdapter.setText(this.tvScore, itemScore);
            TextViewBindingAdapter.setText(this.tvTeams, itemTeams);
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, itemMsg);
        }
    }
}
