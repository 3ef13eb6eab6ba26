/*
 * Connects a schedule screen's views to a LeagueScheduleViewModel, turning the model's boolean and
 * text getters into view visibility and round-name text. The constructor locates 15 views.
 * setViewModel stores the model and registers it in observer slot 0, so the model's property
 * changes come back through onFieldChange. Each change, or a new model, sets bits in mDirtyFlags.
 * executeBindings later reads and clears those bits under the object lock and re-reads only the
 * getters whose masks overlap them. Bit 32 comes only from invalidateAll and forces every group to
 * refresh.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.plait.LeagueScheduleViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;

import ui.SwipeRecyclerView;

public class LeagueSchedulePlaitActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    public final DoubleTextView dtvFirst;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final DoubleTextView dtvSecond;
    @NonNull
    public final TextView tvSchedule;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final DoubleTextView dtvThird;
    @NonNull
    public final TextView tvRoundName;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final SwipeRecyclerView rvRecycle;
    @Nullable
    private LeagueScheduleViewModel mViewModel;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views listed here are found by id rather than by layout tag. Their indices 10 to 14 get
        // no bound expression, and the constructor leaves their tags as they are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_stadium, 10);
        sViewsWithIds.put(R.id.sw_recycle, 11);
        sViewsWithIds.put(R.id.action_delete_round, 12);
        sViewsWithIds.put(R.id.action_update_params, 13);
        sViewsWithIds.put(R.id.action_create_round, 14);
    }

    public LeagueSchedulePlaitActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, which setViewModel uses as slot 0.
        super(bindingComponent, root, 1);
        // All bits start set until invalidateAll narrows the flags to the single full-refresh bit
        // 32.
        this.mDirtyFlags = -1L;
        // Returns 15 views indexed by position. Every cast below depends on each index matching
        // the layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.dtvFirst = (DoubleTextView) bindings[4];
        // Tags are cleared only on views located by layout tag. The id-mapped entries, such as
        // tvHeader and tvAction, keep theirs.
        this.dtvFirst.setTag(null);
        this.tvHeader = (TextView) bindings[14];
        this.tvAction = (TextView) bindings[12];
        this.dtvSecond = (DoubleTextView) bindings[1];
        this.dtvSecond.setTag(null);
        this.tvSchedule = (TextView) bindings[8];
        this.tvSchedule.setTag(null);
        this.tvEmpty = (TextView) bindings[6];
        this.tvEmpty.setTag(null);
        this.dtvThird = (DoubleTextView) bindings[10];
        this.tvRoundName = (TextView) bindings[7];
        this.tvRoundName.setTag(null);
        this.tvCreate = (TextView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.llContent = (LinearLayout) bindings[9];
        this.llContent.setTag(null);
        this.rvRecycle = (SwipeRecyclerView) bindings[11];
        this.setRootTag(root);
        // Schedules the first pass, which fills every view before any model is set. With a null
        // model all flags read as false and the round name as null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier pending bits are replaced. Bit 32
            // alone overlaps every mask in executeBindings (33, 35, 37, 41, 49), so all views are
            // rewritten.
            this.mDirtyFlags = 32L;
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
            // A value of the wrong type for this id throws ClassCastException. Any other id
            // returns false, telling the caller the variable is not part of this layout.
            this.setViewModel((LeagueScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeagueScheduleViewModel ViewModel) {
        // Moves observer slot 0 to the new model and drops the registration on any previous one.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 marks the whole model as replaced. Every mask in executeBindings includes it,
            // so every getter is read again.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot yields false and no rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeVariableViewModel((LeagueScheduleViewModel) object, fieldId);
            default:
                return false;
        }
    }

    // Maps the changed bindable property id to its dirty flag
    private boolean onChangeVariableViewModel(LeagueScheduleViewModel variable, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            // Property id 0 reports that all properties may have changed, so it sets the same bit
            // as a new model.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                break;
            // Each tracked id sets its own bit: 23 sets 2, 4 sets 4, 7 sets 8 and 3 sets 16. These
            // bits pick the getter groups in executeBindings.
            case 23:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                break;
            case 4:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                break;
            case 7:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                break;
            case 3:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                break;
            default:
                // Unknown ids return false, which tells the base class no rebind is needed.
                isChanged = false;
                break;
        }
        return isChanged;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are copied and cleared under the same lock the setters use. A change that arrives
        // while views are being written therefore sets new bits and triggers another pass rather
        // than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LeagueScheduleViewModel viewModel = this.mViewModel;
        String viewModelRoundName = null;
        boolean viewModelShowCreate = false;
        boolean viewModelRoundsEmpty = false;
        boolean viewModelHideCreate = false;
        boolean viewModelCanGoNext = false;
        boolean viewModelShowManagement = false;
        boolean viewModelShowSchedule = false;
        // Mask 63 covers all six bits; if none is set, nothing is read. Example: property 7 alone
        // gives flags 8. That passes mask 41 only, so getCurrentRoundName is the only getter
        // called and tvRoundName the only view updated.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 33L) != 0L) {
                // With no model, the locals keep their false and null defaults, and the views
                // below are still written from those defaults.
                if (viewModel != null) {
                    viewModelShowCreate = viewModel.isShowCreate();
                    viewModelRoundsEmpty = viewModel.isKnockoutRuleWithRounds();
                }
                // This is computed outside the null check, so with no model hideCreate is true
                // while showCreate is false. llContent therefore always takes the opposite input
                // to dtvFirst and mboundView2.
                viewModelHideCreate = !viewModelShowCreate;
            }
            if ((dirtyFlags & 37L) != 0L) {
                if (viewModel != null) {
                    viewModelCanGoNext = viewModel.canGoNext();
                }
            }
            if ((dirtyFlags & 35L) != 0L) {
                if (viewModel != null) {
                    viewModelShowManagement = viewModel.isRoundTypesVisible();
                }
            }
            if ((dirtyFlags & 41L) != 0L) {
                if (viewModel != null) {
                    viewModelRoundName = viewModel.getCurrentRoundName();
                }
            }
            if ((dirtyFlags & 49L) != 0L) {
                if (viewModel != null) {
                    viewModelShowSchedule = viewModel.canGoPrevious();
                }
            }
        }
        // Mask 33 group: isShowCreate drives dtvFirst and mboundView2, its negation drives
        // llContent, and isKnockoutRuleWithRounds drives dtvSecond and mboundView1.
        if ((dirtyFlags & 33L) != 0L) {
            this.dtvFirst.setVisibility(BDAdapters.toVisibility(viewModelShowCreate));
            this.dtvSecond.setVisibility(BDAdapters.toVisibility(viewModelRoundsEmpty));
            this.mboundView1.setVisibility(BDAdapters.toVisibility(viewModelRoundsEmpty));
            this.mboundView2.setVisibility(BDAdapters.toVisibility(viewModelShowCreate));
            this.llContent.setVisibility(BDAdapters.toVisibility(viewModelHideCreate));
        }
        if ((dirtyFlags & 49L) != 0L) {
            // tvSchedule follows canGoPrevious, refreshed on property 3, a new model or a full
            // refresh.
            this.tvSchedule.setVisibility(BDAdapters.toVisibility(viewModelShowSchedule));
        }
        if ((dirtyFlags & 37L) != 0L) {
            // tvEmpty follows canGoNext, refreshed on property 4, a new model or a full refresh.
            this.tvEmpty.setVisibility(BDAdapters.toVisibility(viewModelCanGoNext));
        }
        if ((dirtyFlags & 41L) != 0L) {
            // A null round name, as from a missing model, is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.tvRoundName, viewModelRoundName);
        }
        if ((dirtyFlags & 35L) != 0L) {
            // The RelativeLayout follows isRoundTypesVisible, refreshed on property 23, a new
            // model or a full refresh.
            this.mboundView5.setVisibility(BDAdapters.toVisibility(viewModelShowManagement));
        }
    }
}
