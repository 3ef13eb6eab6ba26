/*
 * Binds an activity layout with a tab strip above a ViewPager and exposes both so callers can
 * connect them. Because the layout has no variables, each bind pass only resets the dirty flags.
 * The constructor maps the views, clears the root's tag, and then calls invalidateAll to request
 * the first pass.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.commonui.view.tab.SmartTabLayout;

public class TeamScheduleResultActivityBinding extends ViewDataBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIndexMap;
  
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final SmartTabLayout smartTabLayout;
  
  @NonNull
  public final ViewPager viewPager;
  
  /**
   * Starts at -1 so the binding counts as pending; invalidateAll in the constructor sets it to
   * 0x1.
   */
  private long dirtyFlags = -1;
  
  static {
    includedLayouts = null;
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.smart_tab, 1);
    viewIndexMap.put(R.id.vp, 2);
  }
  public TeamScheduleResultActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots are filled: the root at 0 is found by its tag, and smart_tab at 1 and vp at 2
    // are placed by viewIndexMap from their ids, so only the root's tag is cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.smartTabLayout = (SmartTabLayout) bindings[1];
    this.viewPager = (ViewPager) bindings[2];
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
    // Only takes and clears the flags under the lock, because no view depends on data.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
