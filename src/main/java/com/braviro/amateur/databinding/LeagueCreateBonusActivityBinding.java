/*
 * Binds an award-entry screen of four two-part text rows and a confirm button to one view model,
 * in both directions. executeBindings pushes the four award values into the rows. Each row also
 * has an inverse listener that writes edited text back through the matching setter. Bits in
 * mDirtyFlags are raised by invalidateAll, by setViewModel and by callbacks from the view model
 * and its enabled ObservableBoolean, and they pick which views a pass updates. One shared
 * text-change listener is attached to all four rows and is pointed at the view model again on each
 * rebind.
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
import android.widget.ScrollView;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueBonusViewModel;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

public class LeagueCreateBonusActivityBinding extends ViewDataBinding {
    /**
     * Both statics are null: nothing is included, and every bound view is found by its binding
     * tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private LeagueBonusViewModel mViewModel;
    /**
     * Listener most recently attached to the rows. It is passed as the old value on the next bind
     * and replaced at the end of executeBindings.
     */
    private DoubleTextViewAdapters.ISimpleAfterTextRightChanged textRight;
    private ISimpleAfterTextRightChangedImpl textRightSetter;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final DoubleTextView firstTextView;
    @NonNull
    public final DoubleTextView fourthTextView;
    @NonNull
    public final DoubleTextView secondTextView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final DoubleTextView thirdTextView;
    @NonNull
    private final ScrollView scrollRootView;
    // bit 0: confirm-enabled flag, bit 1: view model, bit 2: initial bind
    private long mDirtyFlags = -1L;
    /**
     * Copies the first row's edited text into the view model's first award; the edit is skipped
     * while no view model is set. The three listeners below do the same for the second, third and
     * other awards.
     */
    private InverseBindingListener firstTextRightAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = DoubleTextViewAdapters.getTextRight(LeagueCreateBonusActivityBinding.this.firstTextView);
            LeagueBonusViewModel d = LeagueCreateBonusActivityBinding.this.mViewModel;
            if(d != null) {
                d.setFirstAward(text);
            }

        }
    };
    private InverseBindingListener secondTextRightAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = DoubleTextViewAdapters.getTextRight(LeagueCreateBonusActivityBinding.this.secondTextView);
            LeagueBonusViewModel d = LeagueCreateBonusActivityBinding.this.mViewModel;
            if(d != null) {
                d.setSecondAward(text);
            }

        }
    };
    private InverseBindingListener thirdTextRightAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = DoubleTextViewAdapters.getTextRight(LeagueCreateBonusActivityBinding.this.thirdTextView);
            LeagueBonusViewModel d = LeagueCreateBonusActivityBinding.this.mViewModel;
            if(d != null) {
                d.setThirdAward(text);
            }

        }
    };
    private InverseBindingListener fourthTextRightAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = DoubleTextViewAdapters.getTextRight(LeagueCreateBonusActivityBinding.this.fourthTextView);
            LeagueBonusViewModel d = LeagueCreateBonusActivityBinding.this.mViewModel;
            if(d != null) {
                d.setOtherAward(text);
            }

        }
    };

    public LeagueCreateBonusActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 watches the enabled flag and 1 watches the view model.
        super(bindingComponent, root, 2);
        // Seven views: slot 0 is the scroll view root and slot 1 the layout inside it. Slots 2 to
        // 5 hold the rows in the order first, third, fourth, second, and slot 6 holds the button.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.confirmButton = (Button)bindings[6];
        this.confirmButton.setTag(null);
        this.firstTextView = (DoubleTextView)bindings[2];
        this.firstTextView.setTag(null);
        this.secondTextView = (DoubleTextView)bindings[5];
        this.secondTextView.setTag(null);
        this.thirdTextView = (DoubleTextView)bindings[3];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (DoubleTextView)bindings[4];
        this.fourthTextView.setTag(null);
        this.scrollRootView = (ScrollView)bindings[0];
        this.scrollRootView.setTag(null);
        this.rootLayout = (LinearLayout)bindings[1];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone runs every section of executeBindings, since 4 & 7 and 4 & 6 are both
            // nonzero.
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
        // 8 is the viewModel variable id; other ids return false.
        if(8 == variableId) {
            this.setViewModel((LeagueBonusViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LeagueBonusViewModel viewModel) {
        // Switches observation in slot 1 to the new view model before storing it; null only drops
        // the old registration.
        this.updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onBusyChanged((ObservableBoolean)object, fieldId);
            case 1:
                return this.onViewModelChanged((LeagueBonusViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBusyChanged(ObservableBoolean Busy, int fieldId) {
        // Only a whole-object change (field id 0) counts. It marks bit 0, which refreshes just the
        // button.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onViewModelChanged(LeagueBonusViewModel d, int fieldId) {
        // A whole-object change of the view model marks bit 1, so all four rows and the button are
        // refreshed.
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
        synchronized(this) {
            // Snapshot and reset under the lock, so flags raised during the pass schedule a fresh
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LeagueBonusViewModel d = this.mViewModel;
        boolean enabled = false;
        String firstText;
        String thirdText;
        String fourthText;
        String secondText;
        ISimpleAfterTextRightChangedImpl textChangedListener;
        if((dirtyFlags & 7L) != 0L) {
            // The null check is folded into the condition here. With no view model, or with only
            // bit 0 set, every text and the listener become null. Those nulls reach the rows only
            // when bit 1 or 2 is set.
            if((dirtyFlags & 6L) != 0L && d != null) {
                fourthText = d.getOtherAward();
                secondText = d.getSecondAward();
                if(this.textRightSetter == null) {
                    this.textRightSetter = new ISimpleAfterTextRightChangedImpl();
                }

                textChangedListener = this.textRightSetter.setValue(d);
                thirdText = d.getThirdAward();
                firstText = d.getFirstAward();
            } else {
                fourthText = null;
                secondText = null;
                textChangedListener = null;
                thirdText = null;
                firstText = null;
            }

            ObservableBoolean confirmEnabled = null;
            if(d != null) {
                confirmEnabled = d.getEnabled();
            }

            // Registers slot 0 again on each pass because the view model may return a different
            // ObservableBoolean; with none, the button stays disabled.
            this.updateRegistration(0, confirmEnabled);
            if(confirmEnabled != null) {
                enabled = confirmEnabled.get();
            }
        } else {
            firstText = null;
            thirdText = null;
            fourthText = null;
            secondText = null;
            textChangedListener = null;
        }

        if((dirtyFlags & 7L) != 0L) {
            this.confirmButton.setEnabled(enabled);
        }

        if((dirtyFlags & 6L) != 0L) {
            DoubleTextViewAdapters.setTextRight(this.firstTextView, firstText);
            // Each row gets the old listener and the new one. Because textRight is updated only
            // after the four calls, all rows see the same old value.
            DoubleTextViewAdapters.setAfterTextRightChanged(this.firstTextView, this.textRight, textChangedListener);
            DoubleTextViewAdapters.setTextRight(this.secondTextView, secondText);
            DoubleTextViewAdapters.setAfterTextRightChanged(this.secondTextView, this.textRight, textChangedListener);
            DoubleTextViewAdapters.setTextRight(this.thirdTextView, thirdText);
            DoubleTextViewAdapters.setAfterTextRightChanged(this.thirdTextView, this.textRight, textChangedListener);
            DoubleTextViewAdapters.setTextRight(this.fourthTextView, fourthText);
            DoubleTextViewAdapters.setAfterTextRightChanged(this.fourthTextView, this.textRight, textChangedListener);
        }

        // Inverse listeners are installed only when bit 2 is set, which happens on the first bind
        // and after invalidateAll.
        if((dirtyFlags & 4L) != 0L) {
            DoubleTextView.IOnTextRightChangeListener listener = (DoubleTextView.IOnTextRightChangeListener)null;
            DoubleTextViewAdapters.setTextRightChangeListener(this.firstTextView, listener, this.firstTextRightAttrChanged);
            DoubleTextViewAdapters.setTextRightChangeListener(this.secondTextView, listener, this.secondTextRightAttrChanged);
            DoubleTextViewAdapters.setTextRightChangeListener(this.thirdTextView, listener, this.thirdTextRightAttrChanged);
            DoubleTextViewAdapters.setTextRightChangeListener(this.fourthTextView, listener, this.fourthTextRightAttrChanged);
        }

        if((dirtyFlags & 6L) != 0L) {
            this.textRight = textChangedListener;
        }

    }

    public static class ISimpleAfterTextRightChangedImpl implements DoubleTextViewAdapters.ISimpleAfterTextRightChanged {
        private LeagueBonusViewModel value;

        /**
         * Points this shared instance at the view model and returns null for a null view model, so
         * no row gets a listener whose calls would fail.
         */
        public ISimpleAfterTextRightChangedImpl setValue(LeagueBonusViewModel value) {
            this.value = value;
            return value == null?null:this;
        }

        @Override
        public void afterTextRightChanged(Editable editable) {
            // Every row routes to this one method with only the Editable, so it does not say which
            // row changed.
            this.value.onTextChanged(editable);
        }
    }
}
