/*
 * Two-way binds an IntroductionModel's introduction to an EditText and shows the model's
 * remaining-count text in a TextView. Each rebind first writes the text, then installs a text
 * watcher. That watcher pairs textChangeListener, which copies the edit into setIntroduction, with
 * an AfterTextChangedImpl that forwards each Editable to the model's onTextChanged. The
 * AfterTextChangedImpl instance is created once and pointed at the current model on every rebind.
 * The title, confirm button and right-button layout are located by id only and are left for the
 * caller.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.mine.viewmodel.mine.IntroductionModel;
import com.braviro.lesaifootball.R;

public class UserEditProfileActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 must match bindings[4], bindings[5] and bindings[6] in the constructor.
        viewsWithIds.put(R.id.top_title, 4);
        viewsWithIds.put(com.braviro.amateur.R.id.ll_right_btn, 5);
        viewsWithIds.put(R.id.action_confirm, 6);
    }
    // views
    @NonNull
    public final android.widget.EditText introductionEdit;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.LinearLayout rightBtnLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView introductionText;
    // variables
    @Nullable
    private IntroductionModel viewModel;
    // listeners
    private AfterTextChangedImpl textWatcher;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener textChangeListener = new android.databinding.InverseBindingListener() {
        // The model is read when the change fires; with no model set, the edit is dropped.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.introduction
            java.lang.String introductionEditTextStringJavaLangObjectNullEmpty = null;
            com.braviro.amateur.modules.mine.viewmodel.mine.IntroductionModel viewModel = UserEditProfileActivityBinding.this.viewModel;


            // getTextString returns the EditText's current text as a String.
            introductionEditTextStringJavaLangObjectNullEmpty = TextViewBindingAdapter.getTextString(introductionEdit);



            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setIntroduction((introductionEditTextStringJavaLangObjectNullEmpty));
            }
        }
    };

    public UserEditProfileActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots: 0 to 3 are found by layout tag and 4 to 6 by resource id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.introductionEdit = (android.widget.EditText) bindings[2];
        this.introductionEdit.setTag(null);
        // Id-only views such as this one, rightBtnLayout and titleText are not tag-cleared.
        this.confirmButton = (android.widget.Button) bindings[6];
        this.rightBtnLayout = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.introductionText = (android.widget.TextView) bindings[3];
        this.introductionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setViewModel((IntroductionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IntroductionModel viewModel) {
        // Moves the change listener from the old model to the new one, or only unregisters it when
        // the new model is null.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((IntroductionModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(IntroductionModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, field id 0, schedules a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock so that a change made mid-bind gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braviro.amateur.modules.mine.viewmodel.mine.IntroductionModel viewModel = this.viewModel;
        java.lang.String viewModelAvailableCountHintFormat = null;
        java.lang.String androidSelfIntroduction = null;
        AfterTextChangedImpl viewModelAfterTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the after-text callback stays null, so setTextWatcher attaches
                // only the inverse listener, and both text views are set to null.
                if (viewModel != null) {
                    // read viewModel.availableCountHintFormat
                    viewModelAvailableCountHintFormat = viewModel.getLeftCount();
                    // reuse one watcher instance, rebound to the current model
                    viewModelAfterTextChanged = (((textWatcher == null) ? (textWatcher = new AfterTextChangedImpl()) : textWatcher).withModel(viewModel));
                    // read viewModel.introduction
                    androidSelfIntroduction = viewModel.getIntroduction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already holds equal
            // text, so text that came from the user's own typing is not written back over itself.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introductionEdit, androidSelfIntroduction);
            // Installing a watcher replaces the one from the previous rebind. The before-change
            // and on-change callbacks are null, so only the after-text callback and the inverse
            // listener run.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.introductionEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChanged, textChangeListener);
            // The count text comes from getLeftCount and is refreshed on every rebind, including
            // rebinds caused by the model's own change notices.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introductionText, viewModelAvailableCountHintFormat);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * This is the model the stub forwards to; withModel replaces it on each rebind.
         */
        private IntroductionModel value;
        /**
         * Returns null for a null model, so no callback gets attached. Otherwise it returns this,
         * so all rebinds share the same instance.
         */
        public AfterTextChangedImpl withModel(IntroductionModel value) {
            this.value = value;
            return (value == null)? null: this;
        }



        @Override
        public void afterTextChanged(android.text.Editable editable){
            // This runs only through a watcher installed when withModel returned this, so value
            // was non-null at install time.
            this.value.onTextChanged(editable);

        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
