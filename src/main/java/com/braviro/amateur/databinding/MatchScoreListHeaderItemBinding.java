/*
 * Binds a header list row to a MatchScoreHeaderItemViewModel, showing its title and its
 * recent-match count in two TextViews inside a RelativeLayout. setHeaderItemViewModel stores the
 * model, registers it as observable slot 0 and schedules a rebind. Later change notices arrive
 * through onFieldChange. In dirtyFlags, bit 1 marks a model change and bit 2 a full invalidation.
 * executeBindings reads the model and writes both texts whenever either bit is set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.match.viewmodel.score.MatchScoreHeaderItemViewModel;

public class MatchScoreListHeaderItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @Nullable
    private MatchScoreHeaderItemViewModel headerItemViewModel;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only the row container needs an id mapping, at slot 3. The two text views use slots 1
        // and 2 and are found by the tags that the constructor clears.
        viewIdMap.put(R.id.rl_item, 3);
    }

    public MatchScoreListHeaderItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The 1 reserves one observable registration slot in the base class, which
        // updateRegistration(0, ...) uses below.
        super(dataBindingComponent, root, 1);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(dataBindingComponent, root, 4, includedLayouts, viewIdMap);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.itemLayout = (RelativeLayout) bindings[3];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.detailText = (TextView) bindings[2];
        this.detailText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone and replaces the constructor's -1, so a fresh binding has flags 2
            // until a model is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the value was not applied.
        if (8 == variableId) {
            setHeaderItemViewModel((MatchScoreHeaderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeaderItemViewModel(@Nullable MatchScoreHeaderItemViewModel headerItemViewModel) {
        // Swaps the object observed at slot 0. The old model stops sending change notices here,
        // and the new one, if not null, starts.
        updateRegistration(0, headerItemViewModel);
        this.headerItemViewModel = headerItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Announces the same id 8 used by setVariable to anything observing this binding.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderItemViewModelChanged((MatchScoreHeaderItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHeaderItemViewModelChanged(MatchScoreHeaderItemViewModel headerItemViewModel, int fieldId) {
        // Single-property changes are ignored. Only fieldId 0, which data binding sends for a
        // change to the whole object, marks the model dirty and requests a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelTitle = null;
        Spanned viewModelDetail = null;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being written sets fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MatchScoreHeaderItemViewModel headerItemViewModel = this.headerItemViewModel;
        // Example: a new binding given a model has flags 2|1 = 3, so 3 & 3 is nonzero and the
        // title and detail are read. With a null model the reads are skipped, and both texts are
        // set to null, which clears them.
        if (!((3 & dirtyFlags) == 0 || headerItemViewModel == null)) {
            viewModelTitle = headerItemViewModel.getTitle();
            viewModelDetail = headerItemViewModel.getRecentMatchCount();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.detailText, viewModelDetail);
        }
    }
}
