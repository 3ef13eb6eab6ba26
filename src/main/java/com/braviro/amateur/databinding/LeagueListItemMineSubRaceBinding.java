/*
 * Fills the mine sub-race block of a league row from a LeagueListViewModel. It shows player count,
 * team count, zone number, start date and location texts, and includes a league_common_status
 * layout whose LeagueCommonStatusBinding receives the model's LeagueStatus. Two local fields are
 * observed: slot 1 holds the view model and slot 0 the status object fetched from it,
 * re-registered on every pass. Dirty bits are 0x1 for a status change, 0x2 for a model change and
 * 0x4 for a full invalidation. Texts refresh for 0x2 or 0x4, the status for any bit, and
 * invalidation, pending checks and lifecycle owner propagate to the included binding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.common.LeagueStatus;
import com.braviro.amateur.modules.league.viewmodel.list.LeagueListViewModel;

public class LeagueListItemMineSubRaceBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the RelativeLayout at slot 5, and the root of
        // league_common_status lands in slot 7.
        sIncludes.setIncludes(5, 
            new String[] {"league_common_status"},
            new int[] {7},
            new int[] {R.layout.league_common_status});
        sViewsWithIds = new SparseIntArray();
        // The info layout is the only view with an id entry, at slot 8; slots 1 to 6 are filled
        // without one.
        sViewsWithIds.put(R.id.ll_league_info, 8);
    }
    // variables
    @Nullable
    private LeagueListViewModel viewModel;
    /**
     * Starting at -1 sets all three bits before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout leagueInfoLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView playerCountView;
    @NonNull
    private final TextView teamCountView;
    @NonNull
    private final TextView zoneNumView;
    @NonNull
    private final RelativeLayout statusLayout;
    @NonNull
    private final TextView startDateView;
    @NonNull
    public final TextView locationView;
    /**
     * Filled from slot 7 in the constructor; the methods below call it without a null check, so
     * they rely on the include being present in the layout.
     */
    @Nullable
    private final LeagueCommonStatusBinding statusBinding;

    public LeagueListItemMineSubRaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 for the status and 1 for the model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.leagueInfoLayout = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerCountView = (TextView) bindings[1];
        this.playerCountView.setTag(null);
        this.teamCountView = (TextView) bindings[2];
        this.teamCountView.setTag(null);
        this.zoneNumView = (TextView) bindings[3];
        this.zoneNumView.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[5];
        this.statusLayout.setTag(null);
        this.startDateView = (TextView) bindings[6];
        this.startDateView.setTag(null);
        this.locationView = (TextView) bindings[4];
        this.locationView.setTag(null);
        this.statusBinding = (LeagueCommonStatusBinding) bindings[7];
        // Marks the included binding as a child of this one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.statusBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it passes both the 0x6 text mask and the 0x7
                // status mask.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included status binding, so both refresh on the next pass.
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is reported as pending when either this block or the included status binding still
        // has dirty flags.
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "viewModel" variable
        if (8 == variableId) {
            setViewModel((LeagueListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeagueListViewModel viewModel) {
        // Uses slot 1, because slot 0 is kept for the status object.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes with this block's lifecycle.
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeagueStatus((LeagueStatus) object, fieldId);
            case 1 :
                return onChangeViewModel((LeagueListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-status notification sets bit 0x1, which only re-sends the status to the included
     * binding and leaves the texts as they are.
     */
    private boolean onChangeViewModelLeagueStatus(LeagueStatus viewModelLeagueStatus, int fieldId) {
        // 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LeagueListViewModel viewModel, int fieldId) {
        // Only field id 0 counts for the model too; it sets bit 0x2, which refreshes both texts
        // and status.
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
        LeagueListViewModel viewModel = this.viewModel;
        String viewModelPlayerCountText = null;
        String viewModelTeamCountText = null;
        LeagueStatus viewModelLeagueStatus = null;
        String viewModelLocationText = null;
        String viewModelZoneNumText = null;
        String viewModelStartDateText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelLeagueStatus = viewModel.getLeagueStatus();
                }
                // Runs for any dirty bit, even with a null status, so the observer always tracks
                // the status the model currently returns, and a replaced status object stops being
                // observed.
                updateRegistration(0, viewModelLeagueStatus);

                // Texts are read only for bits 0x2 or 0x4. For example, flags 0x1 give 0x1 & 0x6 =
                // 0, so a status-only change re-sends just the status.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelLocationText = viewModel.getLocationText();
                    viewModelZoneNumText = viewModel.getZoneNumText();
                    viewModelStartDateText = viewModel.getStartDateText();
                    viewModelPlayerCountText = viewModel.getPlayerCountText();
                    // The team count view shows the join-number text, the same getter the
                    // mother-race block uses for its join count.
                    viewModelTeamCountText = viewModel.getJoinNumText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.playerCountView, viewModelPlayerCountText);
            TextViewBindingAdapter.setText(this.teamCountView, viewModelTeamCountText);
            TextViewBindingAdapter.setText(this.zoneNumView, viewModelZoneNumText);
            TextViewBindingAdapter.setText(this.startDateView, viewModelStartDateText);
            TextViewBindingAdapter.setText(this.locationView, viewModelLocationText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The status is handed over even when it is null, for example when the model is null.
            this.statusBinding.setStatus(viewModelLeagueStatus);
        }
        // Runs on every pass, so the included binding flushes its pending changes even when this
        // block was clean.
        executeBindingsOn(statusBinding);
    }
}
