/*
 * Binds a league list row to a LeagueListViewModel: four TextViews get rule, location, join count
 * and start date text, and an included status layout receives the model's LeagueStatus. Two
 * observed objects feed the dirty bits: the status in slot 0 sets bit 0x1 and the model in slot 1
 * sets bit 0x2, while 0x4 means rebind everything. executeBindings re-reads the texts only when
 * the model or a full rebind is dirty. It re-reads the status and hands it to the child binding on
 * any bit, then runs the child's pending work in the same pass. The child also shares this
 * binding's invalidation, pending check and lifecycle owner.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.common.LeagueStatus;
import com.braviro.amateur.modules.league.viewmodel.list.LeagueListViewModel;

public class LeagueListItemSubRaceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;

    static {
        // The view at index 3 hosts an included league_common_status layout whose binding is
        // stored at index 6, so the array holds seven entries while this layout has six views.
        includes.setIncludes(3, new String[]{"league_common_status"}, new int[]{6}, new int[]{R.layout.league_common_status});
    }
    @Nullable
    private LeagueListViewModel viewModel;

    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.RelativeLayout statusRow;
    @Nullable
    private final com.braviro.amateur.databinding.LeagueCommonStatusBinding statusBinding;
    @NonNull
    private final android.widget.TextView valueView;
    @NonNull
    public final android.widget.TextView infoView;

    public LeagueListItemSubRaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 for the status object and 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIds);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.statusRow = (android.widget.RelativeLayout) bindings[3];
        this.statusRow.setTag(null);
        this.statusBinding = (com.braviro.amateur.databinding.LeagueCommonStatusBinding) bindings[6];
        // Makes this binding the parent of the included one, so the child's rebind requests go
        // through here.
        setContainedBinding(this.statusBinding);
        this.valueView = (android.widget.TextView) bindings[5];
        this.valueView.setTag(null);
        this.infoView = (android.widget.TextView) bindings[4];
        this.infoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x7 and 0x6 masks below, so every text and the
                // status are rewritten.
                dirtyFlags = 0x4L;
        }
        // The included layout is invalidated too; otherwise a full rebind would leave its views
        // stale.
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row also counts as pending while the included binding has unapplied changes.
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((LeagueListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeagueListViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included layout so both observe lifecycle-aware data under
        // one owner.
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChange((LeagueStatus) object, fieldId);
            case 1 :
                return onViewModelChange((LeagueListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change on the status sets only bit 0x1, which refreshes the child without
     * re-reading the four texts.
     */
    private boolean onStatusChange(LeagueStatus Status, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change on the model sets bit 0x2, which passes both masks in executeBindings.
     */
    private boolean onViewModelChange(LeagueListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelInfoText = null;
        com.braviro.amateur.modules.league.viewmodel.common.LeagueStatus viewModelStatus = null;
        java.lang.String viewModelSubtitleText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelValueText = null;
        LeagueListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLeagueStatus()
                    viewModelStatus = viewModel.getLeagueStatus();
                }
                // Rebinding slot 0 to the status just read drops the listener on any previous
                // status; with a null model the status is null and the slot is cleared.
                updateRegistration(0, viewModelStatus);
            }
            // Bit 0x1 is left out here: for dirtyFlags 0x1, 0x1 & 0x6 is 0, so a status-only
            // change skips these four reads.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRuleText()
                        viewModelTitleText = viewModel.getRuleText();
                        // read viewModel.getJoinNumText()
                        viewModelValueText = viewModel.getJoinNumText();
                        // read viewModel.getStartDateText()
                        viewModelInfoText = viewModel.getStartDateText();
                        // read viewModel.getDisplayLocation()
                        viewModelSubtitleText = viewModel.getDisplayLocation();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleText);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleText);
            TextViewBindingAdapter.setText(this.valueView, viewModelValueText);
            TextViewBindingAdapter.setText(this.infoView, viewModelInfoText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any dirty bit, including a status-only change, pushes the current status into the
            // included binding.
            statusBinding.setStatus(viewModelStatus);
        }
        // Runs the included binding's pending work now, so both layouts update in this same pass.
        executeBindingsOn(statusBinding);
    }
}
