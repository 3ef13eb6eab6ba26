/*
 * Binds a UserFillInfoViewModel both ways to a layout with a head image, a DoubleTextView and a
 * button. setViewModel and change notices from the view model or its valid ObservableBoolean set
 * bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views they affect. Bit 0x1 stands for valid, 0x2 for the view model and 0x4 for
 * a full refresh. Right-hand text edits go back through inverseBindingListener into setInput, and
 * ISimpleAfterTextRightChangedImpl passes each edited Editable to onTextChanged.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.mine.UserFillInfoViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFillInfoActivityBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The head-setting text is the only view found by id, at slot 4; mapBindings fills slots 0 to
    // 3 from the layout's tagged views.
    sViewsWithIds.put(R.id.tv_head_setting, 4);
  }
  @NonNull
  public final Button button;
  @NonNull
  public final DoubleTextView doubleTextView;
  @NonNull
  public final CircleImageView headImage;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView headSettingText;
  // variables
  @Nullable
  private UserFillInfoViewModel viewModel;
  // values
  private DoubleTextViewAdapters.ISimpleAfterTextRightChanged afterTextRightChanged;
  /**
   * One stub is created lazily and reused on every rebind; each view-model refresh points it at
   * the current view model.
   */
  private ISimpleAfterTextRightChangedImpl afterTextRightChangedImpl;
  private  InverseBindingListener inverseBindingListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the right-hand text of the view back into the view model
                java.lang.String newValue = DoubleTextViewAdapters.getTextRight(doubleTextView);
                UserFillInfoViewModel viewModel = UserFillInfoActivityBinding.this.viewModel;
                // Edits made while no view model is set are dropped, not stored.
                if((viewModel) != (null)) {
                    viewModel.setInput((newValue));
                }
            }
        };
  // dirty flag
  private  long dirtyFlags = -1L;
  public UserFillInfoActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of observable slots: slot 0 watches the valid flag and slot 1 the view
    // model, matching the cases in onFieldChange.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.button = (Button) bindings[3];
    this.button.setTag(null);
    this.doubleTextView = (DoubleTextView) bindings[2];
    this.doubleTextView.setTag(null);
    this.headImage = (CircleImageView) bindings[1];
    this.headImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // This view is found by id rather than by tag, so unlike the four views above its tag is not
    // cleared.
    this.headSettingText = (TextView) bindings[4];
    setRootTag(root);
    // Replaces the starting all-ones flag value with the full-refresh bit, so the first pass sets
    // every view.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone passes both the 0x7 and 0x6 masks in
        // executeBindings and so redraws everything.
        dirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Variable id 8 is the only one handled; any other id returns false and changes nothing.
    if (8 == variableId) {
      setViewModel((UserFillInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable UserFillInfoViewModel viewModel) {
    // Watches the new view model in slot 1 so its change notices reach onChangeViewModel.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeObservableEnabled((android.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModel((UserFillInfoViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeObservableEnabled(android.databinding.ObservableBoolean ObservableEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(UserFillInfoViewModel viewModel, int fieldId) {
    // Field id 0 sets 0x2, which redraws the text, avatar, listener and button; other ids return
    // false and schedule no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are swapped out under the lock, so changes that arrive while views are updated
      // set fresh bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelHint = null;
    java.lang.String viewModelInput = null;
    boolean viewModelEnabled = false;
    ObservableBoolean viewModelValid = null;
    DoubleTextViewAdapters.ISimpleAfterTextRightChanged viewModelAfterTextRightChangedAndroidDatabindingAdaptersDoubleTextViewAdaptersISimpleAfterTextRightChanged = null;
    com.braviro.amateur.modules.mine.viewmodel.mine.UserFillInfoViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {
        // A lone 0x1 change (valid flipped) skips these reads. With a null view model, the hint,
        // input and listener stay null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
          // read viewModel.hint
          viewModelHint = viewModel.getHint();
          // read viewModel.input
          viewModelInput = viewModel.getInput();

          if (afterTextRightChangedImpl == null) {
              afterTextRightChangedImpl = new ISimpleAfterTextRightChangedImpl();
          }

        viewModelAfterTextRightChangedAndroidDatabindingAdaptersDoubleTextViewAdaptersISimpleAfterTextRightChanged = afterTextRightChangedImpl.bindViewModel(viewModel);
        }

        if (viewModel != null) {
          // read viewModel.valid
          viewModelValid = viewModel.getValid();
        }
        // Slot 0 is registered again on every pass, so it always watches what getValid returns
        // now; a null result leaves it empty and the button disabled.
        updateRegistration(0, viewModelValid);
        if (viewModelValid != null) {
          viewModelEnabled = viewModelValid.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs for any dirty bit. Example: flags 0x1 change only the enabled state, and with no view
      // model viewModelEnabled stays false.
      this.button.setEnabled(viewModelEnabled);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      DoubleTextViewAdapters.setTextRight(this.doubleTextView, viewModelInput);
      // The adapter gets both the listener from the last pass (still in afterTextRightChanged) and
      // the new one.
      DoubleTextViewAdapters.setOnAfterTextRightChanged(this.doubleTextView, afterTextRightChanged, viewModelAfterTextRightChangedAndroidDatabindingAdaptersDoubleTextViewAdaptersISimpleAfterTextRightChanged);
      BDAdapters.bindFillUserAvatar(this.headImage, viewModelHint);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only on a full refresh, because the listener reads the outer viewModel field each
      // time instead of holding one.
      DoubleTextViewAdapters.setTextRightChangeListener(this.doubleTextView, (com.braviro.amateur.view.DoubleTextView.IOnTextRightChangeListener) null, inverseBindingListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Must follow the adapter call above, which still needs the previous listener.
        afterTextRightChanged = viewModelAfterTextRightChangedAndroidDatabindingAdaptersDoubleTextViewAdaptersISimpleAfterTextRightChanged;
    }
  }
  // Listener Stub Implementations
  public static class ISimpleAfterTextRightChangedImpl implements DoubleTextViewAdapters.ISimpleAfterTextRightChanged{
        private com.braviro.amateur.modules.mine.viewmodel.mine.UserFillInfoViewModel value;
        @Override
        public void afterTextRightChanged(Editable editable) { 
            value.onTextChanged(editable); 

        }
        public com.braviro.amateur.databinding.UserFillInfoActivityBinding.ISimpleAfterTextRightChangedImpl bindViewModel(com.braviro.amateur.modules.mine.viewmodel.mine.UserFillInfoViewModel value) {
            this.value = value;
            // Returning null for a null view model means the adapter gets no listener at all.
            return value == null ? null : this;
        }
  }
}
