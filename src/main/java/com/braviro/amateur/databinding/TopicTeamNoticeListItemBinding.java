/*
 * Binds the notice row of a team topic list, whose single text view shows the topic's notice text.
 * setTopic registers the topic as observed field 0 and sets bit 0x1, and a whole-object change
 * notification sets the same bit. invalidateAll sets 0x2. executeBindings re-reads getNoticeText
 * whenever either bit is set. The static inflate and bind methods create the binding from the
 * notice row layout after checking the root view's tag.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.topic.components.ITopic;

import ui.SingleTextView;

public class TopicTeamNoticeListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table. The array's two slots, 0 and 1, are read directly, and the constructor
     * clears the tags on both views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private ITopic mTopic;
    @NonNull
    public final RelativeLayout rlRoot;

    private long mDirtyFlags = -1L;

    @NonNull
    public final SingleTextView stvNotice;

    public TopicTeamNoticeListItemBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There is one observed local field, the topic, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.stvNotice = (SingleTextView) bindings[1];
        this.stvNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TopicTeamNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicTeamNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.topic_team_notice_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static TopicTeamNoticeListItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, fails this check and throws immediately.
        if (!"layout/topic_team_notice_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicTeamNoticeListItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending 0x1 with 0x2. The mask 0x3 in executeBindings covers both
            // bits, so the notice is still refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Other ids return false, and a value that is not an
        // ITopic throws at the cast.
        if (8 == variableId) {
            setTopic((ITopic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopic(@Nullable ITopic Topic) {
        // The topic is registered as local field 0 before being stored, so its later change
        // notifications arrive in onTopicChanged.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopicChanged((ITopic) object, fieldId);
        }
        return false;
    }

    private boolean onTopicChanged(ITopic ITopic, int fieldId) {
        // Only field id 0 sets bit 0x1. Other field ids return false and do not trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setTopic call during this pass sets
        // a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topicNoticeString = null;
        ITopic topic = mTopic;

        // The mask 0x3 is 0x1 | 0x2. With a null topic, topicNoticeString stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (topic != null) {
                topicNoticeString = topic.getNoticeText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The null string is still written when the topic is null, rather than the update
            // being skipped, so the view does not keep the previous topic's notice.
            TextViewBindingAdapter.setText(this.stvNotice, topicNoticeString);
        }
    }
}
