/*
 * Binds the team-topic details screen and forwards its topic into an included post-item binding.
 * The include table places that binding in slot 3, and the constructor registers it as a contained
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding and
 * also forward to the post item. setTopic and observed changes set dirty bits. executeBindings
 * hands the topic to postItem when bit 0x1 or the full-rebind bit 0x4 is set, and then always runs
 * the child's own bindings.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.topic.viewmodel.team.TeamTopic;
import com.braviro.commons.ui.widget.LoadingView;

import ui.input.InputView;

public class TopicTeamDetailsActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 7 slots. The view in slot 2 holds the team_post_item include, and that
        // include's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[] {"team_post_item"}, new int[] {3}, new int[] {R.layout.team_post_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_view, 4);
        sViewsWithIds.put(R.id.lv_input, 5);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.emojicons_layout, 6);
    }

    @NonNull
    public final LinearLayout llMain;

    @Nullable
    public final TeamPostItemBinding postItem;
    @NonNull
    public final RelativeLayout rlEmojicons;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LoadingView loadView;
    @Nullable
    private TeamTopic topic;

    private long mDirtyFlags = -1L;

    @NonNull
    public final InputView lvInput;

    @NonNull
    public final RelativeLayout rlTitle;

    public TopicTeamDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are 2 observed local fields: field 0 is the topic and field 1 is the included post
        // item, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llMain = (LinearLayout) bindings[1];
        this.llMain.setTag(null);
        this.rlEmojicons = (RelativeLayout) bindings[6];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.postItem = (TeamPostItemBinding) bindings[3];
        setContainedBinding(this.postItem);
        this.loadView = (LoadingView) bindings[4];
        this.lvInput = (InputView) bindings[5];
        this.rlTitle = (RelativeLayout) bindings[2];
        this.rlTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit 0x4. The child is invalidated too, so its own views are
            // redone in the same pass.
            mDirtyFlags = 0x4L;
        }
        postItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (postItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setTopic((TeamTopic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopic(@Nullable TeamTopic Topic) {
        // Registers the topic as observed local field 0 before storing it, so its change
        // notifications reach onTopicChanged.
        updateRegistration(0, Topic);
        this.topic = Topic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.postItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopicChanged((TeamTopic) object, fieldId);
            case 1:
                return onPostItemChanged((TeamPostItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTopicChanged(TeamTopic topic, int fieldId) {
        // Only field id 0, a whole-object change, sets a bit. Any other id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPostItemChanged(TeamPostItemBinding postItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is outside the mask 0x5 used in executeBindings, so a child change does
                // not call setTopic again. It only leads to another executeBindingsOn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamTopic topic = this.topic;
        // The mask 0x5 is 0x1 | 0x4. For example, flags of 0x2 give 0 here, so the topic is not
        // re-sent.
        if ((dirtyFlags & 0x5L) != 0) {
            this.postItem.setTopic(topic);
        }
        // This runs whatever the flags are, so the child applies its own pending changes even when
        // this binding's bits were clear.
        executeBindingsOn(postItem);
    }
}
