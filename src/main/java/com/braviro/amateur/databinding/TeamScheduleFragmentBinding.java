package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.commonui.view.DataView;

/**
 * Binding for a layout with no variables. It only exposes the root and the DataView, so
 * executeBindings just clears the dirty flags.
 */
public class TeamScheduleFragmentBinding extends ViewDataBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIndexMap;
  
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final DataView dataView;
  
  /**
   * Starts with every bit set, so the binding reports pending bindings until invalidateAll narrows
   * it to the single bit 0x1.
   */
  private long dirtyFlags = -1;
  
  static {
    includedLayouts = null;
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.date_view_schedule, 1);
  }
  public TeamScheduleFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array has 2 slots: the root at 0 and the DataView at 1, found through viewIndexMap.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap);
    this.dataView = (DataView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root's tag is cleared. The DataView is found by id and keeps its tag.
    this.rootLayout.setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
