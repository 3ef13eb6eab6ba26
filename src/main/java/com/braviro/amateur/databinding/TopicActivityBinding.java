/*
 * Binds an activity layout and exposes a DataView, a fragment container, a tools layout, an
 * InputView and two LinearLayouts. No variables exist, so each bind pass only clears the dirty
 * flags. The constructor maps six views, clears the tags on the two found by tag, and calls
 * invalidateAll to request the first pass.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braviro.amateur.R;
import com.braviro.commonui.view.DataView;

import ui.input.InputView;

public class TopicActivityBinding extends ViewDataBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIndexMap;
  
  @NonNull
  public final DataView dataView;
  
  @NonNull
  public final LinearLayout toolbarLayout;
  @NonNull
  public final RelativeLayout fragmentContainer;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout toolsLayout;
  @NonNull
  public final InputView inputView;
  
  /**
   * Starts at -1 so the binding counts as pending; the constructor's invalidateAll sets it to 0x1.
   */
  private long dirtyFlags = -1;
  
  static {
    includedLayouts = null;
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.data_view, 2);
    viewIndexMap.put(R.id.lly_bottom, 3);
    viewIndexMap.put(R.id.ll_tools, 4);
    // fragment_container comes from the lesaifootball R class, while the other three ids use the
    // imported amateur R.
    viewIndexMap.put(com.braviro.lesaifootball.R.id.fragment_container, 5);
  }
  public TopicActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Six slots are filled: root at 0 and toolbarLayout at 1 are found by tag, and slots 2 to 5
    // are found by the ids in viewIndexMap.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap);
    this.dataView = (DataView) bindings[2];
    this.toolbarLayout = (LinearLayout) bindings[1];
    this.toolbarLayout.setTag(null);
    this.fragmentContainer = (RelativeLayout) bindings[5];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolsLayout = (LinearLayout) bindings[4];
    // The InputView is the view registered under the id lly_bottom, and toolsLayout above is the
    // one under ll_tools.
    this.inputView = (InputView) bindings[3];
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
    // Only resets the flags under the lock, because no view takes bound data.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
