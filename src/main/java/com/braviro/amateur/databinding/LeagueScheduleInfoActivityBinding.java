/*
 * Binds the match-info screen to a LeagueScheduleInfoViewModel, filling five DoubleTextView rows
 * from its getters. It uses one variable and two flag bits: setViewModel or a field-0 notification
 * from the model sets 0x1, and invalidateAll sets 0x2. executeBindings re-reads every getter
 * whenever either bit is set. The confirm button is only located by id and exposed; nothing here
 * binds to it.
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

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.plait.LeagueScheduleInfoViewModel;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

public class LeagueScheduleInfoActivityBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Filled by the static block at the end of the class, which still runs at class load, before any
   * constructor. It maps R.id.action_sure to slot 6.
   */
  private static final SparseIntArray viewsWithIds;
  @NonNull
  public final DoubleTextView venueText;
  @NonNull
  public final DoubleTextView titleText;
  @NonNull
  public final DoubleTextView timeText;
  @NonNull
  public final Button actionSure;
  @NonNull
  public final DoubleTextView refereeText;
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final DoubleTextView statusText;
  /**
   * Every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1;
  @Nullable
  private LeagueScheduleInfoViewModel viewModel;

  public LeagueScheduleInfoActivityBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 1);
    // Seven slots: 0 is the root layout, 1 to 5 are the bound rows and 6 is the button; the button
    // is found by id, which is why its tag is not cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
    this.venueText = (DoubleTextView) bindings[3];
    this.venueText.setTag(null);
    this.titleText = (DoubleTextView) bindings[2];
    this.titleText.setTag(null);
    this.timeText = (DoubleTextView) bindings[5];
    this.timeText.setTag(null);
    this.actionSure = (Button) bindings[6];
    this.refereeText = (DoubleTextView) bindings[4];
    this.refereeText.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.statusText = (DoubleTextView) bindings[1];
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
    // Only variable id 8 is handled; other ids report false.
    if (8 == variableId) {
      setViewModel((LeagueScheduleInfoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LeagueScheduleInfoViewModel viewModel) {
    // Registers the model in slot 0, detaching the listener from any model set before.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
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
        return onViewModelChanged((LeagueScheduleInfoViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onViewModelChanged(LeagueScheduleInfoViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the screen dirty; other property ids return false and trigger no
      // rebind.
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
      // Read and reset together under the lock so a notification during binding is kept for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelTime = null;
    String viewModelTitle = null;
    LeagueScheduleInfoViewModel viewModel = this.viewModel;
    String viewModelStatus = null;
    String viewModelReferee = null;
    String viewModelVenue = null;

    // Row mapping as coded: titleText gets getHomeTeamName, venueText getAwayTeamName, statusText
    // getRoundName, timeText getFieldName and refereeText getDateText.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model all five strings stay null and every row is given null text.
        if (viewModel != null) {
          viewModelTitle = viewModel.getHomeTeamName();
          viewModelVenue = viewModel.getAwayTeamName();
          viewModelStatus = viewModel.getRoundName();
          viewModelTime = viewModel.getFieldName();
          viewModelReferee = viewModel.getDateText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      DoubleTextViewAdapters.setText(this.venueText, viewModelVenue);
      DoubleTextViewAdapters.setText(this.titleText, viewModelTitle);
      DoubleTextViewAdapters.setText(this.timeText, viewModelTime);
      DoubleTextViewAdapters.setText(this.refereeText, viewModelReferee);
      DoubleTextViewAdapters.setText(this.statusText, viewModelStatus);
    }
  }

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.action_sure, 6);
  }
}
