/*
 * Binds a MatchEventRecordItemViewModel to one event row. On each rebind it reads the title,
 * subtitle, icon, event description and two flags from the model and sets the row's texts, event
 * icon, left and right icon enablement, and subtitle visibility. setViewModel and whole-object
 * change notifications set bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings
 * clears both under the instance lock, then refreshes every bound view together.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.match.viewmodel.recored.MatchEventRecordItemViewModel;

public class MatchEventRecordItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.ImageView ivLeftIcon;
  @NonNull
  public final android.widget.ImageView ivRightIcon;
  @NonNull
  private final android.widget.LinearLayout llRoot;
  @NonNull
  public final android.widget.ImageView ivEventIcon;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvSubtitle;
  @NonNull
  public final android.widget.TextView tvTime;
  // variables
  @Nullable
  private MatchEventRecordItemViewModel mViewModel;

  /**
   * Bit 0x1 marks a replaced or changed model and 0x2 a full invalidation; -1 holds only until the
   * constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1;
  public MatchEventRecordItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Seven slots, indexes 0 to 6, each assigned below.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.ivLeftIcon = (android.widget.ImageView) bindings[6];
    this.ivLeftIcon.setTag(null);
    this.ivRightIcon = (android.widget.ImageView) bindings[5];
    this.ivRightIcon.setTag(null);
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.ivEventIcon = (android.widget.ImageView) bindings[3];
    this.ivEventIcon.setTag(null);
    this.tvTitle = (android.widget.TextView) bindings[1];
    this.tvTitle.setTag(null);
    this.tvSubtitle = (android.widget.TextView) bindings[2];
    this.tvSubtitle.setTag(null);
    this.tvTime = (android.widget.TextView) bindings[4];
    this.tvTime.setTag(null);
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
    // Variable id 8 is the only one this row accepts; other ids return false.
    if (8 == variableId) {
      setViewModel((MatchEventRecordItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MatchEventRecordItemViewModel ViewModel) {
    // Moves the listener to the new model, so its notifyChange reaches onFieldChange case 0.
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
        return onChangeViewModel((MatchEventRecordItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(MatchEventRecordItemViewModel ViewModel, int fieldId) {
    // Only the whole-object field id 0 triggers a rebind; single-property notifications are
    // ignored.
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
      // Taking and zeroing the flags under the lock lets a change during this pass schedule
      // another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelGetLeft = false;
    boolean viewModelGetRight = false;
    boolean viewModelSubtitleNotBlank = false;
    java.lang.String viewModelSubtitle = null;
    com.braviro.amateur.modules.match.viewmodel.recored.MatchEventRecordItemViewModel viewModel = mViewModel;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelTime = null;
    android.graphics.drawable.Drawable viewModelIcon1 = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model, both flags stay false and the texts and drawable stay null, yet
        // allNotBlank still runs on a one-element array holding null.
        if (viewModel != null) {
          // read viewModel.right
          viewModelGetRight = viewModel.isClickable();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.getSubstituteUser();
          // read viewModel.icon
          viewModelIcon1 = viewModel.getIcon();
          // read viewModel.left
          viewModelGetLeft = viewModel.isHighlighted();
          // read viewModel.time
          viewModelTime = viewModel.getEventDescription();
        }

            // read Strings.allNotBlank(viewModel.subtitle)
            viewModelSubtitleNotBlank = com.braviro.commons.utils.Strings.allNotBlank(new java.lang.String[]{viewModelSubtitle});
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
          // Left icon enablement follows isHighlighted() and right icon enablement follows
          // isClickable(), both through BDAdapters.bindEnable.
          com.braviro.amateur.utils.binding.BDAdapters.bindEnable(this.ivLeftIcon, viewModelGetLeft);
          com.braviro.amateur.utils.binding.BDAdapters.bindEnable(this.ivRightIcon, viewModelGetRight);
          android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEventIcon, viewModelIcon1);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
          // The subtitle text is getSubstituteUser(), and its visibility is
          // BDAdapters.toVisibility of the allNotBlank result, so visibility depends only on
          // whether that text is blank.
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitle);
          this.tvSubtitle.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelSubtitleNotBlank));
          // The time view shows getEventDescription().
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTime);
    }
  }
}
