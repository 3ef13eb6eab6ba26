/*
 * Binds a form screen to one view model in both directions; the screen has seven two-part text
 * rows, two radio buttons and a confirm button. executeBindings pushes values from the view
 * model's getters into the rows and radio buttons. Inverse listeners copy edits in five of the
 * rows back through the view model's setters. A bit mask in mDirtyFlags is raised by
 * invalidateAll, by setViewModel and by observable callbacks, and it decides which groups of views
 * a pass refreshes. The view model is watched in observable slot 1 and its enabled
 * ObservableBoolean in slot 0, so a change to either schedules a rebind.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateApplyRuleViewModel;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

public class LeagueCreateApplyRuleActivityBinding extends ViewDataBinding {
    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id instead of by binding
     * tag; it is filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private LeagueCreateApplyRuleViewModel mViewModel;
    /**
     * Listener last attached to the editable rows. The next bind passes it as the old value to the
     * adapter, and it is replaced only at the end of executeBindings.
     */
    private DoubleTextViewAdapters.ISimpleAfterTextRightChanged textRight;
    /**
     * Created once and reused across binds; setValue points it at the current view model instead
     * of allocating a new listener each pass.
     */
    private ISimpleAfterTextRightChangedImpl textRightSetter;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final DoubleTextView firstTextView;
    @NonNull
    public final DoubleTextView fifthTextView;
    @NonNull
    public final DoubleTextView fourthTextView;
    @NonNull
    public final DoubleTextView secondTextView;
    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioButton secondRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final DoubleTextView thirdTextView;
    @NonNull
    private final DoubleTextView sixthTextView;
    @NonNull
    private final DoubleTextView seventhTextView;
    // bit 0: confirm-enabled flag, bit 1: view model, bit 2: initial bind
    private long mDirtyFlags = -1L;
    /**
     * Inverse binding for the second row: when its right-hand text changes, the text is read back
     * and stored as the apply fee. An edit made while no view model is set is dropped. The four
     * listeners below do the same for the third, fourth, sixth and seventh rows.
     */
    private InverseBindingListener secondTextRightAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = DoubleTextViewAdapters.getTextRight(LeagueCreateApplyRuleActivityBinding.this.secondTextView);
            LeagueCreateApplyRuleViewModel d = LeagueCreateApplyRuleActivityBinding.this.mViewModel;
            if(d != null) {
                d.setApplyFee(text);
            }

        }
    };
    private InverseBindingListener thirdTextRightAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = DoubleTextViewAdapters.getTextRight(LeagueCreateApplyRuleActivityBinding.this.thirdTextView);
            LeagueCreateApplyRuleViewModel d = LeagueCreateApplyRuleActivityBinding.this.mViewModel;
            if(d != null) {
                d.setPayDetail(text);
            }

        }
    };
    private InverseBindingListener fourthTextRightAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = DoubleTextViewAdapters.getTextRight(LeagueCreateApplyRuleActivityBinding.this.fourthTextView);
            LeagueCreateApplyRuleViewModel d = LeagueCreateApplyRuleActivityBinding.this.mViewModel;
            if(d != null) {
                d.setDeposit(text);
            }

        }
    };
    private InverseBindingListener sixthTextRightAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = DoubleTextViewAdapters.getTextRight(LeagueCreateApplyRuleActivityBinding.this.sixthTextView);
            LeagueCreateApplyRuleViewModel d = LeagueCreateApplyRuleActivityBinding.this.mViewModel;
            if(d != null) {
                d.setYellowPenalty(text);
            }

        }
    };
    private InverseBindingListener seventhTextRightAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = DoubleTextViewAdapters.getTextRight(LeagueCreateApplyRuleActivityBinding.this.seventhTextView);
            LeagueCreateApplyRuleViewModel d = LeagueCreateApplyRuleActivityBinding.this.mViewModel;
            if(d != null) {
                d.setRedPenalty(text);
            }

        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id is stored at slot 11, which the constructor reads as the radio
        // group.
        sViewsWithIds.put(R.id.rb_real_name, 11);
    }

    public LeagueCreateApplyRuleActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: slot 0 for the confirm-enabled ObservableBoolean
        // and slot 1 for the view model.
        super(bindingComponent, root, 2);
        // Collects the 12 views of the layout into slots 0 to 11. The casts below must match the
        // layout, or construction fails with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.confirmButton = (Button)bindings[10];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.confirmButton.setTag(null);
        this.firstTextView = (DoubleTextView)bindings[9];
        this.firstTextView.setTag(null);
        this.secondTextView = (DoubleTextView)bindings[4];
        this.secondTextView.setTag(null);
        this.thirdTextView = (DoubleTextView)bindings[5];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (DoubleTextView)bindings[6];
        this.fourthTextView.setTag(null);
        this.fifthTextView = (DoubleTextView)bindings[3];
        this.fifthTextView.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.sixthTextView = (DoubleTextView)bindings[7];
        this.sixthTextView.setTag(null);
        this.seventhTextView = (DoubleTextView)bindings[8];
        this.seventhTextView.setTag(null);
        this.firstRadioButton = (RadioButton)bindings[2];
        this.firstRadioButton.setTag(null);
        // Found through sViewsWithIds rather than a binding tag, so it has no tag to clear.
        this.radioGroup = (RadioGroup)bindings[11];
        this.secondRadioButton = (RadioButton)bindings[1];
        this.secondRadioButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 2 is enough for a full refresh: 4 & 7 and 4 & 6 are both nonzero,
            // so every section of executeBindings runs, and 4 & 4 also installs the inverse
            // listeners.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the generated id of the viewModel variable; any other id is rejected with false.
        if(8 == variableId) {
            this.setViewModel((LeagueCreateApplyRuleViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LeagueCreateApplyRuleViewModel viewModel) {
        // Moves observation in slot 1 to the new view model so its changes reach onFieldChange;
        // passing null just stops observing the old one.
        this.updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Routes observable callbacks by slot: 0 is the enabled flag and 1 is the view model. The
     * return value tells the framework whether a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onBusyChanged((ObservableBoolean)object, fieldId);
            case 1:
                return this.onViewModelChanged((LeagueCreateApplyRuleViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBusyChanged(ObservableBoolean Busy, int fieldId) {
        // Field id 0 means the whole observable changed. Only then is bit 0 marked, and bit 0
        // refreshes only the confirm button.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onViewModelChanged(LeagueCreateApplyRuleViewModel d, int fieldId) {
        // A whole-object change of the view model marks bit 1, which refreshes every row, both
        // radio buttons and the button.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears the flags under the lock, so flags raised while the views are being
        // updated lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LeagueCreateApplyRuleViewModel d = this.mViewModel;
        boolean enabled = false;
        boolean firstChecked;
        boolean secondChecked;
        String firstText;
        String secondText;
        ISimpleAfterTextRightChangedImpl textChangedListener;
        String thirdText;
        String fourthText;
        String fifthText;
        String sixthText;
        String seventhText;
        // Any of bits 0 to 2 re-reads the enabled flag; only bits 1 or 2 reload the texts and
        // radio states. For example, flags = 1 (only the enabled flag changed) passes this check
        // but fails the inner 6 check. The view updates gated by 6 further down are then skipped
        // too.
        if((dirtyFlags & 7L) != 0L) {
            if((dirtyFlags & 6L) != 0L) {
                if(d != null) {
                    fourthText = d.getDeposit();
                    // The second radio button is checked when isRealPerson is false and the first
                    // when it is true, so exactly one of them is checked.
                    secondChecked = !d.isRealPerson();
                    seventhText = d.getRedPenalty();
                    sixthText = d.getYellowPenalty();
                    firstText = d.getClothSizeText();
                    if(this.textRightSetter == null) {
                        this.textRightSetter = new ISimpleAfterTextRightChangedImpl();
                    }

                    // Returns the shared listener pointed at this view model; setValue only
                    // returns null when given null.
                    textChangedListener = this.textRightSetter.setValue(d);
                    thirdText = d.getPayDetail();
                    secondText = d.getApplyFee();
                    fifthText = d.getPayTypeText();
                } else {
                    secondChecked = false;
                    fourthText = null;
                    textChangedListener = null;
                    seventhText = null;
                    sixthText = null;
                    firstText = null;
                    thirdText = null;
                    secondText = null;
                    fifthText = null;
                }

                // With no view model, secondChecked is false, so the first radio button ends up
                // checked.
                firstChecked = !secondChecked;
            } else {
                secondChecked = false;
                firstChecked = false;
                textChangedListener = null;
                fourthText = null;
                seventhText = null;
                sixthText = null;
                firstText = null;
                thirdText = null;
                secondText = null;
                fifthText = null;
            }

            ObservableBoolean confirmEnabled = null;
            if(d != null) {
                confirmEnabled = d.getEnabled();
            }

            // Registers slot 0 again on every pass, since the view model may hand out a different
            // ObservableBoolean. When there is none, enabled stays false and the button is
            // disabled.
            this.updateRegistration(0, confirmEnabled);
            if(confirmEnabled != null) {
                enabled = confirmEnabled.get();
            }
        } else {
            firstChecked = false;
            secondChecked = false;
            firstText = null;
            secondText = null;
            textChangedListener = null;
            thirdText = null;
            fourthText = null;
            fifthText = null;
            sixthText = null;
            seventhText = null;
        }

        if((dirtyFlags & 7L) != 0L) {
            this.confirmButton.setEnabled(enabled);
        }

        if((dirtyFlags & 6L) != 0L) {
            DoubleTextViewAdapters.setTextRight(this.firstTextView, firstText);
            DoubleTextViewAdapters.setTextRight(this.secondTextView, secondText);
            // Receives the previously attached listener as well as the new one. textRight is
            // replaced only after all these calls, so every row sees the same old value.
            DoubleTextViewAdapters.setAfterTextRightChanged(this.secondTextView, this.textRight, textChangedListener);
            DoubleTextViewAdapters.setTextRight(this.thirdTextView, thirdText);
            DoubleTextViewAdapters.setAfterTextRightChanged(this.thirdTextView, this.textRight, textChangedListener);
            DoubleTextViewAdapters.setTextRight(this.fourthTextView, fourthText);
            DoubleTextViewAdapters.setAfterTextRightChanged(this.fourthTextView, this.textRight, textChangedListener);
            DoubleTextViewAdapters.setTextRight(this.fifthTextView, fifthText);
            DoubleTextViewAdapters.setTextRight(this.sixthTextView, sixthText);
            DoubleTextViewAdapters.setAfterTextRightChanged(this.sixthTextView, this.textRight, textChangedListener);
            DoubleTextViewAdapters.setTextRight(this.seventhTextView, seventhText);
            DoubleTextViewAdapters.setAfterTextRightChanged(this.seventhTextView, this.textRight, textChangedListener);
            CompoundButtonBindingAdapter.setChecked(this.firstRadioButton, firstChecked);
            CompoundButtonBindingAdapter.setChecked(this.secondRadioButton, secondChecked);
        }

        // Bit 2 is set only by invalidateAll, so the inverse listeners are installed on the first
        // bind and after a full invalidation, not on each view-model change. The first and fifth
        // rows get none and only display values.
        if((dirtyFlags & 4L) != 0L) {
            DoubleTextView.IOnTextRightChangeListener listener = (DoubleTextView.IOnTextRightChangeListener)null;
            DoubleTextViewAdapters.setTextRightChangeListener(this.secondTextView, listener, this.secondTextRightAttrChanged);
            DoubleTextViewAdapters.setTextRightChangeListener(this.thirdTextView, listener, this.thirdTextRightAttrChanged);
            DoubleTextViewAdapters.setTextRightChangeListener(this.fourthTextView, listener, this.fourthTextRightAttrChanged);
            DoubleTextViewAdapters.setTextRightChangeListener(this.sixthTextView, listener, this.sixthTextRightAttrChanged);
            DoubleTextViewAdapters.setTextRightChangeListener(this.seventhTextView, listener, this.seventhTextRightAttrChanged);
        }

        if((dirtyFlags & 6L) != 0L) {
            // Must come after the adapter calls above, which need the previous listener as their
            // old value.
            this.textRight = textChangedListener;
        }

    }

    /**
     * Forwards each after-text-changed event from the editable rows to the view model's
     * onTextChanged.
     */
    public static class ISimpleAfterTextRightChangedImpl implements DoubleTextViewAdapters.ISimpleAfterTextRightChanged {
        private LeagueCreateApplyRuleViewModel value;

        public ISimpleAfterTextRightChangedImpl setValue(LeagueCreateApplyRuleViewModel value) {
            this.value = value;
            // Returning null for a null view model means the rows get no listener rather than one
            // whose calls would fail.
            return value == null?null:this;
        }

        @Override
        public void afterTextRightChanged(Editable editable) {
            this.value.onTextChanged(editable);
        }
    }
}
