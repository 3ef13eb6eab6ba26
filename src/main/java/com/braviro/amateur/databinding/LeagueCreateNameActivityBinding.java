/*
 * Connects a league-name view model to a form of two two-part text fields and a confirm button, in
 * both directions. Dirty bit 0x1 means the view model's enabled observable fired, 0x2 a new view
 * model, and 0x4 a full refresh. executeBindings re-reads the names and the after-text listener
 * only for 0x2 or 0x4, refreshes the button for any bit, and attaches the inverse text listeners
 * only on a full refresh. Edits flow back through firstTextListener into setFullName and through
 * secondTextListener into setShortName. The shared after-text listener forwards each edit to the
 * view model's onTextChanged.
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

import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateNameViewModel;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

public class LeagueCreateNameActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final DoubleTextView firstText;
    @NonNull
    public final DoubleTextView secondText;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private LeagueCreateNameViewModel viewModel;
    // listener bound in the previous pass, handed to the adapter as the old value
    private DoubleTextViewAdapters.ISimpleAfterTextRightChanged previousAfterTextListener;
    /**
     * Created on the first bind with a non-null view model and then kept. Because it is reused, a
     * later non-null view model makes the old and new listener handed to the adapter the same
     * object.
     */
    private ISimpleAfterTextRightChangedImpl afterTextListenerImpl;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.fullName
            //         is viewModel.setFullName(rightText)
            java.lang.String rightText = DoubleTextViewAdapters.getRightText(firstText);
            // localize variables for thread safety
            LeagueCreateNameViewModel viewModel = LeagueCreateNameActivityBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Edits made while no view model is set are dropped rather than stored.
            if (viewModelJavaLangObjectNull) {
                viewModel.setFullName(rightText);
            }
        }
    };
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.shortName
            //         is viewModel.setShortName(rightText)
            java.lang.String rightText = DoubleTextViewAdapters.getRightText(secondText);
            // localize variables for thread safety
            LeagueCreateNameViewModel viewModel = LeagueCreateNameActivityBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setShortName(rightText);
            }
        }
    };

    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * The 1 passed to the superclass reserves observed slot 0 for the enabled ObservableBoolean,
     * not for the view model itself. The view model is never observed, so its name values reach
     * the fields only when setViewModel or invalidateAll runs.
     */
    public LeagueCreateNameActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        this.firstText = (DoubleTextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (DoubleTextView) bindings[2];
        this.secondText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the inverse text listeners, so this call
                // from the constructor is what wires two-way editing.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((LeagueCreateNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeagueCreateNameViewModel viewModel) {
        // Sets bit 0x2 without registering anything. The enabled observable is re-registered
        // during the next bind, when executeBindings reads it from the new view model.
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
                return onEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1, which refreshes only the button because 0x1 lies
     * outside mask 0x6.
     */
    private boolean onEnabledChanged(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear share one lock, so a change during the pass sets a new bit for a
            // later rebind.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelShortName = null;
        java.lang.String viewModelFullName = null;
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        ISimpleAfterTextRightChangedImpl viewModelAfterTextListener = null;
        LeagueCreateNameViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // Worked case: after the enabled flag flips, the flags are 0x1, so mask 0x7
                // matches but 0x6 does not. The names stay unread and only setEnabled runs.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shortName
                            viewModelShortName = viewModel.getShortName();
                            // read viewModel.fullName
                            viewModelFullName = viewModel.getFullName();
                            // one listener instance is reused and pointed at the current view model
                            if (afterTextListenerImpl == null) {
                                afterTextListenerImpl = new ISimpleAfterTextRightChangedImpl();
                            }
                            viewModelAfterTextListener = afterTextListenerImpl.setValue(viewModel);
                        }
                }

                // The observable is read and re-registered on every pass, so a new view model
                // returning a different ObservableBoolean moves the observer to it. A null view
                // model or a null observable clears slot 0 and leaves the button disabled.
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(0, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                this.confirmButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                DoubleTextViewAdapters.setRightText(this.firstText, viewModelFullName);
                // With a null view model, null is passed as the new after-text listener for both
                // fields.
                DoubleTextViewAdapters.setAfterTextRightChanged(this.firstText, previousAfterTextListener, viewModelAfterTextListener);
                DoubleTextViewAdapters.setRightText(this.secondText, viewModelShortName);
                DoubleTextViewAdapters.setAfterTextRightChanged(this.secondText, previousAfterTextListener, viewModelAfterTextListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh; null is passed as the plain change listener, so only
            // the inverse listener is supplied.
            DoubleTextViewAdapters.setRightTextChangeListeners(this.firstText, (DoubleTextView.IOnTextRightChangeListener)null, firstTextListener);
            DoubleTextViewAdapters.setRightTextChangeListeners(this.secondText, (DoubleTextView.IOnTextRightChangeListener)null, secondTextListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Recorded only when the listener was recomputed, so a button-only pass keeps the last
            // listener as the old value.
            previousAfterTextListener = viewModelAfterTextListener;
        }
    }
    // Listener Stub Implementations
    public static class ISimpleAfterTextRightChangedImpl implements DoubleTextViewAdapters.ISimpleAfterTextRightChanged{
        private LeagueCreateNameViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so a missing view model
         * yields no listener.
         */
        public ISimpleAfterTextRightChangedImpl setValue(LeagueCreateNameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextRightChanged(Editable editable) {
            // Forwards each edit to whichever view model was last given to setValue.
            this.value.onTextChanged(editable);
        }
    }
}
