/*
 * Binds one team member row of the match event editor to a MatchEventEditItemViewModel: avatar,
 * nickname, team number text and a status icon. setViewModel and observable changes from the view
 * model set dirty bits and request a rebind. executeBindings snapshots and clears those bits, then
 * reads the enabled, selected, name and number values. It walks from user match to team member to
 * user for the avatar and applies everything in one pass. The enabled flag drives clickability,
 * the nickname's enabled state and the avatar's opacity together.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.match.viewmodel.recored.MatchEventEditItemViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;

public class MatchEventEditItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; all five views are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final UserAvatarView avatarView;
    /**
     * Dirty bits: 0x1 marks a new or changed view model and 0x2 comes from invalidateAll.
     * executeBindings acts when either is set.
     */
    private long dirtyFlags = -1;
    @Nullable
    private MatchEventEditItemViewModel viewModel;

    public MatchEventEditItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There are 5 slots: the root at 0, then avatar, number, nickname and status icon at 1 to
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        statusIcon = (ImageView) bindings[4];
        statusIcon.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        nicknameText = (TextView) bindings[3];
        nicknameText.setTag(null);
        numberText = (TextView) bindings[2];
        numberText.setTag(null);
        avatarView = (UserAvatarView) bindings[1];
        avatarView.setTag(null);
        setRootTag(root);
        // Ensures a first bind. With a null view model the row binds disabled, unselected, at half
        // opacity and with no avatar user.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Replaces any pending bits; 0x2 alone passes the 0x3 check in
                    // executeBindings.
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setViewModel((MatchEventEditItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MatchEventEditItemViewModel viewModel) {
        // Observes the new view model at local field 0 so its notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((MatchEventEditItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(MatchEventEditItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only change that dirties the binding; other ids return false and
            // schedule nothing.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so updates that arrive during this pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float viewModelEnabledAlpha = 0;
        boolean viewModelHasTeamNumber = false;
        String viewModelTeamNumber = null;
        String viewModelUserName = null;
        boolean viewModelIsSelected = false;
        MatchEventEditItemViewModel viewModel = this.viewModel;
        PBUser teamMemberUser = null;
        boolean viewModelIsEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {
                PBUserMatch viewModelUserMatch = null;
                if (viewModel != null) {
                    viewModelTeamNumber = viewModel.getTeamNumberText();
                    viewModelUserName = viewModel.getUserName();
                    viewModelIsEnabled = viewModel.isEnabled();
                    viewModelUserMatch = viewModel.getUserMatch();
                    viewModelIsSelected = viewModel.isSelected();
                    viewModelHasTeamNumber = viewModel.hasTeamNumber();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // disabled members are shown half transparent
                viewModelEnabledAlpha = viewModelIsEnabled ? 1.0F : 0.5F;
            PBTeamMember teamMember = null;
            // Null-checked chain from user match to team member to user. Any missing link leaves
            // teamMemberUser null, and that null is handed to bindPbUser.
            if (viewModelUserMatch != null) {
                teamMember = viewModelUserMatch.teamMember;
            }
            if (teamMember != null) {
                teamMemberUser = teamMember.user;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusIcon.setVisibility(BDAdapters.toVisibility(viewModelIsSelected));
            // Disabled rows are not clickable and their nickname is disabled, matching the 0.5
            // alpha applied below.
            this.rootLayout.setClickable(viewModelIsEnabled);
            this.nicknameText.setEnabled(viewModelIsEnabled);
            TextViewBindingAdapter.setText(this.nicknameText, viewModelUserName);
            // Selection drives both the status icon's visibility and the nickname's selected
            // state.
            BDAdapters.bindSelected(this.nicknameText, viewModelIsSelected);
            TextViewBindingAdapter.setText(this.numberText, viewModelTeamNumber);
            this.numberText.setVisibility(BDAdapters.toVisibility(viewModelHasTeamNumber));
            BDAdapters.bindPbUser(this.avatarView, teamMemberUser);
            // View.setAlpha exists only from API 11, so older platforms skip the opacity change
            // and show disabled rows fully opaque.
            if (getBuildSdkInt() >= 11) {
                this.avatarView.setAlpha(viewModelEnabledAlpha);
            }
        }
    }
}
