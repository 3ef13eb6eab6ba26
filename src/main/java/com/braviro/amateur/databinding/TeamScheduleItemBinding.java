/*
 * Binds one upcoming match row to a TeamScheduleViewModel. It fills league name and color, date,
 * both team names and field name, and sets the text, enabled and selected state of two buttons and
 * the visibility of a details area. Models arrive through setViewModel or setVariable with id 8
 * and are registered for change events. Those events and invalidateAll raise bits in dirtyFlags,
 * 0x1 for the model and 0x2 for everything, and request a rebind. executeBindings takes the flags
 * under the lock, reads the model once, and writes the views only when 0x1 or 0x2 is set.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.schedule.TeamScheduleViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Strings;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class TeamScheduleItemBinding extends ViewDataBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIndexMap;
  
  /**
   * The first two buttons are written on every pass, while registrationDetailsButton is only
   * exposed to callers.
   */
  @NonNull
  public final Button firstButton;
  @NonNull
  public final Button secondButton;
  @NonNull
  public final Button registrationDetailsButton;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView leagueText;
  @NonNull
  private final TextView dateText;
  @NonNull
  private final TextView fieldNameText;
  @NonNull
  private final View dividerView;
  @NonNull
  private final LinearLayout detailsLayout;
  @NonNull
  public final RelativeLayout itemLayout;
  @NonNull
  public final TextView awayTeamNameText;
  @NonNull
  public final TextView homeTeamNameText;
  @NonNull
  public final TextView vsText;
  @Nullable
  private TeamScheduleViewModel viewModel;
  
  /**
   * Starts at -1 so the row counts as pending before its first pass; the constructor's
   * invalidateAll replaces this with 0x2.
   */
  private long dirtyFlags = -1;
  
  static {
    includedLayouts = null;
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.rl_item, 10);
    viewIndexMap.put(R.id.tv_vs, 11);
    viewIndexMap.put(com.braviro.lesaifootball.R.id.btn_registration_details, 12);
  }
  public TeamScheduleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observable slot, local field id 0, is reserved for the view model registered in
    // setViewModel.
    super(bindingComponent, root, 1);
    // Thirteen slots are filled: indices 0 to 9 are tagged views, and viewIndexMap places the item
    // layout at 10, the vs text at 11 and the registration details button at 12, the last by an id
    // from the lesaifootball R class.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewIndexMap);
    this.firstButton = (Button) bindings[8];
    this.firstButton.setTag(null);
    this.secondButton = (Button) bindings[9];
    this.secondButton.setTag(null);
    this.registrationDetailsButton = (Button) bindings[12];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.leagueText = (TextView) bindings[1];
    this.leagueText.setTag(null);
    this.dateText = (TextView) bindings[4];
    this.dateText.setTag(null);
    this.fieldNameText = (TextView) bindings[5];
    this.fieldNameText.setTag(null);
    this.dividerView = (View) bindings[6];
    this.dividerView.setTag(null);
    this.detailsLayout = (LinearLayout) bindings[7];
    this.detailsLayout.setTag(null);
    this.itemLayout = (RelativeLayout) bindings[10];
    this.awayTeamNameText = (TextView) bindings[3];
    this.awayTeamNameText.setTag(null);
    this.homeTeamNameText = (TextView) bindings[2];
    this.homeTeamNameText.setTag(null);
    this.vsText = (TextView) bindings[11];
    // itemLayout, vsText and registrationDetailsButton were matched by id rather than by tag, so
    // they are the views left without a setTag(null).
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
        setViewModel((com.braviro.amateur.modules.team.viewmodel.schedule.TeamScheduleViewModel) variable);
        break;
      // Any id other than 8 returns false, so the caller can tell this layout did not take the
      // variable.
      default :
        variableSet = false;
    }
    return variableSet;
  }
  
  public void setViewModel(@Nullable com.braviro.amateur.modules.team.viewmodel.schedule.TeamScheduleViewModel ViewModel) {
    // Slot 0 routes the new model's change events to onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Because bit 0x1 is set first, the requested pass sees 0x1 & 0x3 = 1 and rewrites every view
    // from the new model.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((TeamScheduleViewModel) object, fieldId);    }
    return false;
  }
  /**
   * Only fieldId 0 raises 0x1 and returns true to ask for a rebind; other field ids return false
   * and change nothing.
   */
  private boolean onViewModelChanged(TeamScheduleViewModel object, int fieldId) {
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
    // The flags are copied and zeroed in one locked step, so a change reported while the views are
    // written raises new bits for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.braviro.amateur.modules.team.viewmodel.schedule.TeamScheduleViewModel viewModel = this.viewModel;
    boolean buttonEnabled;
    boolean fieldNameNotEmpty;
    boolean detailsVisible;
    int leagueColor;
    boolean showLeaveButton;
    boolean showSignUpButton;
    String leagueName;
    String fieldName;
    String awayTeamName;
    String signUpText;
    String matchDateText;
    String leaveText;
    String homeTeamName;

    if ((dirtyFlags & 0x3L) != 0) {
        PBMatch match;
        // With a null model, both flags for the buttons and the details are false, the color is 0,
        // both labels are null, and match is null, so every match-derived text is null.
        if (viewModel != null) {
          // buttonEnabled comes from isLeaveAllowed, showLeaveButton from isOnLeave,
          // showSignUpButton from isApplied and detailsVisible from isEditable; the view calls
          // below use these names.
          buttonEnabled = viewModel.isLeaveAllowed();
          leaveText = viewModel.getLeaveLabel();
          detailsVisible = viewModel.isEditable();
          match = viewModel.getMatch();
          leagueColor = viewModel.getHighlightColor();
          showLeaveButton = viewModel.isOnLeave();
          showSignUpButton = viewModel.isApplied();
          signUpText = viewModel.getSignUpLabel();
        } else {
          buttonEnabled = false;
          signUpText = null;
          leaveText = null;
          detailsVisible = false;
          match = null;
          leagueColor = 0;
          showLeaveButton = false;
          showSignUpButton = false;
        }
        PBTeam homeTeam;
        PBLeague league;
        PBTeam awayTeam;
        Long matchDate;
        PBField field;
        if (match != null) {
          matchDate = match.matchDate;
          league = match.league;
          awayTeam = match.awayTeam;
          homeTeam = match.homeTeam;
          field = match.field;
        } else {
          homeTeam = null;
          league = null;
          awayTeam = null;
          matchDate = null;
          field = null;
        }
        matchDateText = ASDates.dateTimeFormat.format(matchDate);
        leagueName = ASUtils.getLeagueDisplayName(league);
        // A match without an away or home team leaves that team's name null, and a match without a
        // field leaves fieldName null.
        awayTeamName = awayTeam != null ? awayTeam.name : null;
        homeTeamName = homeTeam != null ? homeTeam.name : null;
        if (field != null) {
          fieldName = field.name;
        } else {
          fieldName = null;
        }
        // The result sets the field view's visibility through BDAdapters.toVisibility, so the
        // field text depends on allNotBlank accepting fieldName.
        fieldNameNotEmpty = Strings.allNotBlank(new String[]{fieldName});
    } else {
        buttonEnabled = false;
        fieldNameNotEmpty = false;
        detailsVisible = false;
        leagueColor = 0;
        showLeaveButton = false;
        showSignUpButton = false;
        leagueName = null;
        fieldName = null;
        awayTeamName = null;
        signUpText = null;
        matchDateText = null;
        leaveText = null;
        homeTeamName = null;
    }
    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so every view below is
    // written; with flags 0 none is.
    if ((dirtyFlags & 0x3L) != 0) {
        // Both buttons share one enabled state. Their selected state is set separately by
        // showLeaveButton and showSignUpButton.
        this.firstButton.setEnabled(buttonEnabled);
        TextViewBindingAdapter.setText(this.firstButton, leaveText);
        BDAdapters.bindSelected(this.firstButton, showLeaveButton);
        this.secondButton.setEnabled(buttonEnabled);
        TextViewBindingAdapter.setText(this.secondButton, signUpText);
        BDAdapters.bindSelected(this.secondButton, showSignUpButton);
        TextViewBindingAdapter.setText(this.leagueText, leagueName);
        this.leagueText.setTextColor(leagueColor);
        TextViewBindingAdapter.setText(this.dateText, matchDateText);
        TextViewBindingAdapter.setText(this.fieldNameText, fieldName);
        this.fieldNameText.setVisibility(BDAdapters.toVisibility(fieldNameNotEmpty));
        // The divider and the details layout both take their visibility from detailsVisible, so
        // they always show or hide together.
        this.dividerView.setVisibility(BDAdapters.toVisibility(detailsVisible));
        this.detailsLayout.setVisibility(BDAdapters.toVisibility(detailsVisible));
        TextViewBindingAdapter.setText(this.awayTeamNameText, awayTeamName);
        TextViewBindingAdapter.setText(this.homeTeamNameText, homeTeamName);
    }
  }

}
