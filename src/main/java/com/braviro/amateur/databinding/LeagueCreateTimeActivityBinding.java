/*
 * Connects a time-entry screen's three two-part text views and a submit button to a
 * LeagueCreateTimeViewModel, in both directions. Two things set bits in dirtyFlags and request a
 * rebind: setting the view model, and a change in its isEnabled ObservableBoolean. executeBindings
 * then reads the flags once and pushes only the affected values to the views. Two inverse
 * listeners, attached on the first full pass, copy right-side text from endView and dateView back
 * into the view model's end and start values.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateTimeViewModel;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

public class LeagueCreateTimeActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final DoubleTextView dateView;
    @NonNull
    public final DoubleTextView endView;
    @NonNull
    public final DoubleTextView startView;
    @NonNull
    public final Button submitButton;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private LeagueCreateTimeViewModel viewModel;
    /**
     * Fires when endView's right text changes and stores that text as the view model's end value;
     * with no view model set the edit is dropped.
     */
    private InverseBindingListener firstTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = DoubleTextViewAdapters.getRightText(endView);
            LeagueCreateTimeViewModel viewModel = LeagueCreateTimeActivityBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setEndValue(name);
            }
        }
    };
    /**
     * Counterpart for dateView, which feeds the start value; startView has no such listener, so
     * its deadline text only flows from the model to the view.
     */
    private InverseBindingListener secondTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = DoubleTextViewAdapters.getRightText(dateView);
            LeagueCreateTimeViewModel viewModel = LeagueCreateTimeActivityBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setStartValue(name);
            }
        }
    };
    /**
     * Bit 1 marks an isEnabled change, bit 2 a view model change and bit 4 a full refresh; the -1
     * start value is replaced by 4 in the constructor's invalidateAll call.
     */
    private long dirtyFlags = -1;

    public LeagueCreateTimeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        this.startView = (DoubleTextView) bindings[3];
        this.startView.setTag(null);
        this.endView = (DoubleTextView) bindings[2];
        this.endView.setTag(null);
        this.dateView = (DoubleTextView) bindings[1];
        this.dateView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 4 still passes every mask in executeBindings (7, 6 and 4), so the
            // next pass refreshes all values and attaches the text listeners.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((LeagueCreateTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeagueCreateTimeViewModel viewModel) {
        // Registers the view model as local field 1 so its change notifications reach
        // onViewModelChange, replacing any earlier registration.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEnabledChange((ObservableBoolean) object, fieldId);
            case 1:
                return onViewModelChange((LeagueCreateTimeViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onEnabledChange(ObservableBoolean Enabled, int fieldId) {
        // Only field id 0, the whole-object notification, marks the button's enabled state dirty;
        // other property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChange(LeagueCreateTimeViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LeagueCreateTimeViewModel viewModel = this.viewModel;
        String startViewText = null;
        String viewModelStartValue = null;
        String viewModelEndValue = null;
        boolean enabled = false;
        // Example: setViewModel sets 2, so 2 & 7 and 2 & 6 are non-zero but 2 & 4 is zero, giving
        // new texts and button state without re-adding listeners; an isEnabled change sets 1,
        // which only refreshes the button.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    startViewText = viewModel.getDeadlineValue();
                    viewModelStartValue = viewModel.getStartValue();
                    viewModelEndValue = viewModel.getEndValue();
                }
            }
            // The ObservableBoolean is fetched and registered again on every pass, so a new view
            // model's flag is tracked in place of the old one; with no view model the button ends
            // up disabled.
            ObservableBoolean Enabled = viewModel != null ? viewModel.getIsEnabled() : null;
            updateRegistration(0, Enabled);
            if (Enabled != null) {
                enabled = Enabled.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.submitButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 6) != 0) {
            // startView shows the deadline value while dateView shows the start value; all three
            // are null when no view model is set.
            DoubleTextViewAdapters.setRightText(this.startView, startViewText);
            DoubleTextViewAdapters.setRightText(this.endView, viewModelEndValue);
            DoubleTextViewAdapters.setRightText(this.dateView, viewModelStartValue);
        }
        if ((dirtyFlags & 4) != 0) {
            DoubleTextViewAdapters.setRightTextListeners(this.endView, (DoubleTextView.IOnTextRightChangeListener) null, this.firstTimeListener);
            DoubleTextViewAdapters.setRightTextListeners(this.dateView, (DoubleTextView.IOnTextRightChangeListener) null, this.secondTimeListener);
        }
    }
}
