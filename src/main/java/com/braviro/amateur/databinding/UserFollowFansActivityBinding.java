/*
 * Holds the views of a layout with a root LinearLayout, a SmartTabLayout and a ViewPager; the last
 * two are found by id. The binding has no variables or observed fields, so a rebind only clears
 * the dirty flag.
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

public class UserFollowFansActivityBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The tab strip and pager are found by id at slots 1 and 2, so their tags are kept. Only the
    // root at slot 0 has its tag cleared.
    sViewsWithIds.put(R.id.smart_tab, 1);
    sViewsWithIds.put(R.id.vp, 2);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final SmartTabLayout smartTabLayout;
  @NonNull
  public final ViewPager viewPager;
  // dirty flag
  private  long dirtyFlags = -1L;
  public UserFollowFansActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means no observable slots are registered, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.smartTabLayout = (SmartTabLayout) bindings[1];
    this.viewPager = (ViewPager) bindings[2];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no expressions to evaluate, this bit only makes hasPendingBindings report true
        // until the next executeBindings.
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
    // Returns true for every id but stores nothing, since the layout declares no variables.
    boolean variableSet = true;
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
      // Clearing the flag is the whole rebind; no view is written.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
