/*
 * Binds the schedule-parameters form to a LeagueScheduleParamsViewModel. It shows week and
 * interval text in two DoubleTextViews and three time strings in EditTexts, and enables the submit
 * button from a boolean. Each of those six values is its own observable, so the view model plus
 * six fields fill seven listener slots and seven dirty bits. This lets executeBindings refresh
 * only the views whose source changed. Swapping the view model (bit 0x10) or calling invalidateAll
 * (bit 0x80) re-reads every field and re-registers listeners on the current observables.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleParamsViewModel;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

public class LeagueScheduleParamsActivityBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Null because no view is looked up by id; every view is reached through its binding tag.
   */
  private static final SparseIntArray viewsWithIds = null;
  @NonNull
  public final Button submitButton;
  @NonNull
  public final DoubleTextView titleText;
  @NonNull
  public final DoubleTextView subtitleText;
  @NonNull
  public final EditText firstInput;
  @NonNull
  public final EditText secondInput;
  @NonNull
  public final EditText thirdInput;
  @NonNull
  private final LinearLayout root;
  private long dirtyFlags = -1;
  @Nullable
  private LeagueScheduleParamsViewModel viewModel;

  public LeagueScheduleParamsActivityBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven local observer slots: 0 to 3 and 5 to 6 hold the view model's fields, and 4 holds the
    // view model itself.
    super(bindingComponent, root, 7);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
    this.submitButton = (Button) bindings[6];
    this.submitButton.setTag(null);
    this.titleText = (DoubleTextView) bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (DoubleTextView) bindings[2];
    this.subtitleText.setTag(null);
    this.firstInput = (EditText) bindings[3];
    this.firstInput.setTag(null);
    this.secondInput = (EditText) bindings[4];
    this.secondInput.setTag(null);
    this.thirdInput = (EditText) bindings[5];
    this.thirdInput.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is set by no observable; it only means rebind everything, and every mask in
      // executeBindings includes it.
      dirtyFlags = 0x80L;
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
      setViewModel((LeagueScheduleParamsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LeagueScheduleParamsViewModel viewModel) {
    // Slot 4 and bit 0x10 belong to the view model; every field mask also contains 0x10, so a new
    // model re-reads all six fields.
    updateRegistration(4, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot-to-source map as registered in executeBindings: 0 is time2 (bit 0x1), 1 is time1 (0x2),
    // 2 is canSubmit (0x4), 3 is weekText (0x8), 4 is the view model (0x10), 5 is time3 (0x20) and
    // 6 is intervalText (0x40).
    switch (localFieldId) {
      case 0 :
        return onFirstFieldChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSecondFieldChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onEnabledChanged((ObservableBoolean) object, fieldId);
      case 3 :
        return onThirdFieldChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onViewModelChanged((LeagueScheduleParamsViewModel) object, fieldId);
      case 5 :
        return onFourthFieldChanged((ObservableField<String>) object, fieldId);
      case 6 :
        return onFifthFieldChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onFirstFieldChanged(ObservableField<String> FirstField, int fieldId) {
    switch (fieldId) {
      // As in every handler below, only field id 0 sets the slot's bit; any other id returns false
      // and causes no rebind.
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onSecondFieldChanged(ObservableField<String> SecondField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onEnabledChanged(ObservableBoolean EnabledField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onThirdFieldChanged(ObservableField<String> ThirdField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onViewModelChanged(LeagueScheduleParamsViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // A whole-model notification sets the same bit as setViewModel, so every field getter is
      // called again and each slot is re-registered.
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onFourthFieldChanged(ObservableField<String> FourthField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onFifthFieldChanged(ObservableField<String> FifthField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x40L;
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
      // Snapshot and reset under the lock so a field change during binding is kept for another
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<String> FifthField = null;
    LeagueScheduleParamsViewModel viewModel = this.viewModel;
    ObservableBoolean EnabledField = null;
    ObservableField<String> FourthField = null;
    String FirstFieldGet = null;
    String FifthFieldGet = null;
    String SecondFieldGet = null;
    ObservableField<String> SecondField = null;
    String ThirdFieldGet = null;
    ObservableField<String> ThirdField = null;
    boolean EnabledFieldGet = false;
    ObservableField<String> FirstField = null;
    String FourthFieldGet = null;

    // 0xff covers all eight bits; each block below then tests its own bit together with 0x10 and
    // 0x80.
    if ((dirtyFlags & 0xffL) != 0) {

      // Example: if only time2 fires, the flags are 0x1; 0x1 & 0x91 matches this block, while
      // 0x92, 0x94, 0x98, 0xb0 and 0xd0 all miss, so only secondInput is recomputed and rewritten.
      if ((dirtyFlags & 0x91L) != 0) {
        if (viewModel != null) {
          SecondField = viewModel.getTime2();
        }
        // Re-registering on every pass moves the slot 0 listener to whatever observable the
        // current model returns; a null model passes null, so that slot stops listening.
        updateRegistration(0, SecondField);

        if (SecondField != null) {
          SecondFieldGet = SecondField.get();
        }
      }
      if ((dirtyFlags & 0x92L) != 0) {
        FirstField = viewModel != null ? viewModel.getTime1() : null;
        updateRegistration(1, FirstField);

        if (FirstField != null) {
          FirstFieldGet = FirstField.get();
        }
      }
      if ((dirtyFlags & 0x94L) != 0) {
        EnabledField = viewModel != null ? viewModel.getCanSubmit() : null;
        updateRegistration(2, EnabledField);

        if (EnabledField != null) {
          // The default false stays when there is no model or no boolean observable, so the submit
          // button is then disabled.
          EnabledFieldGet = EnabledField.get();
        }
      }
      if ((dirtyFlags & 0x98L) != 0) {
        FourthField = viewModel != null ? viewModel.getWeekText() : null;
        updateRegistration(3, FourthField);

        if (FourthField != null) {
          FourthFieldGet = FourthField.get();
        }
      }
      if ((dirtyFlags & 0xb0L) != 0) {
        ThirdField = viewModel != null ? viewModel.getTime3() : null;
        updateRegistration(5, ThirdField);

        if (ThirdField != null) {
          ThirdFieldGet = ThirdField.get();
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        FifthField = viewModel != null ? viewModel.getIntervalText() : null;
        updateRegistration(6, FifthField);

        if (FifthField != null) {
          FifthFieldGet = FifthField.get();
        }
      }
    }
    // Each view is written under the same mask that computed its value, so a value left at its
    // default by a skipped block is never pushed to a view.
    if ((dirtyFlags & 0x94L) != 0) {
      this.submitButton.setEnabled(EnabledFieldGet);
    }
    if ((dirtyFlags & 0x98L) != 0) {
      // titleText shows the week text, and subtitleText below shows the interval text.
      DoubleTextViewAdapters.setText(this.titleText, FourthFieldGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      DoubleTextViewAdapters.setText(this.subtitleText, FifthFieldGet);
    }
    if ((dirtyFlags & 0x92L) != 0) {
      // firstInput shows time1 from slot 1, secondInput time2 from slot 0, and thirdInput time3
      // from slot 5.
      TextViewBindingAdapter.setText(this.firstInput, FirstFieldGet);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      TextViewBindingAdapter.setText(this.secondInput, SecondFieldGet);
    }
    if ((dirtyFlags & 0xb0L) != 0) {
      TextViewBindingAdapter.setText(this.thirdInput, ThirdFieldGet);
    }
  }
}
