/*
 * Binds a layout whose root FrameLayout is exposed as contentContainer, together with a text view
 * under it. No variables exist, so a bind pass only clears the flags. The constructor maps both
 * views, clears the root's tag, and requests the first pass through invalidateAll.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.braviro.amateur.R;

public class TeamStatisticsFragmentBinding extends ViewDataBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIndexMap;
  
  @NonNull
  public final FrameLayout contentContainer;
  
  @NonNull
  public final TextView notTeammateText;
  
  /**
   * Starts at -1 so the binding counts as pending; invalidateAll sets it to 0x1.
   */
  private long dirtyFlags = -1;
  
  static {
    includedLayouts = null;
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.tv_not_teammate, 1);
  }
  public TeamStatisticsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Two slots are filled: index 0 is the root itself, found by tag and so publicly reachable as
    // contentContainer, and index 1 is tv_not_teammate, found by id through viewIndexMap.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap);
    this.contentContainer = (FrameLayout) bindings[0];
    this.contentContainer.setTag(null);
    this.notTeammateText = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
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
    return true;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: return false;
    }
  }
    @Override
  protected void executeBindings() {
    // Only resets the flags, because no view takes bound data, so a pass ends with
    // hasPendingBindings false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
