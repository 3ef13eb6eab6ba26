/*
 * Connects the chat input layout to an InputViewModel: the model's text fills the emoji edit box,
 * and the model's hasText flag enables the send button. Edits go back the other way through an
 * inverse listener that calls setText and through an after-text watcher that calls onTextChanged.
 * State is kept in mDirtyFlags, where bit 1 means hasText changed, bit 2 means the view model
 * changed and bit 4 means a full refresh. setViewModel and onFieldChange set these bits and
 * request a rebind, and executeBindings reads and clears the bits to decide which views to update.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.braviro.lesaifootball.R;
import com.rockerhieu.emojicon.EmojiconEditText;

import ui.input.InputViewModel;

public class InputViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find the emoji button by its resource id and put it in slot 3, because it
     * carries no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_emoji, 3);
    }

    /**
     * Fires after the user edits inputEdit, pushing the current string into the model so the model
     * and the view stay in step.
     */
    private InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to the view model
            String textValue = TextViewBindingAdapter.getTextString(inputEdit);
            // The model is read at call time, not captured, so the listener always targets
            // whichever model setViewModel last stored.
            InputViewModel viewModel = InputViewBinding.this.mViewModel;
            if((viewModel!=null)) {
                viewModel.setText(textValue);
            }

        }
    };
    @NonNull
    public final Button sendButton;
    @NonNull
    public final ImageButton emojiButton;
    @NonNull
    public final EmojiconEditText inputEdit;
    @NonNull
    private final LinearLayout rootLayout;
    private AfterTextChangedImpl afterTextChangedImpl;
    @Nullable
    private InputViewModel mViewModel;
    /**
     * Bit 1 is hasText, bit 2 is the view model and bit 4 is a full refresh. The constructor's
     * invalidateAll replaces this start value with 4.
     */
    private long mDirtyFlags = -1L;

    public InputViewBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 2 reserves two observed-field slots: 0 for the hasText observable and 1 for the view
        // model.
        super(component, root, 2);
        // Collects the four views into an array indexed by binding slot. Slots 0 to 2 come from
        // layout tags, and slot 3 comes from sViewsWithIds.
        Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.sendButton = (Button)bindings[2];
        this.sendButton.setTag((Object)null);
        this.emojiButton = (ImageButton)bindings[3];
        this.inputEdit = (EmojiconEditText)bindings[1];
        this.inputEdit.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone passes both the 7 and 6 masks in executeBindings, so every branch runs.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted. Any other id returns false so the caller knows the variable does
        // not belong here.
        if(8 == variableId) {
            this.setViewModel((InputViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable InputViewModel ViewModel) {
        // Slot 1 observes the model itself, so its property-change events come back through
        // onFieldChange case 1.
        this.updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return this.onEnabledChanged((ObservableBoolean) object, fieldId);
        case 1:
            return this.onViewModelChanged((InputViewModel) object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Only fieldId 0 marks bit 1 and returns true to request a rebind. Any other field id is
     * ignored.
     */
    private boolean onEnabledChanged(ObservableBoolean Enabled, int fieldId) {
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onViewModelChanged(InputViewModel ViewModel, int fieldId) {
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the flags under the lock means any change that arrives during this
        // pass sets fresh bits for the next pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        InputViewModel viewModel = this.mViewModel;
        boolean viewModelEnabled = false;
        AfterTextChangedImpl viewModelAfterChanged5SetViewModel = null;
        String viewModelText = null;
        // Mask 7 runs on any dirty bit. A hasText flip alone gives flags 1, and 1 & 7 is nonzero,
        // so only the send button is refreshed.
        if((dirtyFlags & 7L) != 0L) {
            ObservableBoolean viewModelEnabled1 = null;
            if(viewModel != null) {
                viewModelEnabled1 = viewModel.getHasText();
            }
            // Re-registers slot 0 on the current hasText observable. When the model is null, null
            // is passed and the old observable stops reporting.
            this.updateRegistration(0, viewModelEnabled1);

            if(viewModelEnabled1 != null) {
                viewModelEnabled = viewModelEnabled1.get();
            }
        }

        // Mask 6 skips a hasText-only change: flags 1 & 6 is 0, so text and watcher stay
        // untouched.
        if((dirtyFlags & 6L) != 0L && viewModel != null) {
            viewModelText = viewModel.getText();
            // One instance is reused across passes and only its target model is swapped.
            if(this.afterTextChangedImpl == null) {
                this.afterTextChangedImpl = new AfterTextChangedImpl();
            }

            viewModelAfterChanged5SetViewModel = this.afterTextChangedImpl.setViewModel(viewModel);
        }

        if((dirtyFlags & 7L) != 0L) {
            this.sendButton.setEnabled(viewModelEnabled);
        }

        if((dirtyFlags & 6L) != 0L) {
            // Both text and watcher are set on the same passes, so the watcher always points at
            // the model whose text is shown. The afterChanged argument is null when no model is
            // bound.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelText);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelAfterChanged5SetViewModel, this.textChangedListener);
        }

    }

    @NonNull
    public static InputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(com.braviro.amateur.R.layout.input_view, null, false), component);
    }

    @NonNull
    public static InputViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout's root carries this tag. A view from any other layout fails here with a
        // RuntimeException instead of being miscast.
        if(!"layout/input_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new InputViewBinding(component, view);
        }
    }

    /**
     * Forwards after-text events to the stored model.
     */
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private InputViewModel value;

        public AfterTextChangedImpl setViewModel(InputViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller register no after-text callback, so
            // afterTextChanged never runs without a model.
            return value == null?null:this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Hands the live Editable, not a copied string, to the model.
            this.value.onTextChanged(s);
        }
    }
}
