/*
 * Binds a team-mate screen. Only llManager is data-driven: it is shown or hidden from
 * TeamMateViewModel.isManager(). The refresh layout, recycler view, loading view, invite button
 * and text views are exposed for the caller to drive directly. Setting the model, or a field-0
 * change from it, sets dirty bit 1. executeBindings recomputes the visibility whenever bit 1 or
 * the full-invalidate bit 2 is pending.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.teammate.TeamMateViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.ui.pullrefresh.PullRefreshLayout;
import com.braviro.commons.ui.widget.LoadingView;
import com.braviro.commonui.view.recyclerview.FixedRecyclerView;

public class TeamMateFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button btnInviteFriends;

    @NonNull
    public final LinearLayout llManager;

    @NonNull
    public final RelativeLayout llTeamMember;

    @NonNull
    public final LoadingView loadView;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    @NonNull
    public final FixedRecyclerView rvTeamMember;

    @NonNull
    public final TextView tvCreateTeamMember;

    @NonNull
    public final TextView tvNotTeammate;
    /**
     * Bit 1 marks a model replacement or a field-0 change, and bit 2 marks invalidateAll. The
     * value -1 holds only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    private TeamMateViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;

    public TeamMateFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Nine slots. Only slots 0 and 1, the root and llManager, are matched without ids, and
        // both have their tags cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnInviteFriends = (Button) bindings[7];
        this.llManager = (LinearLayout) bindings[1];
        this.llManager.setTag(null);
        this.llTeamMember = (RelativeLayout) bindings[3];
        this.loadView = (LoadingView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (PullRefreshLayout) bindings[4];
        this.rvTeamMember = (FixedRecyclerView) bindings[5];
        this.tvCreateTeamMember = (TextView) bindings[8];
        this.tvNotTeammate = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only variable id 8, cast to TeamMateViewModel, and returns false for any other id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((TeamMateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeamMateViewModel viewModel) {
        // Observes the new model at slot 0 before storing it, so a field-0 notification from it
        // reaches onViewModelChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((TeamMateViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(TeamMateViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TeamMateViewModel viewModel = this.mViewModel;
        // Defaults to false, so a null model hides the manager section rather than showing it.
        boolean viewModelIsManager = false;

        // isManager is read only when something is dirty and a model exists. For example, flags 1
        // with a model whose isManager returns true gives the visibility from toVisibility(true).
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            viewModelIsManager = viewModel.isManager();
        }

        if ((dirtyFlags & 3L) != 0) {

            // BDAdapters.toVisibility turns the boolean into the visibility value passed to
            // setVisibility.
            this.llManager.setVisibility(BDAdapters.toVisibility(viewModelIsManager));
        }
    }

    static {
        // Id table for the views the caller drives directly. Slots 0 and 1 are absent because they
        // are matched without ids.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.tv_not_teammate, 2);
        sViewsWithIds.put(R.id.ll_team_member, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_team_member, 5);
        sViewsWithIds.put(R.id.load_view, 6);
        sViewsWithIds.put(R.id.btn_invite_friends, 7);
        sViewsWithIds.put(R.id.tv_create_team_member, 8);
    }
}
