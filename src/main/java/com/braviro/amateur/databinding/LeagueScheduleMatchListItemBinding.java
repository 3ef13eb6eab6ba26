/*
 * Binds one match row of a league schedule list to a LeaguePlaitItem. Team logos come from the
 * PBMatch's home and away teams, while names, status HTML and score font size come from item
 * getters. A knockout detail line and its divider appear only when that detail is not blank. Bit
 * 0x1 comes from setItem or item notifications and bit 0x2 from invalidateAll, and every view is
 * rebound under mask 0x3. The score container and both score views are only looked up by id and
 * exposed for outside code.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.plait.LeaguePlaitItem;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.AutoScaleTextView;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Strings;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.SingleTextView;

public class LeagueScheduleMatchListItemBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds;
  @NonNull
  private final CircleImageView homeLogo;
  @NonNull
  private final CircleImageView awayLogo;
  @NonNull
  private final View divider;
  @NonNull
  public final TextView leftText;
  @NonNull
  public final SingleTextView homeName;
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final LinearLayout scoreLayout;
  @NonNull
  public final AutoScaleTextView scoreLeft;
  @NonNull
  public final AutoScaleTextView scoreRight;
  @NonNull
  public final SingleTextView awayName;
  @NonNull
  public final SingleTextView statusText;
  private long dirtyFlags = -1;
  @Nullable
  private LeaguePlaitItem item;

  static {
    // The three views found by id keep their tags: slot 8 from R.id.tv_left is held in scoreLeft,
    // not leftText, which is slot 7.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_left, 8);
    viewsWithIds.put(R.id.ll_score, 9);
    viewsWithIds.put(R.id.tv_right, 10);
  }

  public LeagueScheduleMatchListItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One observable slot, used for the item.
    super(bindingComponent, root, 1);
    // Eleven slots, 0 to 10; the eight views with bound values are located by tag and have those
    // tags cleared below.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
    // The field and the constructor parameter are both named root; setRootTag(root) below receives
    // the parameter, which shadows the field here.
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.scoreLayout = (LinearLayout) bindings[9];
    this.homeLogo = (CircleImageView) bindings[2];
    this.homeLogo.setTag(null);
    this.awayLogo = (CircleImageView) bindings[5];
    this.awayLogo.setTag(null);
    this.divider = (View) bindings[6];
    this.divider.setTag(null);
    this.leftText = (TextView) bindings[7];
    this.leftText.setTag(null);
    this.homeName = (SingleTextView) bindings[4];
    this.homeName.setTag(null);
    this.scoreLeft = (AutoScaleTextView) bindings[8];
    this.scoreRight = (AutoScaleTextView) bindings[10];
    this.awayName = (SingleTextView) bindings[1];
    this.awayName.setTag(null);
    this.statusText = (SingleTextView) bindings[3];
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (8 == variableId) {
      setItem((LeaguePlaitItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable LeaguePlaitItem item) {
    // Re-targets the slot 0 listener from the old item to the new one before storing it.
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
        return onItemChanged((LeaguePlaitItem) object, fieldId);
    }
    return false;
  }

  private boolean onItemChanged(LeaguePlaitItem Item, int fieldId) {
    // Only field id 0 marks the row dirty; other property ids return false.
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
      // Snapshot and reset under the lock so a change during binding starts a fresh pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean itemAwayNameVisible = false;
    String homeTeamLogo = null;
    String awayTeamLogo = null;
    LeaguePlaitItem item = this.item;
    PBMatch itemMatch = null;
    String itemHomeNameText = null;
    Spanned itemStatusText = null;
    String knockoutMatchDetail = null;
    int itemStatusTextSize = 0;
    String itemAwayNameText = null;
    PBTeam awayTeam = null;
    PBTeam homeTeam = null;
    boolean homeNameNotEmpty = false;
    boolean knockoutNotEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves the flags false, the names and status null, the font size 0 and the
        // match null, so the team and logo lookups below also stay null.
        if (item != null) {
          itemAwayNameVisible = item.isAwayNameVisible();
          itemStatusText = item.getRecordStatusHtml();
          itemMatch = item.getPbMatch();
          itemAwayNameText = item.getAwayTeamName();
          itemHomeNameText = item.getHomeTeamName();
          itemStatusTextSize = item.getScoreFontSize();
        }

        // Reading the teams through the match means a missing match leaves both logos and the
        // knockout detail null.
        if (itemMatch != null) {
          knockoutMatchDetail = itemMatch.knockoutMatchDetail;
          awayTeam = itemMatch.awayTeam;
          homeTeam = itemMatch.homeTeam;
        }

        // Each name check wraps one string in an array for Strings.allNotBlank; the home name view
        // is shown only when that call reports the name as not blank.
        homeNameNotEmpty = Strings.allNotBlank(new String[]{itemHomeNameText});
        knockoutNotEmpty = Strings.allNotBlank(new String[]{knockoutMatchDetail});

        // Each logo is read null-safely on its own, so a match with only one team set still shows
        // that team's logo.
        awayTeamLogo = awayTeam != null ? awayTeam.logo : null;
        homeTeamLogo = homeTeam != null ? homeTeam.logo : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BDAdapters.bindTeam(this.homeLogo, homeTeamLogo);
      BDAdapters.bindTeam(this.awayLogo, awayTeamLogo);
      // The divider and the knockout text share one flag, so they show and hide together; a null
      // detail makes toVisibility(false) apply to both.
      this.divider.setVisibility(BDAdapters.toVisibility(knockoutNotEmpty));
      TextViewBindingAdapter.setText(this.leftText, knockoutMatchDetail);
      this.leftText.setVisibility(BDAdapters.toVisibility(knockoutNotEmpty));
      TextViewBindingAdapter.setText(this.homeName, itemHomeNameText);
      this.homeName.setVisibility(BDAdapters.toVisibility(homeNameNotEmpty));
      TextViewBindingAdapter.setText(this.awayName, itemAwayNameText);
      // Away name visibility comes from isAwayNameVisible, not from its text, while home name
      // visibility depends only on its text being non-blank.
      this.awayName.setVisibility(BDAdapters.toVisibility(itemAwayNameVisible));
      // The status is a Spanned built from HTML, so its styling reaches the view; its size is
      // whatever getScoreFontSize returned, 0 when no item is set.
      TextViewBindingAdapter.setText(this.statusText, itemStatusText);
      TextViewBindingAdapter.setTextSize(this.statusText, itemStatusTextSize);
    }
  }
}
