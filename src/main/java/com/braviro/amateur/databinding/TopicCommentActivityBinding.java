/*
 * Binds a reply screen whose root holds an included reply item layout and a loading view. It
 * passes a CommunityTopicReplyViewModel down to the included item's binding. setViewModel or a
 * change notification sets a bit in mDirtyFlags. executeBindings then hands the model to replyItem
 * and always lets replyItem run its own pending bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the child, so the two bindings stay in step.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.topic.viewmodel.community.CommunityTopicReplyViewModel;
import com.braviro.lesaifootball.R;

public class TopicCommentActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots are the root layout (0), the included reply item (1) and the loading
        // view (2); setIncludes places the item at slot 1 inside slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"topic_reply_item"},
            new int[] {1},
            new int[] {R.layout.topic_reply_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.braviro.amateur.R.id.load_view, 2);
    }
    // views
    @Nullable
    public final TopicReplyItemBinding replyItem;
    @NonNull
    public final com.braviro.commons.ui.widget.LoadingView loadView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private CommunityTopicReplyViewModel viewModel;

    public TopicCommentActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 for the view model and 1 for the included reply item
        // binding, matching the cases of onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.replyItem = (TopicReplyItemBinding) bindings[1];
        // Registers replyItem as a child so that its binding passes are tied to this binding.
        setContainedBinding(this.replyItem);
        this.loadView = (com.braviro.commons.ui.widget.LoadingView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is inside the 0x5 mask of executeBindings, so
                // a full refresh passes the current model to the child again.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full invalidation of the parent also refreshes the
        // item's views.
        replyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child has pending work, even if its own flags are
        // clear.
        if (replyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((CommunityTopicReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommunityTopicReplyViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included item uses the same lifecycle owner.
        replyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((CommunityTopicReplyViewModel) object, fieldId);
            case 1 :
                return onReplyItemChanged((TopicReplyItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(CommunityTopicReplyViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        return false;
    }
    /**
     * A notification with field id 0 sets 0x2, which is outside the 0x5 mask, so the model is not
     * re-sent; the child's own pass still runs.
     */
    private boolean onReplyItemChanged(TopicReplyItemBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.braviro.amateur.modules.topic.viewmodel.community.CommunityTopicReplyViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: after setViewModel the flags are 0x1, and 0x1 & 0x5 is non-zero, so
                // replyItem receives the model, null included.
                this.replyItem.setViewModel(viewModel);
        }
        // Runs unconditionally so the child applies whatever it has pending, whether or not the
        // parent's flags changed.
        executeBindingsOn(replyItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): replyItem
        flag 2 (0x4L): null
    flag mapping end*/
}
