/*
 * Binds a topic header layout to a TopicHeaderViewModel. The constructor maps the inflated views
 * into fields and schedules a first rebind. setViewModel, or a change notification from the model,
 * sets a bit in mDirtyFlags. executeBindings later reads the topic user, title, content, date,
 * reply count and author into the avatar and five text views. Setters and callbacks only mark work
 * under synchronized(this), and the rebind pass applies it. The static inflate and bind methods
 * build the binding and reject a root whose tag does not match this layout.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.topic.TopicHeaderViewModel;
import com.braviro.amateur.view.UserAvatarView;

public class TopicActivityHeaderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the web view is found by resource id rather than by binding tag. The value 7 is its
        // slot in the array mapBindings returns, which is why the constructor reads bindings[7]
        // for webView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 7);
    }
    // views
    @NonNull
    public final UserAvatarView avatarView;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView replyCountView;
    @NonNull
    public final android.widget.TextView authorView;
    @NonNull
    public final ui.jsbridge.HyBridgeWebView webView;
    // variables
    @Nullable
    private TopicHeaderViewModel viewModel;

    public TopicActivityHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 given to the superclass is the number of observed local fields; slot 0 is the view
        // model registered in setViewModel.
        super(bindingComponent, root, 1);
        // Slots 0 to 6 are tagged views and slot 7 is the web view, so an array size of 8 covers
        // the largest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatarView = (UserAvatarView) bindings[1];
        // Each bound view's tag is cleared once it has been mapped; webView, found by id, keeps
        // its tag.
        this.avatarView.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[6];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[3];
        this.dateView.setTag(null);
        this.replyCountView = (android.widget.TextView) bindings[2];
        this.replyCountView.setTag(null);
        this.authorView = (android.widget.TextView) bindings[5];
        this.authorView.setTag(null);
        this.webView = (ui.jsbridge.HyBridgeWebView) bindings[7];
        setRootTag(root);

        // Sets the invalidate-all bit so the first rebind fills every view even before a view
        // model is set; with no model, every text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced by the single bit
                // 0x2, which executeBindings treats like a view-model change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is set, that is, between a setter or change
            // callback and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (8 == variableId) {
            setViewModel((TopicHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TopicHeaderViewModel viewModel) {
        // Moves the change listener from the previous model to the new one under local field id 0,
        // so later notifications from the model reach onFieldChange with that id.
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
                return onViewModelChanged((TopicHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the view model dirty and returns true, which asks for a rebind; any
     * other field id is ignored.
     */
    private boolean onViewModelChanged(TopicHeaderViewModel object, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps bits set by another thread
            // during the view updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braviro.amateur.modules.league.viewmodel.topic.TopicHeaderViewModel viewModel = this.viewModel;
        java.lang.String viewModelAuthor = null;
        com.braviro.as.protos.user.PBUser viewModelTopicUser = null;
        com.braviro.as.protos.topic.PBLeagueTopic viewModelTopic = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelReplyCount = null;
        java.lang.String viewModelContent = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so all six
        // getters run; with a null model every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTopic = viewModel.getTopic();
                    viewModelTitle = viewModel.getTitle();
                    viewModelAuthor = viewModel.getUserName();
                    viewModelReplyCount = viewModel.getCommentCountText();
                    viewModelDate = viewModel.getFormattedCreateDate();
                    viewModelContent = viewModel.getContent();
                }

                // The avatar's user comes from the topic's user field, so a model with no topic
                // gives the avatar a null user.
                if (viewModelTopic != null) {
                    viewModelTopicUser = viewModelTopic.user;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written whenever either bit is set; there is no per-property bit, so
            // one property change refreshes all six views.
            com.braviro.amateur.utils.binding.BDAdapters.bindPbUser(this.avatarView, viewModelTopicUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountView, viewModelReplyCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, viewModelAuthor);
        }
    }

    @NonNull
    public static TopicActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to its own container.
        return bind(inflater.inflate(R.layout.topic_activity_header, null, false), bindingComponent);
    }

    @NonNull
    public static TopicActivityHeaderBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other tag, including null, throws
        // RuntimeException before a binding is built.
        if (!"layout/topic_activity_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicActivityHeaderBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
