/*
 * Binds one schedule row to a LeagueScheduleItem: the home team's name and logo, the away team's
 * name and logo, and a schedule text. setItem stores the item, registers it for change callbacks
 * and marks bit 0 dirty. A whole-item change notification reaches onItemChanged and sets the same
 * bit. executeBindings later takes and clears the dirty bits under the lock and pushes the five
 * values onto the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.league.viewmodel.info.LeagueScheduleItem;
import com.braviro.amateur.utils.binding.BDAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeagueInfoScheduleItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView textPrimary;
    @NonNull
    private final CircleImageView imageLogo;
    @NonNull
    private final CircleImageView imageAway;
    @NonNull
    private final TextView textSecondary;
    @NonNull
    public final TextView textInfo;
    @Nullable
    private LeagueScheduleItem item;
    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public LeagueInfoScheduleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, which setItem uses as slot 0 for the item.
        super(bindingComponent, root, 1);
        // Collects 6 views. Index 0 is the root LinearLayout and 1 to 5 are the bound children;
        // note that the home logo sits in slot 2 and the schedule text in slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textPrimary = (TextView) bindings[1];
        this.textPrimary.setTag(null);
        this.imageLogo = (CircleImageView) bindings[2];
        this.imageLogo.setTag(null);
        this.imageAway = (CircleImageView) bindings[4];
        this.imageAway.setTag(null);
        this.textSecondary = (TextView) bindings[5];
        this.textSecondary.setTag(null);
        this.textInfo = (TextView) bindings[3];
        this.textInfo.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass, so
        // the views are bound, with null values, even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a pending item bit is dropped, because bit 1 alone
            // already makes executeBindings refresh every view.
            mDirtyFlags = 0x2L;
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
        // Only variable id 8 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (8 == variableId) {
            setItem((LeagueScheduleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LeagueScheduleItem item) {
        // Moves the slot-0 change listener from the previous item to the new one before the field
        // is replaced.
        updateRegistration(0, item);
        this.item = item;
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
                return onItemChanged((LeagueScheduleItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(LeagueScheduleItem item, int fieldId) {
        // Only field id 0 marks the row dirty and returns true; changes reported with any other
        // field id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeagueScheduleItem item = this.item;
        java.lang.String itemHomeTeamName = null;
        Spanned itemScore = null;
        java.lang.String itemAwayTeamLogo = null;
        java.lang.String itemHomeTeamLogo = null;
        java.lang.String itemAwayTeamName = null;

        // The mask 0x3 covers both bits, so either a new item or a full rebind refreshes all five
        // views; with a null item every view is bound with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemAwayTeamName = item.getAwayName();
                    itemScore = item.getScheduleText();
                    itemAwayTeamLogo = item.getAwayLogo();
                    itemHomeTeamLogo = item.getHomeLogo();
                    itemHomeTeamName = item.getHomeName();
                }
        }
        // textPrimary and imageLogo show the home team, imageAway and textSecondary the away team,
        // and textInfo the schedule text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textPrimary, itemHomeTeamName);
            BDAdapters.bindTeam(this.imageLogo, itemHomeTeamLogo);
            BDAdapters.bindTeam(this.imageAway, itemAwayTeamLogo);
            TextViewBindingAdapter.setText(this.textSecondary, itemAwayTeamName);
            TextViewBindingAdapter.setText(this.textInfo, itemScore);
        }
    }

}
