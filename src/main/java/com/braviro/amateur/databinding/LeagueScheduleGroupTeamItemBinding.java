/*
 * Binds one team row of a league schedule group to a ScheduleTeamItem. The row shows the team's
 * logo and name, a checkbox set from the first-seed flag, and the group name in an input that gets
 * a right-side arrow drawable only while seeding is enabled. The item is the only bound variable
 * and is observed in local slot 0. setItem or a field-0 notification from the item sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings pushes every value to the views whenever either
 * bit is set, and all flag access is guarded by synchronized(this).
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.league.PBLeagueTeam;
import com.braviro.as.protos.team.PBTeam;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.InActiveEditText;

public class LeagueScheduleGroupTeamItemBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps R.id.rl_group to binding slot 5 so mapBindings finds that layout by id; nothing is bound
   * to it, so its tag is never cleared below.
   */
  private static final SparseIntArray viewsWithIds;
  @NonNull
  public final CircleImageView avatar;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final LinearLayout container;
  @NonNull
  private final TextView nameView;
  @NonNull
  public final RelativeLayout groupLayout;
  @NonNull
  public final InActiveEditText teamInput;
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long dirtyFlags = -1;
  @Nullable
  private ScheduleTeamItem item;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.rl_group, 5);
  }

  public LeagueScheduleGroupTeamItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Reserves one observable slot, the one setItem registers the item in.
    super(bindingComponent, root, 1);
    // Collects the six views into slots 0 to 5; views that carry bound expressions are located
    // through generated tags, which the setTag(null) calls below then clear.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
    this.avatar = (CircleImageView) bindings[1];
    this.avatar.setTag(null);
    this.checkBox = (CheckBox) bindings[3];
    this.checkBox.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    this.groupLayout = (RelativeLayout) bindings[5];
    this.teamInput = (InActiveEditText) bindings[4];
    this.teamInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since executeBindings treats 0x1 and 0x2 alike through its 0x3
      // mask.
      dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id returns false so the caller learns this layout
    // has no such variable.
    if (8 == variableId) {
      setItem((ScheduleTeamItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ScheduleTeamItem item) {
    // Moves the change listener from the previous item to the new one under slot 0, which is how
    // the item's notifications reach onFieldChange.
    updateRegistration(0, item);
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onItemChanged((ScheduleTeamItem) object, fieldId);
    }
    return false;
  }

  private boolean onItemChanged(ScheduleTeamItem Item, int fieldId) {
    // Only field id 0 marks the row dirty; any other property id returns false and causes no
    // rebind.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshots and clears in one locked step, so a change arriving mid-bind sets fresh bits and
      // schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemTeamName = null;
    boolean itemIsSeedingOpen = false;
    PBLeagueTeam itemTeam = null;
    String itemInputText = null;
    boolean itemChecked = false;
    Drawable teamInputAndroidDrawableRightSelectorArrowLeftGrayBottomGreen = null;
    String itemTeamLogo = null;
    PBTeam itemTeamTeam = null;
    ScheduleTeamItem item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every local keeps its default, so the row binds no logo, no name, an
        // unchecked box, null input text and no drawable.
        if (item != null) {
          itemInputText = item.getGroupName();
          itemIsSeedingOpen = item.isSeedingEnabled();
          itemChecked = item.isFirstSeed();
          itemTeam = item.getTeam();
        }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemIsSeedingOpen) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // Example: when isSeedingEnabled() is true, the selector drawable is loaded from the
        // input's resources; when it is false, null is passed, which removes any right drawable
        // left from an earlier bind.
        teamInputAndroidDrawableRightSelectorArrowLeftGrayBottomGreen = itemIsSeedingOpen ? getDrawableFromResource(teamInput, R.drawable.selector_arrow_left_gray_bottom_green) : null;

        // Walks item, league team, then team one step at a time, so a missing league team or inner
        // team leaves name and logo null instead of throwing.
        if (itemTeam != null) {
          itemTeamTeam = itemTeam.team;
        }

        if (itemTeamTeam != null) {
          itemTeamName = itemTeamTeam.name;
          itemTeamLogo = itemTeamTeam.logo;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BDAdapters.bindTeam(this.avatar, itemTeamLogo);
      CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
      TextViewBindingAdapter.setText(this.nameView, itemTeamName);
      TextViewBindingAdapter.setDrawableRight(this.teamInput, teamInputAndroidDrawableRightSelectorArrowLeftGrayBottomGreen);
      TextViewBindingAdapter.setText(this.teamInput, itemInputText);
    }
  }
}
