/*
 * Binds the feedback form's views to one FeedBackViewModel and feeds edits back into it. Setting
 * the view model, or a whole-object change on it, sets dirty bit 0x1, and invalidateAll sets 0x2.
 * Either bit makes the next executeBindings pass rewrite the five texts and the button's enabled
 * state from the view model's getters. The same pass points two reusable watcher objects at the
 * current view model and attaches them to the two edit fields, so typing flows back into the view
 * model. Dirty flags are read and changed only while holding the binding's own lock.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.others.viewmodel.FeedBackViewModel;

/**
 * Feedback form. The content and contact inputs write into the view model's fields, and
 * the submit button is enabled once there is content. Bit 0x1 marks a view model change.
 */
public class FeedbackActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the image list's id to slot 7 of the array that mapBindings fills, because that view
     * has no binding tag; the tagged views take the other slots.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText contactEdit;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView contactDescText;
    @NonNull
    public final TextView tvQqGroup;
    @NonNull
    public final TextView tvWechat;
    @Nullable
    private FeedBackViewModel viewModel;
    /**
     * Both watchers are created on the first pass that has a view model and kept afterwards, so
     * later passes re-point the same instances instead of making new ones.
     */
    private ContentChanged contentChanged;
    private ContactChanged contactChanged;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_image, 7);
    }

    public FeedbackActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, slot 0, which setViewModel uses for the view model.
        super(bindingComponent, root, 1);
        // Builds an array of 8 views: each tagged view lands at the index in its tag, and the
        // image list lands at the index sViewsWithIds gives it.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared; the image list was found by id, so it is
        // assigned below without that step.
        this.rootLayout.setTag(null);
        this.contentEdit = (EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.contactDescText = (TextView) bindings[2];
        this.contactDescText.setTag(null);
        this.contactEdit = (EditText) bindings[3];
        this.contactEdit.setTag(null);
        this.tvQqGroup = (TextView) bindings[4];
        this.tvQqGroup.setTag(null);
        this.tvWechat = (TextView) bindings[5];
        this.tvWechat.setTag(null);
        this.btnSubmit = (Button) bindings[6];
        this.btnSubmit.setTag(null);
        this.imageList = (RecyclerView) bindings[7];
        setRootTag(root);
        // Schedules the first pass; with no view model set yet, that pass clears the texts and
        // disables the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full rebind replaces any partial bits, since 0x2 alone makes
            // executeBindings rewrite everything.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8, the same id setViewModel reports through notifyPropertyChanged, is accepted;
        // any other id returns false.
        if (8 == variableId) {
            setViewModel((FeedBackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FeedBackViewModel viewModel) {
        // Moves slot 0's observer to the new view model, so changes on the old one no longer reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0, the id sent when the whole observable reports a change, marks
                // the view model dirty; a change naming a single property returns false and leaves
                // the views as they are.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while this
            // pass runs sets fresh bits and gets a pass of its own.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeedBackViewModel viewModel = this.viewModel;
        // 0x3 covers both bits, so a view model change and a full rebind do the same work and
        // every view is rewritten either way.
        if ((dirtyFlags & 0x3L) != 0) {
            String content = null;
            String contact = null;
            SpannableString contactDesc = null;
            String qqText = null;
            String wechatText = null;
            boolean hasContent = false;
            ContentChanged onContentChanged = null;
            ContactChanged onContactChanged = null;
            // With a null view model every value keeps its default: null texts, a disabled button
            // and null watchers, which removes the earlier watchers from the fields.
            if (viewModel != null) {
                content = viewModel.getContentText();
                contact = viewModel.getContactText();
                contactDesc = viewModel.getContactDesc();
                qqText = viewModel.getQqText();
                wechatText = viewModel.getWechatText();
                hasContent = viewModel.hasContent();
                if (contentChanged == null) {
                    contentChanged = new ContentChanged();
                }
                // Re-pointing the shared watcher means typing after this pass reaches the current
                // view model, not one bound earlier.
                onContentChanged = contentChanged.setValue(viewModel);
                if (contactChanged == null) {
                    contactChanged = new ContactChanged();
                }
                onContactChanged = contactChanged.setValue(viewModel);
            }
            // Texts are written before the watchers are attached, so they do not call back.
            TextViewBindingAdapter.setText(this.contentEdit, content);
            TextViewBindingAdapter.setText(this.contactEdit, contact);
            TextViewBindingAdapter.setText(this.contactDescText, contactDesc);
            TextViewBindingAdapter.setText(this.tvQqGroup, qqText);
            TextViewBindingAdapter.setText(this.tvWechat, wechatText);
            // hasContent is read only during a pass, so the button changes state only when another
            // pass runs, for example after the view model reports a change with field id 0.
            this.btnSubmit.setEnabled(hasContent);
            // The library adapter swaps out the watcher it attached to this field before, so
            // repeated passes do not pile up watchers.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, onContentChanged, null);
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, null, null, onContactChanged, null);
        }
    }

    /**
     * Hands each edit to the view model set by the latest binding pass.
     */
    public static class ContentChanged implements TextViewBindingAdapter.AfterTextChanged {
        private FeedBackViewModel viewModel;

        /**
         * Returns null for a null view model, so the binding attaches no watcher; otherwise
         * returns this same instance.
         */
        public ContentChanged setValue(FeedBackViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the text first and then calls onTextChanged, so the view model already holds
            // the new content when it reacts.
            viewModel.getContent().set(s.toString());
            viewModel.onTextChanged(s);
        }
    }

    /**
     * Hands each edit to the view model set by the latest binding pass.
     */
    public static class ContactChanged implements TextViewBindingAdapter.AfterTextChanged {
        private FeedBackViewModel viewModel;

        public ContactChanged setValue(FeedBackViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the contact value is stored; unlike content edits, nothing else on the view
            // model is called.
            viewModel.getContact().set(s.toString());
        }
    }
}
