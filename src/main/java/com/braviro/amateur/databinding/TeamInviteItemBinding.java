/*
 * Fills one row of a team invite list from a TeamInviteItemViewModel and the PBTeam it returns.
 * The team logo goes to the avatar through BDAdapters.bindTeam, and the team name and member count
 * go to two text views. The location text goes to statusView, and the invite status text plus an
 * enabled flag go to actionView. Setting the model, or a change reported for it, sets bit 0 of
 * dirtyFlags, and invalidateAll sets bit 1. executeBindings takes and clears the flags under the
 * lock, reads the model and then the team, and writes the views in a second step under the same
 * 0x3 test.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.league.viewmodel.join.TeamInviteItemViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.AutoScaleTextView;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Strings;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamInviteItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final AutoScaleTextView nameView;
    private TeamInviteItemViewModel viewModel;
    /**
     * Every bit is set at start so the first executeBindings binds the row; afterwards bit 0 means
     * the model changed and bit 1 means a full invalidation.
     */
    private long dirtyFlags = -1L;
    
    public TeamInviteItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // Six slots: root at 0, avatar at 1, name at 2, status at 3, count at 4 and action at 5;
        // the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.avatarView = (CircleImageView)bindings[1];
        this.avatarView.setTag((Object)null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.statusView = (TextView)bindings[3];
        this.statusView.setTag((Object)null);
        this.countView = (TextView)bindings[4];
        this.countView.setTag((Object)null);
        this.actionView = (TextView)bindings[5];
        this.actionView.setTag((Object)null);
        this.nameView = (AutoScaleTextView)bindings[2];
        this.nameView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 8 is handled; any other id returns false and leaves the model unchanged.
        if (8 == variableId) {
            this.setViewModel((TeamInviteItemViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable final TeamInviteItemViewModel viewModel) {
        // Local id 0 ties the model's change reports to case 0 of onFieldChange. The dirty bit is
        // set before requestRebind, so the coming pass reads the new model.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onViewModelFieldChanged((TeamInviteItemViewModel)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onViewModelFieldChanged(final TeamInviteItemViewModel viewModel, final int fieldId) {
        // Any field id other than 0 returns false, so it causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared together, so a change flagged while the row is being written is not
            // lost.
            this.dirtyFlags = 0L;
        }
        final TeamInviteItemViewModel viewModel = this.viewModel;
        // These defaults are kept when the model or the team is missing: the action view ends up
        // disabled and each text stays null.
        boolean applyEnabled = false;
        String logo = null;
        String status = null;
        String actionText = null;
        String memberCountText = null;
        String name = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // memberCount stays null when there is no team, and it is still passed to
            // Strings.toStringOrEmpty.
            Integer memberCount = null;
            PBTeam team = null;
            if (viewModel != null) {
                // If getTeam returns null, logo, name and member count stay null even though the
                // other model values are set.
                team = viewModel.getTeam();
                applyEnabled = viewModel.isToBeInvited();
                status = viewModel.getLocationText();
                actionText = viewModel.getInviteStatusText();
            }
            if (team != null) {
                logo = team.logo;
                memberCount = team.memberCount;
                name = team.name;
            }
            // Converted once here, so the view step only writes strings.
            memberCountText = Strings.toStringOrEmpty(memberCount);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The logo is null when there is no model or team, and bindTeam receives it as is.
            BDAdapters.bindTeam(this.avatarView, logo);
            TextViewBindingAdapter.setText((TextView)this.statusView, status);
            TextViewBindingAdapter.setText((TextView)this.countView, memberCountText);
            // Enabled state follows isToBeInvited and is false when there is no model.
            this.actionView.setEnabled(applyEnabled);
            TextViewBindingAdapter.setText((TextView)this.actionView, actionText);
            TextViewBindingAdapter.setText((TextView)this.nameView, name);
        }
    }
}
