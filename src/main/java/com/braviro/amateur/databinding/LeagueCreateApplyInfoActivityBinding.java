/*
 * Holds references to a screen with a radio group, yes and no radio buttons and an action button,
 * with no bound variables and no observed fields. The constructor looks the views up and requests
 * one pass, and since executeBindings only clears the dirty flags, that pass updates nothing.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braviro.amateur.R;

public class LeagueCreateApplyInfoActivityBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray idIndexMap = new SparseIntArray();
  static {
    // Each id maps to a slot of the five-slot bindings array, and slot 0 is the root layout.
    idIndexMap.put(R.id.rb_cloth_size, 1);
    idIndexMap.put(com.braviro.lesaifootball.R.id.rb_yes, 2);
    idIndexMap.put(com.braviro.lesaifootball.R.id.rb_no, 3);
    idIndexMap.put(R.id.action_sure, 4);
  }
  @NonNull
  public final Button actionButton;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final RadioGroup clothSizeGroup;
  @NonNull
  public final RadioButton noRadio;
  @NonNull
  public final RadioButton yesRadio;
  /**
   * Starts at -1 so hasPendingBindings is true before the first pass; invalidateAll narrows it to
   * 0x1.
   */
  private long dirtyFlags = -1;
  public LeagueCreateApplyInfoActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local field ids, since nothing is registered for observation.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, idIndexMap);
    this.actionButton = (Button) bindings[4];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.clothSizeGroup = (RadioGroup) bindings[1];
    this.noRadio = (RadioButton) bindings[3];
    this.yesRadio = (RadioButton) bindings[2];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Reports any variable id as accepted even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registrations, no field change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the only work, and it ends the pending state.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
