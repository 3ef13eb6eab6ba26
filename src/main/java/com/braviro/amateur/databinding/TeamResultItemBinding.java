/*
 * Binds one match result row to a TeamResultViewModel. setViewModel, or setVariable with id 8,
 * stores the model and registers it for change events. Change callbacks and invalidateAll set bits
 * in dirtyFlags and request a rebind. executeBindings then reads the model once and fills the team
 * colors, league name, formatted date, field name and its visibility, score text and size, and
 * status text. Bit 0x1 marks a model change and 0x2 a full invalidation, and views are written
 * only when either bit is set. Every access to dirtyFlags is synchronized on this.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.schedule.TeamResultViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.TeamView;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.utils.Strings;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class TeamResultItemBinding extends ViewDataBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIndexMap;
  
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final ImageView arrowView;
  @NonNull
  public final RelativeLayout itemLayout;
  @NonNull
  public final TeamView homeTeamView;
  @NonNull
  public final TeamView awayTeamView;
  @NonNull
  public final TextView leagueText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView fieldNameText;
  @NonNull
  public final TextView scoreText;
  @NonNull
  public final TextView statusText;
  @Nullable
  private TeamResultViewModel viewModel;
  
  /**
   * Starts at -1 so the row counts as pending before its first pass; the constructor's
   * invalidateAll replaces this with 0x2.
   */
  private long dirtyFlags = -1;
  
  static {
    includedLayouts = null;
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.rl_item, 8);
    viewIndexMap.put(R.id.iv_arrow, 9);
  }
  public TeamResultItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The last argument reserves one observable slot, local field id 0, which setViewModel fills
    // through updateRegistration.
    super(bindingComponent, root, 1);
    // Ten slots are filled: indices 0 to 7 are tagged views, and viewIndexMap places the untagged
    // item layout at 8 and the arrow at 9 by their ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap);
    this.arrowView = (ImageView) bindings[9];
    this.rootLayout = (LinearLayout) bindings[0];
    // Only views that were matched by tag have their tag cleared; itemLayout and arrowView were
    // matched by id, so they get no such call.
    this.rootLayout.setTag(null);
    this.itemLayout = (RelativeLayout) bindings[8];
    this.homeTeamView = (TeamView) bindings[4];
    this.homeTeamView.setTag(null);
    this.awayTeamView = (TeamView) bindings[2];
    this.awayTeamView.setTag(null);
    this.leagueText = (TextView) bindings[1];
    this.leagueText.setTag(null);
    this.dateText = (TextView) bindings[5];
    this.dateText.setTag(null);
    this.fieldNameText = (TextView) bindings[7];
    this.fieldNameText.setTag(null);
    this.scoreText = (TextView) bindings[3];
    this.scoreText.setTag(null);
    this.statusText = (TextView) bindings[6];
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
    switch (variableId) {
      // 8 is the id of the viewModel variable
      case 8 :
        setViewModel((com.braviro.amateur.modules.team.viewmodel.schedule.TeamResultViewModel) variable);
        break;
      // Any id other than 8 returns false, so the caller can tell this layout did not take the
      // variable.
      default :
        variableSet = false;
    }
    return variableSet;
  }
  
  public void setViewModel(@Nullable com.braviro.amateur.modules.team.viewmodel.schedule.TeamResultViewModel ViewModel) {
    // Slot 0 routes the new model's change events to onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // After bit 0x1 is raised, the requested pass sees 0x1 & 0x3 = 1 and rewrites every view from
    // the new model.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((TeamResultViewModel) object, fieldId);    }
    return false;
  }
  /**
   * Only fieldId 0 raises 0x1 and returns true, which asks for a rebind; any other field id
   * returns false and leaves the views unchanged.
   */
  private boolean onViewModelChanged(TeamResultViewModel object, int fieldId) {
    switch (fieldId) {
      // 0 means the whole view model changed
      case 0 : {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The shared flags are copied and zeroed inside the lock, so a change reported while views are
    // being written sets fresh bits for another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.braviro.amateur.modules.team.viewmodel.schedule.TeamResultViewModel viewModel = this.viewModel;
    int fieldNameVisibility = View.VISIBLE;
    int homeTeamNameColor;
    int scoreSize;
    int awayTeamNameColor;
    String leagueName;
    String fieldName;
    String status;
    String matchDateText;
    Spanned score;

    if ((dirtyFlags & 0x3L) != 0) {
        PBMatch match;
        // A null model gives 0 for both colors and the size and null for every text; match is then
        // null, so league, field and date are null too.
        if (viewModel != null) {
          match = viewModel.getMatch();
          // The score view is filled from getStatusText as a Spanned, while the status view gets
          // getStatusHint.
          score = viewModel.getStatusText();
          awayTeamNameColor = viewModel.getAwayScoreColor();
          scoreSize = viewModel.getTextSize();
          status = viewModel.getStatusHint();
          homeTeamNameColor = viewModel.getHomeScoreColor();
        } else {
          homeTeamNameColor = 0;
          awayTeamNameColor = 0;
          scoreSize = 0;
          match = null;
          score = null;
          status = null;
        }
        PBLeague league;
        PBField field;
        Long matchDate;
        if (match != null) {
          matchDate = match.matchDate;
          league = match.league;
          field = match.field;
        } else {
          league = null;
          field = null;
          matchDate = null;
        }
        matchDateText = ASDates.dateTimeFormat.format(matchDate);
        leagueName = ASUtils.getLeagueDisplayName(league);
        if (field != null) {
          fieldName = field.name;
        } else {
          fieldName = null;
        }
        boolean fieldNameEmpty = Strings.anyBlank(new String[]{fieldName});
        if ((dirtyFlags & 0x3L) != 0) {
            if (fieldNameEmpty) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // A field name that anyBlank reports blank hides the field view with GONE; otherwise it
        // keeps the VISIBLE set when the variable was declared.
        if (fieldNameEmpty) {
          fieldNameVisibility = View.GONE;
        }
    } else {
        homeTeamNameColor = 0;
        scoreSize = 0;
        awayTeamNameColor = 0;
        leagueName = null;
        fieldName = null;
        status = null;
        matchDateText = null;
        score = null;
    }
    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so all nine view updates
    // below run; with flags 0 no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        this.homeTeamView.setTextColor(homeTeamNameColor);
        this.awayTeamView.setTextColor(awayTeamNameColor);
        TextViewBindingAdapter.setText(this.leagueText, leagueName);
        TextViewBindingAdapter.setText(this.dateText, matchDateText);
        TextViewBindingAdapter.setText(this.fieldNameText, fieldName);
        this.fieldNameText.setVisibility(fieldNameVisibility);
        TextViewBindingAdapter.setText(this.scoreText, score);
        TextViewBindingAdapter.setTextSize(this.scoreText, scoreSize);
        TextViewBindingAdapter.setText(this.statusText, status);
    }
  }
}
