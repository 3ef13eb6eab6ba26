/*
 * Binds a MatchEventRecordViewModel to the match event record screen. On each rebind it reads the
 * model's record detail, score text, finish label and three flags, then pushes them into the
 * team-name, title, action-button and hint views. setViewModel and whole-object change
 * notifications set bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears those bits under the instance lock before touching any view. Every bound view tests
 * the same 0x3 mask, so any pending bit refreshes all of them in one pass.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.match.viewmodel.recored.MatchEventRecordViewModel;
import com.braviro.lesaifootball.R;

public class MatchEventRecordActivityBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views that carry no binding expression to slots 11 to 16 of the bindings
   * array, so mapBindings finds them by id; slots 0 to 10 hold the views with expressions.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dtv_teammate, 11);
    sViewsWithIds.put(com.braviro.amateur.R.id.ll_host_event, 12);
    sViewsWithIds.put(com.braviro.amateur.R.id.rv_host_event, 13);
    sViewsWithIds.put(com.braviro.amateur.R.id.ll_guest_event, 14);
    sViewsWithIds.put(com.braviro.amateur.R.id.rv_guest_event, 15);
    sViewsWithIds.put(R.id.btn_submit_now, 16);
  }
  // views
  @NonNull
  public final android.widget.Button btnAction;
  @NonNull
  public final android.widget.Button btnSubmitNow;
  @NonNull
  public final com.braviro.amateur.view.DoubleTextView dtvTeammate;
  @NonNull
  public final android.widget.LinearLayout llGuestEvent;
  @NonNull
  public final android.widget.LinearLayout llHostEvent;
  @NonNull
  private final android.widget.LinearLayout llRoot;
  @NonNull
  private final android.widget.TextView tvHostName;
  @NonNull
  private final android.widget.TextView tvGuestName;
  @NonNull
  public final com.braviro.commonui.view.NestedInnerRecyclerView rvGuestEvent;
  @NonNull
  public final com.braviro.commonui.view.NestedInnerRecyclerView rvHostEvent;
  @NonNull
  public final android.widget.RelativeLayout rlMatchInfo;
  @NonNull
  public final android.widget.TextView tvGuestEventTitle;
  @NonNull
  public final android.widget.TextView tvGuestStatus;
  @NonNull
  public final android.widget.TextView tvGuestTeamName;
  @NonNull
  public final android.widget.TextView tvHostTeamName;
  @NonNull
  public final android.widget.TextView tvMatchTitle;
  @NonNull
  public final android.widget.TextView tvSubmitHint;
  // variables
  @Nullable
  private MatchEventRecordViewModel mViewModel;

  /**
   * Bit 0x1 means the view model was replaced or reported a change, and bit 0x2 means
   * invalidateAll. The starting value -1 marks everything dirty until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1;
  public MatchEventRecordActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // The count 17 covers indexes 0 to 16, and each cast below relies on the layout placing that
    // view type at that index.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.btnAction = (android.widget.Button) bindings[10];
    // Clears the tag the layout used to mark this bound view once it has been located, leaving the
    // view's tag free.
    this.btnAction.setTag(null);
    this.btnSubmitNow = (android.widget.Button) bindings[16];
    this.dtvTeammate = (com.braviro.amateur.view.DoubleTextView) bindings[11];
    this.llGuestEvent = (android.widget.LinearLayout) bindings[14];
    this.llHostEvent = (android.widget.LinearLayout) bindings[12];
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.tvHostName = (android.widget.TextView) bindings[8];
    this.tvHostName.setTag(null);
    this.tvGuestName = (android.widget.TextView) bindings[9];
    this.tvGuestName.setTag(null);
    this.rvGuestEvent = (com.braviro.commonui.view.NestedInnerRecyclerView) bindings[15];
    this.rvHostEvent = (com.braviro.commonui.view.NestedInnerRecyclerView) bindings[13];
    this.rlMatchInfo = (android.widget.RelativeLayout) bindings[1];
    this.rlMatchInfo.setTag(null);
    this.tvGuestEventTitle = (android.widget.TextView) bindings[6];
    this.tvGuestEventTitle.setTag(null);
    this.tvGuestStatus = (android.widget.TextView) bindings[5];
    this.tvGuestStatus.setTag(null);
    this.tvGuestTeamName = (android.widget.TextView) bindings[4];
    this.tvGuestTeamName.setTag(null);
    this.tvHostTeamName = (android.widget.TextView) bindings[2];
    this.tvHostTeamName.setTag(null);
    this.tvMatchTitle = (android.widget.TextView) bindings[3];
    this.tvMatchTitle.setTag(null);
    this.tvSubmitHint = (android.widget.TextView) bindings[7];
    this.tvSubmitHint.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the views show the model state (or empty values while
    // no model is set) without any further call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so an earlier 0x1 bit is dropped; executeBindings
        // treats 0x1 and 0x2 identically, so the next pass still rereads everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work whenever any dirty bit is set, including before the first
      // executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted, and it is routed to setViewModel; any other id returns false
    // so the caller knows this layout has no such variable.
    if (8 == variableId) {
      setViewModel((MatchEventRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MatchEventRecordViewModel ViewModel) {
    // Moves the change listener at local field id 0 from the previous model to the new one, so
    // later notifications arrive through onFieldChange case 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces that variable 8 changed before requesting the rebind that will read the new model.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((MatchEventRecordViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(MatchEventRecordViewModel ViewModel, int fieldId) {
    // Only field id 0, the id Android data binding uses for a whole-object notifyChange, marks the
    // binding dirty; single-property notifications return false and leave the views unchanged.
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
      // Copies and clears the flags inside the lock, so a change arriving during this pass sets
      // fresh bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGetScore = null;
    java.lang.String viewModelAwayTeamName = null;
    com.braviro.as.protos.team.PBTeam viewModelAwayTeam = null;
    java.lang.String viewModelHomeTeamName = null;
    com.braviro.as.protos.match.PBMatch viewModelMatch = null;
    boolean canSubmit = false;
    boolean viewModelSubmitted = false;
    com.braviro.as.protos.team.PBTeam viewModelHomeTeam = null;
    boolean permissionCheckCanNotSubmitEvent = false;
    boolean guestEventEnabled = false;
    com.braviro.as.protos.match.PBMatchRecordDetailRsp viewModelMatchRecord = null;
    boolean isHalf = false;
    MatchEventRecordViewModel viewModel = mViewModel;
    java.lang.String viewModelGetTitle = null;

    // With a null model every value keeps its default: null texts and all flags false, which still
    // sets 0x4 below and leaves the guest title and hint disabled.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.canSubmit
          canSubmit = viewModel.isRecordStarted();
          // read viewModel.score
          viewModelGetScore = viewModel.getScoreText();
          // read viewModel.title
          viewModelGetTitle = viewModel.getFinishLabel();
          // read viewModel.isHalf
          isHalf = viewModel.isFinishVisible();
          // read viewModel.submitted
          viewModelSubmitted = viewModel.isPenaltyStage();
          // read viewModel.matchRecord
          viewModelMatchRecord = viewModel.getDetail();
        }
        // 0x8: can submit, 0x4: can not submit
        if ((dirtyFlags & 0x3L) != 0) {
          // Bits 0x4 and 0x8 live only in this local copy and record which branch canSubmit took,
          // so the expressions below can test it.
          if (canSubmit) {
                  dirtyFlags |= 0x8L;
              }
              else {
                  dirtyFlags |= 0x4L;
              }
        }

        // read viewModel.matchRecord.match
        viewModelMatch = (((viewModelMatchRecord) != null) ? (viewModelMatchRecord.match) : (null));
        if (viewModelMatch != null) {
          // read viewModel.matchRecord.match.awayTeam
          viewModelAwayTeam = viewModelMatch.awayTeam;
          // read viewModel.matchRecord.match.homeTeam
          viewModelHomeTeam = viewModelMatch.homeTeam;
        }
        // read viewModel.matchRecord.match.awayTeam.name
        viewModelAwayTeamName = (((viewModelAwayTeam) != null) ? (viewModelAwayTeam.name) : (null));
        // read viewModel.matchRecord.match.homeTeam.name
        viewModelHomeTeamName = (((viewModelHomeTeam) != null) ? (viewModelHomeTeam.name) : (null));
    }
    // Sits outside the 0x3 block, but 0x4 can only be set inside it, so this is false on a pass
    // with no pending bits.
    permissionCheckCanNotSubmitEvent = ((dirtyFlags & 0x4L) != 0) && !(viewModelSubmitted);
    if ((dirtyFlags & 0x3L) != 0) {
        // Reduces to !canSubmit && viewModelSubmitted. When canSubmit is true the result is false;
        // when it is false, bit 0x4 is set and the result equals viewModelSubmitted. Example:
        // isRecordStarted() false and isPenaltyStage() true give an enabled guest title and hint.
        guestEventEnabled = !((canSubmit) ? (true) : (permissionCheckCanNotSubmitEvent));
    }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
          // The action button's enabled state comes from isFinishVisible() and its label from
          // getFinishLabel().
          this.btnAction.setEnabled(isHalf);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, viewModelGetTitle);
          // Each team name feeds two views: the home name goes to tvHostName and tvHostTeamName,
          // and the away name to tvGuestName and tvGuestTeamName.
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHostName, viewModelHomeTeamName);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuestName, viewModelAwayTeamName);
          this.tvGuestEventTitle.setEnabled(guestEventEnabled);
          // Guest status enablement follows isPenaltyStage() alone, unlike the guest title and
          // hint, which also need isRecordStarted() to be false.
          this.tvGuestStatus.setEnabled(viewModelSubmitted);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuestTeamName, viewModelAwayTeamName);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHostTeamName, viewModelHomeTeamName);
          // The match title view shows getScoreText(), not a title string.
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchTitle, viewModelGetScore);
          this.tvSubmitHint.setEnabled(guestEventEnabled);
        }
  }
}
