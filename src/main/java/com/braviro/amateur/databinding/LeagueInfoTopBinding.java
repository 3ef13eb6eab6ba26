/*
 * Binds the header of a league page to a LeagueLeafItem and forwards the item's LeagueStatus into
 * an included league_common_status layout held as statusBinding. Two observed slots are used: slot
 * 1 watches the item, and slot 0 watches the status object, which is re-registered from the item
 * on every pass. Bit 1 (item) or bit 2 (full rebind) refreshes the texts and the selected icon.
 * Any of the three bits re-pushes the status to the child binding, and each pass then runs the
 * child's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to statusBinding.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.common.LeagueStatus;
import com.braviro.amateur.modules.league.viewmodel.info.LeagueLeafItem;
import com.braviro.amateur.utils.binding.BDAdapters;

public class LeagueInfoTopBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageStatus;
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final TextView textTitle;
    @NonNull
    private final RelativeLayout statusLayout;
    @Nullable
    private final LeagueCommonStatusBinding statusBinding;
    @NonNull
    private final TextView textSubtitle;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textPlace;
    @Nullable
    private LeagueLeafItem item;
    // bit 0: status changed, bit 1: item changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Eight binding slots; slot 3, the RelativeLayout, includes league_common_status, and that
        // layout's binding is stored at slot 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"league_common_status"},
            new int[] {7},
            new int[] { R.layout.league_common_status});
        sViewsWithIds = null;
    }
    public LeagueInfoTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed-object slots: 0 for the status and 1 for the item.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageStatus = (ImageView) bindings[1];
        this.imageStatus.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textTitle = (TextView) bindings[2];
        this.textTitle.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[3];
        this.statusLayout.setTag(null);
        this.statusBinding = (LeagueCommonStatusBinding) bindings[7];
        setContainedBinding(this.statusBinding);
        this.textSubtitle = (TextView) bindings[6];
        this.textSubtitle.setTag(null);
        this.textDate = (TextView) bindings[4];
        this.textDate.setTag(null);
        this.textPlace = (TextView) bindings[5];
        this.textPlace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which passes both masks in executeBindings and so refreshes the
            // item views and the status; the included binding is invalidated too.
            mDirtyFlags = 0x4L;
        }
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page still counts as pending while the included status layout has unbound changes,
        // even if this binding's own flags are clear.
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 sets the item; other ids are ignored and return false.
        if (8 == variableId) {
            setItem((LeagueLeafItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LeagueLeafItem item) {
        // Uses slot 1 because slot 0 is reserved for the status object that executeBindings picks
        // up from the item.
        updateRegistration(1, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((LeagueStatus) object, fieldId);
            case 1 :
                return onItemChanged((LeagueLeafItem) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(LeagueStatus item, int fieldId) {
        // Runs when the registered LeagueStatus reports a whole-object change (field id 0); it
        // sets only bit 0, so only the status layout is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(LeagueLeafItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeagueLeafItem item = this.item;
        LeagueStatus status = null;
        boolean itemStar = false;
        java.lang.String itemType = null;
        java.lang.String itemDate = null;
        java.lang.String itemPlaceDetail = null;
        java.lang.String itemTitle = null;

        // Example: a status change leaves dirtyFlags at 0x1. That passes 0x7 but fails 0x6, so the
        // texts and icon keep their values and only setStatus runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    status = item.getLeagueStatus();
                }
                // Points slot 0 at whatever status the item now holds (null when there is no
                // item), so later status changes come back through onStatusChanged.
                updateRegistration(0, status);

            if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        itemStar = item.isSelected();
                        itemType = item.getRoundTypeText();
                        itemDate = item.getDate();
                        itemPlaceDetail = item.getDisplayLocation();
                        itemTitle = item.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // textTitle receives the round-type text and textSubtitle the item's name; imageStatus
            // reflects isSelected through BDAdapters.bindSelected.
            BDAdapters.bindSelected(this.imageStatus, itemStar);
            TextViewBindingAdapter.setText(this.textTitle, itemType);
            TextViewBindingAdapter.setText(this.textSubtitle, itemTitle);
            TextViewBindingAdapter.setText(this.textDate, itemDate);
            TextViewBindingAdapter.setText(this.textPlace, itemPlaceDetail);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.statusBinding.setStatus(status);
        }
        // Runs on every pass, even when setStatus was skipped, so pending changes inside the
        // status layout still reach its views.
        executeBindingsOn(statusBinding);
    }

}
