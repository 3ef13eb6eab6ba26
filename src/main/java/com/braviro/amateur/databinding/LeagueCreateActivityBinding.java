/*
 * Binds a league-creation screen's views to a LeagueCreateViewModel. Setting the model, or a
 * change reported by the model, its refreshAddress flag or its time sub-model, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the view groups whose mask matches. Display text comes from the model's
 * getters. Three views also write edits back through inverse listeners, and seven views forward
 * text changes to the model's onTextChanged through one shared listener object.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateNameViewModel;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateTimeViewModel;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeagueCreateActivityBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps view ids to slots 19 to 22 of the bindings array for views that take no bound values. The
   * constructor fetches these four views without clearing their tags.
   */
  @Nullable
  private static final SparseIntArray idIndexMap = new SparseIntArray();
  static {
    idIndexMap.put(R.id.tv_hint, 19);
    idIndexMap.put(R.id.rb_part_league, 20);
    idIndexMap.put(com.braviro.lesaifootball.R.id.ll_match_logo, 21);
    idIndexMap.put(R.id.iv_arrow, 22);
  }
  @NonNull
  public final Button actionButton;
  @NonNull
  public final DoubleTextView nameView;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final DoubleTextView contactView;
  @NonNull
  public final DoubleTextView descriptionView;
  @NonNull
  public final DoubleTextView addressView;
  @NonNull
  public final DoubleTextView priceView;
  @NonNull
  public final DoubleTextView feeView;
  @NonNull
  public final DoubleTextView timeView;
  @NonNull
  public final DoubleTextView dateView;
  @NonNull
  public final DoubleTextView categoryView;
  @NonNull
  public final ImageView arrowImage;
  @NonNull
  public final RelativeLayout logoLayout;
  @NonNull
  private final LinearLayout secondSectionLayout;
  @NonNull
  private final DoubleTextView countView;
  @NonNull
  private final DoubleTextView endView;
  @NonNull
  private final DoubleTextView limitView;
  @NonNull
  private final CircleImageView avatarView;
  @NonNull
  private final LinearLayout firstSectionLayout;
  @NonNull
  public final RadioGroup leagueRadioGroup;
  @NonNull
  public final RadioButton firstRadio;
  @NonNull
  public final RadioButton secondRadio;
  @NonNull
  public final TextView hintText;
  /**
   * Read both by executeBindings and by the inverse listeners when they fire, so a replaced model
   * takes effect for edits immediately.
   */
  @Nullable
  private LeagueCreateViewModel viewModel;
  /**
   * Holds the listener attached in the last pass. It is null until a pass runs with a model, and
   * null again after a pass with none.
   */
  private DoubleTextViewAdapters.ISimpleAfterTextRightChanged textRightListener;
  /**
   * Created lazily and then reused; each pass retargets it through setValue instead of allocating
   * a new one.
   */
  private ISimpleAfterTextRightChangedImpl textRightListenerImpl;
  // Inverse binding: pushes text typed into a view back into the view model
  private InverseBindingListener descriptionInverseListener = new InverseBindingListener() {
    // Only description, count and end are two-way. Edits made while no view model is set
    // are dropped.
    @Override
    public void onChange() {
      java.lang.String value = DoubleTextViewAdapters.getTextRight(descriptionView);
      LeagueCreateViewModel viewModel = LeagueCreateActivityBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setRemark(((java.lang.String) (value)));
      }
    }
  };
  /**
   * Same pattern as the description listener. The count view's right-hand text is stored through
   * setContactName, which is also what this view shows on bind, so edits and rebinds stay in step.
   */
  private InverseBindingListener countInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String value = DoubleTextViewAdapters.getTextRight(countView);
      LeagueCreateViewModel viewModel = LeagueCreateActivityBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setContactName(((java.lang.String) (value)));
      }
    }
  };
  /**
   * The end view's right-hand text goes to setContactInfo, the same property the end view displays
   * on bind.
   */
  private InverseBindingListener endInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String value = DoubleTextViewAdapters.getTextRight(endView);
      LeagueCreateViewModel viewModel = LeagueCreateActivityBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setContactInfo(((java.lang.String) (value)));
      }
    }
  };
  /**
   * Adapter that forwards a view's right-hand text changes to whichever model it was last given.
   */
  public static class ISimpleAfterTextRightChangedImpl implements DoubleTextViewAdapters.ISimpleAfterTextRightChanged
  {
      private LeagueCreateViewModel value;
      /**
       * Returns null for a null model, so views get no listener instead of one whose
       * afterTextRightChanged would dereference null. Otherwise it returns itself for chaining.
       */
      public ISimpleAfterTextRightChangedImpl setValue(LeagueCreateViewModel value) {
          this.value = value;
          return (value == null)? null : this;
      }
      @Override
      public void afterTextRightChanged(Editable editable) {
        // Relies on setValue having last received a non-null model; executeBindings only hands
        // this object to views in that case.
        this.value.onTextChanged(editable);}
  }
  // bits: 0x1 refreshAddress, 0x2 time, 0x4 viewModel, 0x8 full rebind
  private long dirtyFlags = -1;
  /**
   * Passing 3 reserves local field ids 0 to 2, matching the refreshAddress, time and view-model
   * registrations. The 23-slot array is indexed by view tag number, and slots 19 to 22 are filled
   * from idIndexMap.
   */
  public LeagueCreateActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 23, includes, idIndexMap);
    this.actionButton = (Button) bindings[18];
    // Each tagged view has its tag cleared once captured; the four views found by id keep theirs.
    this.actionButton.setTag(null);
    this.nameView = (DoubleTextView) bindings[4];
    this.nameView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contactView = (DoubleTextView) bindings[11];
    this.contactView.setTag(null);
    this.descriptionView = (DoubleTextView) bindings[6];
    this.descriptionView.setTag(null);
    this.addressView = (DoubleTextView) bindings[8];
    this.addressView.setTag(null);
    this.priceView = (DoubleTextView) bindings[13];
    this.priceView.setTag(null);
    this.feeView = (DoubleTextView) bindings[14];
    this.feeView.setTag(null);
    this.timeView = (DoubleTextView) bindings[7];
    this.timeView.setTag(null);
    this.dateView = (DoubleTextView) bindings[12];
    this.dateView.setTag(null);
    this.categoryView = (DoubleTextView) bindings[9];
    this.categoryView.setTag(null);
    this.arrowImage = (ImageView) bindings[22];
    this.logoLayout = (RelativeLayout) bindings[21];
    this.secondSectionLayout = (LinearLayout) bindings[10];
    this.secondSectionLayout.setTag(null);
    this.countView = (DoubleTextView) bindings[15];
    this.countView.setTag(null);
    this.endView = (DoubleTextView) bindings[16];
    this.endView.setTag(null);
    this.limitView = (DoubleTextView) bindings[17];
    this.limitView.setTag(null);
    this.avatarView = (CircleImageView) bindings[3];
    this.avatarView.setTag(null);
    this.firstSectionLayout = (LinearLayout) bindings[5];
    this.firstSectionLayout.setTag(null);
    this.leagueRadioGroup = (RadioGroup) bindings[20];
    this.firstRadio = (RadioButton) bindings[1];
    this.firstRadio.setTag(null);
    this.secondRadio = (RadioButton) bindings[2];
    this.secondRadio.setTag(null);
    this.hintText = (TextView) bindings[19];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8 alone is enough because every mask tested in
        // executeBindings includes it, so the first pass after construction runs every block.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the full-rebind bit left by the constructor.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 is the only variable this layout accepts; any other id returns false and changes
    // nothing.
    if (8 == variableId) {
      setViewModel((LeagueCreateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  public void setViewModel(@Nullable LeagueCreateViewModel viewModel) {
    // Registering under local id 2 routes the model's property changes to onFieldChange case 2. A
    // new model replaces the previous registration.
    updateRegistration(2, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 matches every block in executeBindings except the 0x8-only inverse-listener setup,
      // so those listeners are not reattached.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for refreshAddress, 1 for the time
    // sub-model, 2 for the model. Returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRefreshAddress((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelTime((LeagueCreateTimeViewModel) object, fieldId);
      case 2 :
        return onChangeViewModel((LeagueCreateViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshAddress(ObservableBoolean ViewModelRefreshAddress, int fieldId) {
    // Only fieldId 0 is handled here and in the two handlers below; any other id returns false and
    // requests no rebind.
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
              // Example: a refreshAddress change sets only 0x1. In the next pass only masks 0xf
              // and 0xd match, so the flag is re-read and the action button updated, and the text
              // views are not rewritten.
              dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelTime(LeagueCreateTimeViewModel ViewModelTime, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
              // 0x2 alone matches only 0xf and 0xe, so just the time sub-model is re-read and
              // timeView updated.
              dirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModel(LeagueCreateViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
              // A whole-model change redoes every model-derived view but leaves the inverse
              // listeners alone.
              dirtyFlags |= 0x4L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means changes arriving during the view updates set fresh
    // bits and schedule another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults are what the views receive when no model is set: false flags, null strings
    // and a null listener.
    boolean viewModelRefreshAddressGet = false;
    boolean viewModelFirstOption = false;
    boolean viewModelFirstOptionNot = false;
    java.lang.String viewModelTimeGetStartEndValue = null;
    java.lang.String viewModelNameModelNameValue = null;
    java.lang.String viewModelGetContactValue = null;
    java.lang.String viewModelGetDescriptionValue = null;
    java.lang.String viewModelGetCategoryValue = null;
    java.lang.String viewModelGetLimitValue = null;
    java.lang.String viewModelGetEndValue = null;
    java.lang.String viewModelGetEndLabel = null;
    java.lang.String viewModelGetDateValue = null;
    java.lang.String viewModelGetLogoValue = null;
    java.lang.String viewModelGetAddressValue = null;
    java.lang.String viewModelGetCountValue = null;
    ISimpleAfterTextRightChangedImpl viewModelTextRightListenerImpl = null;
    LeagueCreateViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {
          if ((dirtyFlags & 0xcL) != 0) {
                    // Example: with a null model, viewModelFirstOption stays false, so
                    // viewModelFirstOptionNot is true, secondRadio gets checked and both sections
                    // take the visibility for true.
                    LeagueCreateNameViewModel viewModelNameModel = null;
                    if (viewModel != null) {
                      viewModelGetDescriptionValue = viewModel.getRemark();
                      viewModelGetCategoryValue = viewModel.getRuleSettingsText();
                      viewModelGetLimitValue = viewModel.getMatchUnitText();
                      viewModelGetContactValue = viewModel.getApplyWayText();
                      viewModelGetEndValue = viewModel.getContactInfo();
                      if (this.textRightListenerImpl == null) {
                        this.textRightListenerImpl = new ISimpleAfterTextRightChangedImpl();
                      }
                      viewModelTextRightListenerImpl = this.textRightListenerImpl.setValue(viewModel);
                      viewModelGetDateValue = viewModel.getBonusText();
                      viewModelGetLogoValue = viewModel.getLogo();
                      viewModelGetAddressValue = viewModel.getAddressDetail();
                      viewModelGetEndLabel = viewModel.getContactLabel();
                      viewModelGetCountValue = viewModel.getContactName();
                      viewModelNameModel = viewModel.getName();
                      viewModelFirstOption = viewModel.isRootZone();
                    }
                    // Null-safe, because the model may return no name sub-model.
                    viewModelNameModelNameValue = viewModelNameModel != null ? viewModelNameModel.getFullName() : null;
                    viewModelFirstOptionNot = !viewModelFirstOption;
          }
          if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelRefreshAddress = null;
                if (viewModel != null) {
                  viewModelRefreshAddress = viewModel.refreshAddress();
                }
                // Runs even with a null observable, so a previously watched flag is dropped when
                // the model goes away or returns a different instance.
                updateRegistration(0, viewModelRefreshAddress);
                if (viewModelRefreshAddress != null) {
                  viewModelRefreshAddressGet = viewModelRefreshAddress.get();
                }
          }
          if ((dirtyFlags & 0xeL) != 0) {
                    LeagueCreateTimeViewModel viewModelTime = null;
                    if (viewModel != null) {
                      viewModelTime = viewModel.getTime();
                    }
                    // Re-registers the time sub-model under id 1 so its changes set bit 0x2.
                    updateRegistration(1, viewModelTime);
                    if (viewModelTime != null) {
                      viewModelTimeGetStartEndValue = viewModelTime.getStartEndValue();
                    }
          }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The button is enabled only while the refreshAddress flag is true, and disabled when there
      // is no model.
      this.actionButton.setEnabled(viewModelRefreshAddressGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      DoubleTextViewAdapters.setTextRight(this.nameView, viewModelNameModelNameValue);
      DoubleTextViewAdapters.setTextRight(this.contactView, viewModelGetContactValue);
      // Contact, price, fee, date, count, end and limit all share the new listener.
      // this.textRightListener, the one from the previous pass, is passed alongside it as the old
      // value.
      DoubleTextViewAdapters.setAfterTextRightChanged(this.contactView, this.textRightListener, viewModelTextRightListenerImpl);
      DoubleTextViewAdapters.setTextRight(this.descriptionView, viewModelGetDescriptionValue);
      DoubleTextViewAdapters.setTextRight(this.addressView, viewModelGetAddressValue);
      DoubleTextViewAdapters.setAfterTextRightChanged(this.priceView, this.textRightListener, viewModelTextRightListenerImpl);
      DoubleTextViewAdapters.setAfterTextRightChanged(this.feeView, this.textRightListener, viewModelTextRightListenerImpl);
      DoubleTextViewAdapters.setTextRight(this.dateView, viewModelGetDateValue);
      DoubleTextViewAdapters.setAfterTextRightChanged(this.dateView, this.textRightListener, viewModelTextRightListenerImpl);
      DoubleTextViewAdapters.setTextRight(this.categoryView, viewModelGetCategoryValue);
      // Both sections use the negated isRootZone flag, so they show and hide together.
      this.secondSectionLayout.setVisibility(BDAdapters.toVisibility(viewModelFirstOptionNot));
      DoubleTextViewAdapters.setTextRight(this.countView, viewModelGetCountValue);
      DoubleTextViewAdapters.setAfterTextRightChanged(this.countView, this.textRightListener, viewModelTextRightListenerImpl);
      DoubleTextViewAdapters.setTextLeft(this.endView, viewModelGetEndLabel);
      DoubleTextViewAdapters.setTextRight(this.endView, viewModelGetEndValue);
      DoubleTextViewAdapters.setAfterTextRightChanged(this.endView, this.textRightListener, viewModelTextRightListenerImpl);
      DoubleTextViewAdapters.setTextRight(this.limitView, viewModelGetLimitValue);
      DoubleTextViewAdapters.setAfterTextRightChanged(this.limitView, this.textRightListener, viewModelTextRightListenerImpl);
      BDAdapters.bindLeague(this.avatarView, viewModelGetLogoValue);
      this.firstSectionLayout.setVisibility(BDAdapters.toVisibility(viewModelFirstOptionNot));
      // Both radios take their state from one flag, so exactly one of them is set checked on every
      // pass.
      CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelFirstOption);
      CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelFirstOptionNot);
    }
    // The inverse listeners hold no model and read this.viewModel when fired, so they only need
    // attaching on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      DoubleTextViewAdapters.setTextRightAttrChanged(this.descriptionView, (DoubleTextView.IOnTextRightChangeListener)null, descriptionInverseListener);
      DoubleTextViewAdapters.setTextRightAttrChanged(this.countView, (DoubleTextView.IOnTextRightChangeListener)null, countInverseListener);
      DoubleTextViewAdapters.setTextRightAttrChanged(this.endView, (DoubleTextView.IOnTextRightChangeListener)null, endInverseListener);
    }
    // Also runs on a model change, because a new model may carry a different time sub-model.
    if ((dirtyFlags & 0xeL) != 0) {
      DoubleTextViewAdapters.setTextRight(this.timeView, viewModelTimeGetStartEndValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // remember the listener so the next bind can replace it
      this.textRightListener = viewModelTextRightListenerImpl;
    }
  }
}
