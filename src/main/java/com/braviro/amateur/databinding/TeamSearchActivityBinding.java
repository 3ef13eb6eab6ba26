/*
 * Binds a search screen layout and exposes a city text view and a DropDownMenu. The layout carries
 * no variables, so a bind pass only clears the flags. The constructor maps four views, clears the
 * tags on the two found by tag, and requests the first pass through invalidateAll.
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
import android.widget.TextView;

import com.braviro.amateur.view.dropdownmenu.DropDownMenu;
import com.braviro.lesaifootball.R;

public class TeamSearchActivityBinding extends ViewDataBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIndexMap;
  
  @NonNull
  public final TextView actionCityView;
  
  @NonNull
  public final DropDownMenu dropDownMenu;
  
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final RelativeLayout contentLayout;
  
  /**
   * Starts at -1 so the binding counts as pending; the constructor's invalidateAll sets it to 0x1.
   */
  private long dirtyFlags = -1;
  
  static {
    includedLayouts = null;
    viewIndexMap = new SparseIntArray();
    // The two ids come from different R classes: action_city from the imported lesaifootball R,
    // and drop_down_menu from the amateur R written out in full.
    viewIndexMap.put(R.id.action_city, 2);
    viewIndexMap.put(com.braviro.amateur.R.id.drop_down_menu, 3);
  }
  public TeamSearchActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four slots are filled: the root at 0 and the content layout at 1 are found by tag, and the
    // city view at 2 and the menu at 3 are found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexMap);
    this.actionCityView = (TextView) bindings[2];
    this.dropDownMenu = (DropDownMenu) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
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
    // Only resets the flags under the lock, because no view takes bound data, so
    // hasPendingBindings turns false after a pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
