/*
 * Binds the footer strip of a topic item to a TopicViewModel: the author's avatar and name, the
 * time text, the view count text, and the strip's own visibility. setViewModel or a field-0 change
 * on the model sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads the model
 * under mask 0x3 and writes the views. HomeTopicLeftItemBinding embeds this binding, passes its
 * model in through setViewModel, and runs its pending bindings.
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
import com.braviro.as.protos.user.PBUser;

public class HomeTopicItemFooterBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * There is no id map, because every view here has a binding expression and is found through
     * its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final com.braviro.amateur.view.UserAvatarView avatarView;
    private long mDirtyFlags = -1L;
    @Nullable
    private TopicViewModel viewModel;

    public HomeTopicItemFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five tagged views, indexes 0 to 4: root 0, avatar 1, content 2, title 3, time 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.avatarView = (com.braviro.amateur.view.UserAvatarView) bindings[1];
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 also absorbs a pending model bit, and 0x2 alone still passes the
                // 0x3 mask.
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
        // Only variable id 9 is accepted. The parent item binding calls setViewModel directly and
        // does not go through this method.
        if (9 == variableId) {
            setViewModel((TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TopicViewModel viewModel) {
        // Observation slot 0 moves to the new model, and the previous model stops triggering
        // rebinds here.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Only field id 0 marks the model dirty. Other ids return false and cause no rebind.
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
            // Copying and clearing under the lock lets a change during this pass schedule a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAuthorName = null;
        // Booleans default to false. With a null model the footer is hidden, and because the
        // header then also counts as hidden, titleText is made visible.
        boolean viewModelFooterVisible = false;
        String viewModelTimeText = null;
        String viewModelContent = null;
        boolean viewModelHeaderVisible = false;
        PBUser viewModelCommunityUser = null;
        TopicViewModel viewModel = this.viewModel;
        boolean titleTextVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                viewModelContent = viewModel.getViewCountText();
                viewModelHeaderVisible = viewModel.isShowHeader();
                viewModelAuthorName = viewModel.getAuthorName();
                viewModelFooterVisible = viewModel.isShowFooter();
                viewModelCommunityUser = viewModel.getCommunityUser();
                viewModelTimeText = viewModel.getTimeText();
            }
            // the time is shown here only while the header is hidden
            titleTextVisible = !viewModelHeaderVisible;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The footer root's visibility follows isShowFooter, turned into a visibility constant
            // by BDAdapters.toVisibility.
            this.rootLayout.setVisibility(BDAdapters.toVisibility(viewModelFooterVisible));
            // The view names do not match their content. titleText gets the time text, contentText
            // the author name, and timeText the view count.
            TextViewBindingAdapter.setText(this.titleText, viewModelTimeText);
            this.titleText.setVisibility(BDAdapters.toVisibility(titleTextVisible));
            TextViewBindingAdapter.setText(this.contentText, viewModelAuthorName);
            TextViewBindingAdapter.setText(this.timeText, viewModelContent);
            // A null user, from a null model or from getCommunityUser, is passed to bindPbUser
            // unchanged.
            BDAdapters.bindPbUser(this.avatarView, viewModelCommunityUser);
        }
    }
}
