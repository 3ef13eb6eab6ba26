/*
 * Holds the views of a layout where a root LinearLayout contains one DataView found by id. With no
 * variables or observed fields, executeBindings only resets the dirty flag.
 */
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

public class UserFollowTeamFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The DataView is found by its id at slot 1 and keeps its tag; the root at slot 0 has its tag
    // cleared.
    sViewsWithIds.put(R.id.data_view, 1);
  }
  @NonNull
  public final DataView dataView;
  @NonNull
  private final LinearLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;
  public UserFollowTeamFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 observable slots mean no data change can request a rebind; only invalidateAll does.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.dataView = (DataView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; it makes hasPendingBindings true until the next pass
        // clears it.
        dirtyFlags = 0x1L;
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
    // Reports success for every variable id while keeping nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing the flag is all the rebind does, because no view depends on data.
      this.dirtyFlags = 0;
    }
  }
}
