/*
 * Binds a MatchJoinViewModel to the match join screen. On each rebind it reads formatted date,
 * deadline, duration, address and player-limit texts, the apply and leave texts with their
 * selection flags, and the match, then walks from the match to the home and away teams for logos
 * and names. The five DoubleTextViews get the formatted texts through
 * DoubleTextViewAdapters.bindText, the two CircleImageViews get team logos through
 * BDAdapters.bindTeam, and the two buttons get text plus selected state. Bit 0x1 of mDirtyFlags
 * marks a replaced or whole-object-changed model, bit 0x2 marks invalidateAll, and executeBindings
 * clears both first.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.match.viewmodel.join.MatchJoinViewModel;

public class MatchJoinActivityBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists the views without expressions (three header texts and three member lists) at slots 12 to
   * 17, so they are found by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_already_apply, 12);
    sViewsWithIds.put(R.id.rr_match_applied, 13);
    sViewsWithIds.put(R.id.tv_already_vacate, 14);
    sViewsWithIds.put(R.id.rr_match_leave, 15);
    sViewsWithIds.put(R.id.tv_already_confirm, 16);
    sViewsWithIds.put(R.id.rr_team_member, 17);
  }
  // views
  @NonNull
  public final android.widget.Button btnPrimary;
  @NonNull
  public final android.widget.Button btnSecondary;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civAwayLogo;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView civHomeLogo;
  @NonNull
  public final com.braviro.amateur.view.DoubleTextView dtvFirst;
  @NonNull
  public final com.braviro.amateur.view.DoubleTextView dtvSecond;
  @NonNull
  public final com.braviro.amateur.view.DoubleTextView dtvThird;
  @NonNull
  public final com.braviro.amateur.view.DoubleTextView dtvFourth;
  @NonNull
  public final com.braviro.amateur.view.DoubleTextView dtvFifth;
  @NonNull
  private final android.widget.LinearLayout llRoot;
  /**
   * The three member lists and their header texts are public fields that get no values in
   * executeBindings.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView rvAppliedMembers;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvLeaveMembers;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvTeamMembers;
  @NonNull
  public final android.widget.TextView tvAlreadyApply;
  @NonNull
  public final android.widget.TextView tvAlreadyConfirm;
  @NonNull
  public final android.widget.TextView tvAlreadyVacate;
  @NonNull
  public final android.widget.TextView tvAwayName;
  @NonNull
  public final android.widget.TextView tvHomeName;
  // variables
  @Nullable
  private MatchJoinViewModel mViewModel;

  private long mDirtyFlags = -1;
  public MatchJoinActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Eighteen slots, indexes 0 to 17.
    final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.btnPrimary = (android.widget.Button) bindings[11];
    this.btnPrimary.setTag(null);
    this.btnSecondary = (android.widget.Button) bindings[10];
    this.btnSecondary.setTag(null);
    this.civAwayLogo = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
    this.civAwayLogo.setTag(null);
    this.civHomeLogo = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
    this.civHomeLogo.setTag(null);
    // The DoubleTextView indexes are not in name order: first is 5, fourth 6, third 7, fifth 8 and
    // second 9; values are paired by field below, not by index.
    this.dtvFirst = (com.braviro.amateur.view.DoubleTextView) bindings[5];
    this.dtvFirst.setTag(null);
    this.dtvSecond = (com.braviro.amateur.view.DoubleTextView) bindings[9];
    this.dtvSecond.setTag(null);
    this.dtvThird = (com.braviro.amateur.view.DoubleTextView) bindings[7];
    this.dtvThird.setTag(null);
    this.dtvFourth = (com.braviro.amateur.view.DoubleTextView) bindings[6];
    this.dtvFourth.setTag(null);
    this.dtvFifth = (com.braviro.amateur.view.DoubleTextView) bindings[8];
    this.dtvFifth.setTag(null);
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    // These views are not cleared with setTag(null), because they are found by id through
    // sViewsWithIds.
    this.rvAppliedMembers = (android.support.v7.widget.RecyclerView) bindings[13];
    this.rvLeaveMembers = (android.support.v7.widget.RecyclerView) bindings[15];
    this.rvTeamMembers = (android.support.v7.widget.RecyclerView) bindings[17];
    this.tvAlreadyApply = (android.widget.TextView) bindings[12];
    this.tvAlreadyConfirm = (android.widget.TextView) bindings[16];
    this.tvAlreadyVacate = (android.widget.TextView) bindings[14];
    this.tvAwayName = (android.widget.TextView) bindings[4];
    this.tvAwayName.setTag(null);
    this.tvHomeName = (android.widget.TextView) bindings[2];
    this.tvHomeName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1 bit with 0x2; both bits lead to the same full refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 8 is routed to setViewModel; other ids return false.
    if (8 == variableId) {
      setViewModel((MatchJoinViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MatchJoinViewModel ViewModel) {
    // Moves the change listener at local field id 0 to the new model, so its notifications reach
    // onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((MatchJoinViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(MatchJoinViewModel ViewModel, int fieldId) {
    // Only the whole-object field id 0 marks the binding dirty; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a concurrent change sets fresh bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHomeLogo = null;
    java.lang.String viewModelAwayName = null;
    java.lang.String viewModelDeadline = null;
    boolean viewModelApplied = false;
    java.lang.String viewModelTime = null;
    java.lang.String viewModelLocation = null;
    com.braviro.amateur.modules.match.viewmodel.join.MatchJoinViewModel viewModel = mViewModel;
    boolean viewModelLeave = false;
    com.braviro.as.protos.match.PBMatch viewModelMatch = null;
    java.lang.String viewModelAwayLogo = null;
    java.lang.String viewModelMemberCount = null;
    java.lang.String viewModelDate = null;
    java.lang.String viewModelHomeName = null;
    com.braviro.as.protos.team.PBTeam viewModelAwayTeam = null;
    java.lang.String viewModelLeaveText = null;
    com.braviro.as.protos.team.PBTeam viewModelHomeTeam = null;
    java.lang.String viewModelApplyText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves every string and the match null and both flags false, so the buttons
        // show no text and are not selected.
        if (viewModel != null) {
          // read viewModel.deadline
          viewModelDeadline = viewModel.formatApplyDeadline();
          // read viewModel.leaveText
          viewModelLeaveText = viewModel.getLeaveText();
          // read viewModel.time
          viewModelTime = viewModel.getDurationText();
          // read viewModel.date
          viewModelDate = viewModel.formatMatchDate();
          // read viewModel.memberCount
          viewModelMemberCount = viewModel.getPlayerLimitText();
          // read viewModel.match
          viewModelMatch = viewModel.getMatch();
          // read viewModel.applied
          viewModelApplied = viewModel.isApplied();
          // read viewModel.location
          viewModelLocation = viewModel.formatAddress();
          // read viewModel.leave
          viewModelLeave = viewModel.isLeave();
          // read viewModel.applyText
          viewModelApplyText = viewModel.getApplyText();
        }

        // Each level is null-checked: a null match leaves both teams null, and a null team leaves
        // its logo and name null, so a partly filled match still binds, with nulls for the missing
        // parts.
        if (viewModelMatch != null) {
            // read viewModel.match.awayTeam
            viewModelAwayTeam = viewModelMatch.awayTeam;
            // read viewModel.match.homeTeam
            viewModelHomeTeam = viewModelMatch.homeTeam;
        }
        if (viewModelAwayTeam != null) {
            // read viewModel.match.awayTeam.logo
            viewModelAwayLogo = viewModelAwayTeam.logo;
            // read viewModel.match.awayTeam.name
            viewModelAwayName = viewModelAwayTeam.name;
        }
        if (viewModelHomeTeam != null) {
            // read viewModel.match.homeTeam.logo
            viewModelHomeLogo = viewModelHomeTeam.logo;
            // read viewModel.match.homeTeam.name
            viewModelHomeName = viewModelHomeTeam.name;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
          // The primary button shows getApplyText() and is selected when isApplied(); the
          // secondary shows getLeaveText() and is selected when isLeave().
          android.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrimary, viewModelApplyText);
          com.braviro.amateur.utils.binding.BDAdapters.bindSelected(this.btnPrimary, viewModelApplied);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSecondary, viewModelLeaveText);
          com.braviro.amateur.utils.binding.BDAdapters.bindSelected(this.btnSecondary, viewModelLeave);
          // Logos are passed as strings to BDAdapters.bindTeam, which also receives null when the
          // match or that team is missing.
          com.braviro.amateur.utils.binding.BDAdapters.bindTeam(this.civAwayLogo, viewModelAwayLogo);
          com.braviro.amateur.utils.binding.BDAdapters.bindTeam(this.civHomeLogo, viewModelHomeLogo);
          // First gets formatMatchDate(), second formatApplyDeadline(), third getDurationText(),
          // fourth formatAddress() and fifth getPlayerLimitText().
          com.braviro.amateur.view.DoubleTextViewAdapters.bindText(this.dtvFirst, viewModelDate);
          com.braviro.amateur.view.DoubleTextViewAdapters.bindText(this.dtvSecond, viewModelDeadline);
          com.braviro.amateur.view.DoubleTextViewAdapters.bindText(this.dtvThird, viewModelTime);
          com.braviro.amateur.view.DoubleTextViewAdapters.bindText(this.dtvFourth, viewModelLocation);
          com.braviro.amateur.view.DoubleTextViewAdapters.bindText(this.dtvFifth, viewModelMemberCount);
          // Team names come straight from the team objects, without further formatting.
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayName, viewModelAwayName);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeName, viewModelHomeName);
    }
  }
}
