/*
 * Binds one row of the judge list to a LeagueJudgeViewModel inside a swipe layout. The judge's
 * name goes into textName, and hasMobile decides the visibility of imageStatus. The view model is
 * observed in slot 0. setViewModel or a whole-object change sets bit 0 and invalidateAll sets bit
 * 1; executeBindings refreshes both views when either bit is present. The swipe content, delete
 * image and right-side menu are only captured by id for callers.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.judge.LeagueJudgeViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.swipe.SwipeMenuLayout;
import com.braviro.amateur.view.swipe.SwipeMenuView;

public class LeagueJudgeManagerItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    private final TextView textName;
    @NonNull
    private final ImageView imageStatus;
    @NonNull
    public final LinearLayout swipeContent;
    @NonNull
    public final SwipeMenuLayout swipeLayout;
    @NonNull
    public final SwipeMenuView swipeRight;
    @Nullable
    private LeagueJudgeViewModel viewModel;
    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from these ids; slots 1 and 2 are the bound name and status views, and
        // slot 0 is the SwipeMenuLayout root.
        sViewsWithIds.put(R.id.swipe_content, 3);
        sViewsWithIds.put(R.id.iv_judge_delete, 4);
        sViewsWithIds.put(R.id.swipe_right, 5);
    }
    public LeagueJudgeManagerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageDelete = (ImageView) bindings[4];
        this.textName = (TextView) bindings[1];
        this.textName.setTag(null);
        this.imageStatus = (ImageView) bindings[2];
        this.imageStatus.setTag(null);
        this.swipeContent = (LinearLayout) bindings[3];
        this.swipeLayout = (SwipeMenuLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.swipeRight = (SwipeMenuView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending view-model bit is absorbed into the full
            // rebind.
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
        // Only id 8 sets the view model; other ids return false.
        if (8 == variableId) {
            setViewModel((LeagueJudgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeagueJudgeViewModel viewModel) {
        // Moves the slot-0 listener to the new view model before the field is replaced.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onViewModelChanged((LeagueJudgeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(LeagueJudgeViewModel viewModel, int fieldId) {
        // Property changes with any field id other than 0 return false and leave the row
        // untouched.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeagueJudgeViewModel viewModel = this.viewModel;
        java.lang.String viewModelName = null;
        // These defaults are what gets bound when the view model is null: no name and a false
        // status flag.
        boolean viewModelStatusShown = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                    // Example: hasMobile returning false, or a null view model, passes false to
                    // BDAdapters.toVisibility for imageStatus.
                    viewModelStatusShown = viewModel.hasMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textName, viewModelName);
            this.imageStatus.setVisibility(BDAdapters.toVisibility(viewModelStatusShown));
        }
    }

}
