/*
 * Fills one list row from a FollowFansListViewModel: the name text, the avatar from a PBUser, and
 * an action button whose text, background and text colour follow the follow state. setViewModel
 * and view-model change notices set bit 0x1 of dirtyFlags, and invalidateAll sets 0x2.
 * executeBindings takes both bits, reads each value once and writes all of them to the four views
 * together. No view writes anything back to the view model.
 */
package com.braviro.amateur.databinding;

import android.content.res.ColorStateList;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.followfans.FollowFansListViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.user.PBUser;

public class UserFollowFansListItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final Button actionButton;
  @NonNull
  public final UserAvatarView avatarView;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView textView;
  // variables
  @Nullable
  private FollowFansListViewModel viewModel;
  // dirty flag
  private  long dirtyFlags = -1L;
  public UserFollowFansListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observable slot, slot 0, watches the view model.
    super(bindingComponent, root, 1);
    // All four views are found by their binding tags, so each has its tag cleared below.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.actionButton = (Button) bindings[3];
    this.actionButton.setTag(null);
    this.avatarView = (UserAvatarView) bindings[1];
    this.avatarView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (TextView) bindings[2];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 passes the 0x3 masks in executeBindings just like a view-model change, so a full
        // refresh and a new view model do the same work.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id returns false.
    if (8 == variableId) {
      setViewModel((FollowFansListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable FollowFansListViewModel viewModel) {
    // Registering slot 0 routes the view model's change notices to onChangeViewModel; a null view
    // model leaves the slot unwatched.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((FollowFansListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(FollowFansListViewModel viewModel, int fieldId) {
    // Field id 0 sets 0x1 and schedules a full row redraw; any other field id returns false and
    // changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a notice that arrives during the view
      // writes sets a fresh bit for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelFollowText = null;
    boolean viewModelIsFollowed = false;
    Drawable viewModelFollowBackground = null;
    java.lang.String viewModelDisplayName = null;
    ColorStateList actionButtonTextColor = null;
    FollowFansListViewModel viewModel = this.viewModel;
    int actionButtonTextColorRes = 0;
    PBUser viewModelGetUser = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null view model leaves every value at its default: null text, background and user, and
        // isFollowed false, which picks the white text colour.
        if (viewModel != null) {
          // read viewModel.isFollowed
          viewModelIsFollowed = viewModel.isFollowed();
          // read viewModel.user
          viewModelGetUser = viewModel.getUser();
          // read viewModel.followBackground
          viewModelFollowBackground = viewModel.getFollowBackground();
          // read viewModel.displayName
          viewModelDisplayName = viewModel.getDisplayName();
          // read viewModel.followText
          viewModelFollowText = viewModel.getFollowText();
        }

        // Only the local copy gains the 0x8 or 0x4 bit for the followed or unfollowed side; the
        // field was already cleared above.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsFollowed) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // text color of the follow button depends on whether the user is already followed
        actionButtonTextColorRes = ((viewModelIsFollowed) ? (R.color.selector_d_gray_s_gray_p_gray_n_green_font) : (R.color.selector_d_white_n_white_font));
        // Resolves the colour resource with the button's context. Example: a followed row gets the
        // gray/green selector and an unfollowed row the white one.
        actionButtonTextColor = getColorStateListFromResource(this.actionButton, actionButtonTextColorRes);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.actionButton, viewModelFollowBackground);
      TextViewBindingAdapter.setText(this.actionButton, viewModelFollowText);
      this.actionButton.setTextColor(actionButtonTextColor);
      // The avatar view gets the user proto as is, through BDAdapters.bindPbUser, even when it is
      // null.
      BDAdapters.bindPbUser(this.avatarView, viewModelGetUser);
      TextViewBindingAdapter.setText(this.textView, viewModelDisplayName);
    }
  }
}
