/*
 * Binds the header strip of a topic item to a TopicViewModel. The strip is shown or hidden by
 * isShowHeader, the time text goes to titleText, and the label name goes to subtitleText.
 * subtitleText is visible only when Strings.allNotBlank accepts the label. Dirty bit 0x1 marks a
 * new or changed model and 0x2 an invalidateAll, and executeBindings rebinds all three views when
 * either bit is set. HomeTopicLeftItemBinding embeds this binding and sets its model directly.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.modules.topic.viewmodel.home.TopicViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.utils.Strings;

public class HomeTopicItemHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    private long mDirtyFlags = -1L;
    @Nullable
    private TopicViewModel viewModel;

    public HomeTopicItemHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three tagged views: root 0, subtitle 1, title 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[1];
        this.subtitleText.setTag(null);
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
        // Only variable id 10 is accepted. Any other id returns false with no change.
        if (10 == variableId) {
            setViewModel((TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TopicViewModel viewModel) {
        // Observation slot 0 follows the new model, so only that model's field-0 notifications
        // mark this header dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((TopicViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(TopicViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the model bit and makes the base class request a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Flags are reset under the lock so a concurrent change is kept for the next pass.
            mDirtyFlags = 0;
        }
        String viewModelLabelName = null;
        boolean viewModelLabelNameViewModelLabelNameIsNotBlank = false;
        String viewModelTimeText = null;
        boolean viewModelHeaderVisible = false;

        TopicViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                viewModelHeaderVisible = viewModel.isShowHeader();
                viewModelLabelName = viewModel.getLabelName();
                viewModelTimeText = viewModel.getTimeText();
            }
            // This runs even when the model is null, in which case the label passed in is null.
            // The single label is wrapped in an array for the call.
            viewModelLabelNameViewModelLabelNameIsNotBlank = Strings.allNotBlank(new String[] {viewModelLabelName});
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, isShowHeader's value stays false and the whole strip is hidden.
            this.rootLayout.setVisibility(BDAdapters.toVisibility(viewModelHeaderVisible));
            TextViewBindingAdapter.setText(this.titleText, viewModelTimeText);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelLabelName);
            this.subtitleText.setVisibility(BDAdapters.toVisibility(viewModelLabelNameViewModelLabelNameIsNotBlank));
        }
    }
}
