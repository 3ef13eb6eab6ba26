/*
 * Binds one LeagueReply to a comment row. The reply is observed as local field 0, and setting it
 * or a whole-object notification raises dirty bit 0 and schedules a rebind. executeBindings takes
 * the avatar user from the reply's PBLeagueComment and the title and date texts from the reply's
 * own getters, writing all three together on each pass. The content layout and content text are
 * located by id and exposed as fields but are given no value in this binding.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.topic.LeagueReply;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.topic.PBLeagueComment;
import com.braviro.as.protos.user.PBUser;

import ui.SingleTextView;

public class LeagueTopicCommentItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    @NonNull
    public final UserAvatarView avatarView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView contentText;
    /**
     * Registered as local field 0; the constructor's count of 1 covers only this model.
     */
    @Nullable
    private LeagueReply leagueReply;
    @NonNull
    public final SingleTextView titleText;
    @NonNull
    public final SingleTextView dateText;
    /**
     * Bit 0 means the reply was set or changed; bit 1 (value 2) means a full invalidation from
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public LeagueTopicCommentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Six slots: slots 0 to 3 are bound views whose tags are cleared below, and slots 4 and 5
        // come from the ids in viewIdIndexes.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes);
        this.avatarView = (UserAvatarView) bindings[1];
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentText = (TextView) bindings[5];
        this.titleText = (SingleTextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (SingleTextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 0; bit 1 alone still drives a full rebind.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 is accepted; any other id returns false, reporting that this layout
        // does not use the variable.
        if (8 != variableId) {
            return false;
        }
        setReply((LeagueReply) variable);
        return true;
    }

    public void setReply(@Nullable LeagueReply reply) {
        // Swaps the observer from the old reply to the new one before the field changes, so
        // notifications from the old reply stop dirtying this row.
        updateRegistration(0, reply);
        this.leagueReply = reply;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onReplyChanged((LeagueReply) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onReplyChanged(LeagueReply object, int fieldId) {
        // Only field id 0 triggers a rebind; notifications under any other field id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String date;
        String name;
        PBLeagueComment comment;
        PBUser user;
        synchronized (this) {
            // Read and cleared under the lock, so concurrent updates set new bits for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeagueReply reply = this.leagueReply;
        // Stays null unless a comment is present, so a missing reply or a missing comment hands
        // null to bindPbUser.
        user = null;
        if ((dirtyFlags & 3) != 0) {
            if (reply != null) {
                date = reply.getCreateDateText();
                comment = reply.getComment();
                name = reply.getCreatorName();
            } else {
                comment = null;
                date = null;
                name = null;
            }
            if (comment != null) {
                // The avatar comes from the comment's creator, while the title text comes from
                // getCreatorName on the reply.
                user = comment.creator;
            }
        } else {
            date = null;
            name = null;
        }
        // Uses the same mask 3 as above, so the avatar, title and date are always rewritten
        // together.
        if ((dirtyFlags & 3) != 0) {
            BDAdapters.bindPbUser(this.avatarView, user);
            TextViewBindingAdapter.setText(this.titleText, name);
            TextViewBindingAdapter.setText(this.dateText, date);
        }
    }

    static {
        // Only the two content views located by id need entries here; slots 0 to 3 are the views
        // bound through the layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.ll_content, 4);
        sparseIntArray = viewIdIndexes;
        sparseIntArray.put(R.id.tv_content, 5);
    }
}
