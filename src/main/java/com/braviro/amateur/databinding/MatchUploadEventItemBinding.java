/*
 * Binds one event row, holding a MinuteView and a name TextView, to a MatchEventViewModel, and
 * writes minute edits back through the view model's setMinute. Only the view model itself is
 * watched, on slot 0 (bit 0x1), and bit 0x2 stands for a full invalidation. Any change to either
 * bit re-reads name, minute and hint together, while the minute listener is attached only on a
 * full invalidation.
 */
package com.braviro.amateur.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.braviro.amateur.modules.match.viewmodel.upload.MatchEventViewModel;
import com.braviro.amateur.view.MinuteView;
import com.braviro.amateur.view.MinuteViewAdapter;

public class MatchUploadEventItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    public final com.braviro.amateur.view.MinuteView minuteView;

    @NonNull
    public final TextView nameText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private MatchEventViewModel viewModel;
    /**
     * Reads the minute from minuteView and hands it to setMinute; with no view model bound, the
     * value is dropped. Nothing here marks this binding dirty.
     */
    private InverseBindingListener minuteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int minute = MinuteViewAdapter.getMinute(minuteView);
            // localize variables for thread safety
            MatchEventViewModel viewModel = MatchUploadEventItemBinding.this.viewModel;
            boolean viewModelNotNull = false;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                viewModel.setMinute(((int) (minute)));
            }
        }
    };
    /**
     * Bits: 0x1 view model set or changed, 0x2 full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long dirtyFlags = -1L;

    public MatchUploadEventItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot (the view model), and below, 3 bindings slots for the root, minuteView
        // and nameText.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minuteView = (com.braviro.amateur.view.MinuteView) bindings[1];
        this.minuteView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned, not ORed, so only bit 0x2 is set. That bit is enough to rebind all
                // values and attach minuteListener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted and routed to setViewModel; any other id returns false and leaves
        // the binding unchanged.
        if (8 == variableId) {setViewModel((com.braviro.amateur.modules.match.viewmodel.upload.MatchEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 moves to the new view model, or is cleared for null, and bit 0x1 forces the row to be
     * re-read.
     */
    public void setViewModel(@Nullable MatchEventViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((MatchEventViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only change id 0 marks the row dirty; a notification for any other property id returns false
     * and causes no rebind.
     */
    private boolean onViewModelChanged(MatchEventViewModel viewModel, int fieldId) {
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
            this.dirtyFlags = 0;
        }
        // field viewModel.name
        String viewModelName = null;
        // field viewModel.minute
        int viewModelMinute = 0;
        // field viewModel
        MatchEventViewModel viewModel = this.viewModel;
        // field viewModel.hint
        String viewModelHint = null;


        // 0x3 covers both bits. With a null view model, minute is set to 0 and the name and hint
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.minute
                    viewModelMinute = viewModel.getMinute();
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.braviro.amateur.view.MinuteViewAdapter.setMinute(this.minuteView, viewModelMinute);
            this.nameText.setHint(viewModelHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        // The minuteListener hookup runs only on a full invalidation (0x2), so binding a new view
        // model with setViewModel does not attach it again.
        if ((dirtyFlags & 0x2L) != 0) {
            com.braviro.amateur.view.MinuteViewAdapter.bindMinuteChanged(this.minuteView, (MinuteView.OnMinuteChangeListener)null, minuteListener);
        }
    }
}
