/*
 * Binds a UserMatchViewModel to one member row. It reads the model's user match and selected flag,
 * derives the display name and team number text through ASUtils, and takes the user from the
 * match's team member for the avatar. The team number is shown only when that text is not blank.
 * setViewModel and whole-object change notifications set bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both under the lock before refreshing all four views.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.match.viewmodel.join.UserMatchViewModel;

public class MatchJoinItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final com.braviro.amateur.view.UserAvatarView avatarView;
  @NonNull
  private final android.widget.TextView tvName;
  @NonNull
  public final android.widget.RelativeLayout rlItemRoot;
  @NonNull
  public final android.widget.TextView tvTeamRole;
  // variables
  @Nullable
  private UserMatchViewModel mViewModel;

  private long mDirtyFlags = -1;
  public MatchJoinItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Four slots, indexes 0 to 3, each assigned below.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.avatarView = (com.braviro.amateur.view.UserAvatarView) bindings[1];
    this.avatarView.setTag(null);
    this.tvName = (android.widget.TextView) bindings[3];
    this.tvName.setTag(null);
    this.rlItemRoot = (android.widget.RelativeLayout) bindings[0];
    this.rlItemRoot.setTag(null);
    this.tvTeamRole = (android.widget.TextView) bindings[2];
    this.tvTeamRole.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 8 is the only one accepted, and it goes to setViewModel.
    if (8 == variableId) {
      setViewModel((UserMatchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable UserMatchViewModel ViewModel) {
    // Registers the listener on the new model under local field id 0 and releases the previous
    // model's.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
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
        return onChangeViewModel((UserMatchViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(UserMatchViewModel ViewModel, int fieldId) {
    // Only the whole-object field id 0 triggers a rebind.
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
      // Copying and zeroing under the lock keeps a change made during this pass from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSelected = false;
    boolean teamNumberVisbility = false;
    com.braviro.as.protos.user.PBUser viewModelAvatarPbUser = null;
    java.lang.String viewModelTeamNumberText = null;
    java.lang.String viewModelMatchName = null;
    com.braviro.as.protos.team.PBTeamMember viewModelUserMatchTeamMember = null;
    com.braviro.amateur.modules.match.viewmodel.join.UserMatchViewModel viewModel = mViewModel;
    com.braviro.as.protos.match.PBUserMatch viewModelUserMatch = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model, userMatch is null and selected is false, but both ASUtils calls still
        // run with null arguments.
        if (viewModel != null) {
          // read viewModel.userMatch
          viewModelUserMatch = viewModel.getUserMatch();
          // read viewModel.selected
          viewModelSelected = viewModel.isSelected();
        }
        // read com.braviro.amateur.utils.ASUtils.getUserMatchName(viewModel.userMatch)
        viewModelMatchName = com.braviro.amateur.utils.ASUtils.getUserMatchName(viewModelUserMatch);
        // read viewModel.userMatch.teamMember
        viewModelUserMatchTeamMember = (((viewModelUserMatch) != null) ? (viewModelUserMatch.teamMember) : (null));
        // read com.braviro.amateur.utils.ASUtils.getTeamNumberText(viewModel.userMatch.teamMember)
        viewModelTeamNumberText = com.braviro.amateur.utils.ASUtils.getTeamNumberText(viewModelUserMatchTeamMember);

            // read viewModel.userMatch.teamMember.user
            viewModelAvatarPbUser = (((viewModelUserMatchTeamMember) != null) ? (viewModelUserMatchTeamMember.user) : (null));
            // Decides the team role view's visibility from whether getTeamNumberText's result is
            // non-blank, checked with allNotBlank on a one-element array.
            teamNumberVisbility = com.braviro.commons.utils.Strings.allNotBlank(new java.lang.String[]{viewModelTeamNumberText});
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
          // The avatar gets the PBUser from userMatch.teamMember.user, which is null when either
          // link is missing.
          com.braviro.amateur.utils.binding.BDAdapters.bindPbUser(this.avatarView, viewModelAvatarPbUser);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMatchName);
          // The row root's clickability follows isSelected() on each rebind.
          this.rlItemRoot.setClickable(viewModelSelected);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamRole, viewModelTeamNumberText);
          this.tvTeamRole.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(teamNumberVisbility));
    }
  }
}
