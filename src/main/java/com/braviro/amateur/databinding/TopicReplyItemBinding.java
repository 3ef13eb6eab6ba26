/*
 * Binds one topic reply row to a CommunityTopicReplyViewModel: author avatar and nickname,
 * content, quoted reply content, time, floor text, reply tag and like view. setViewModel and
 * observed property changes set bits in dirtyFlags, and executeBindings takes and clears them
 * under the lock, then rewrites only the matching view groups. A new model or full refresh (mask
 * 0x11) rewrites the main views. Field ids 11, 15 and 14 each touch one like view property: icon,
 * text or enabled state.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.topic.viewmodel.community.CommunityTopicReplyViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.community.PBCommunityMember;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.user.PBUser;
import com.rockerhieu.emojicon.EmojiconTextView;

public class TopicReplyItemBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The rl_topic_view container is found by id into slot 10, so its tag is not cleared at
        // capture.
        viewIdMap.put(R.id.rl_topic_view, 10);
    }

    @NonNull
    public final UserAvatarView avatarView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final EmojiconTextView contentView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final EmojiconTextView replyContentView;

    @NonNull
    public final TextView floorView;

    @NonNull
    public final TextView replyTagView;

    @NonNull
    public final TextView likeView;

    @NonNull
    public final TextView nicknameView;

    /**
     * Held in observer slot 0, so its property changes reach onFieldChange. executeBindings copies
     * it once into a local for each pass.
     */
    @Nullable
    private CommunityTopicReplyViewModel viewModel;

    /**
     * Bit 0x1 means a new model or whole-object change, 0x2 field id 11, 0x4 field id 15, 0x8
     * field id 14, and 0x10 a full refresh. Every access holds the lock on this.
     */
    private long dirtyFlags = -1;

    public TopicReplyItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 1);
        // Eleven slots. Indices 0 to 9 come from binding tags and index 10 from the id map.
        Object[] bindings = mapBindings(component, view, 11, includedLayouts, viewIdMap);
        avatarView = (UserAvatarView) bindings[1];
        avatarView.setTag(null);
        headerLayout = (LinearLayout) bindings[0];
        headerLayout.setTag(null);
        actionLayout = (LinearLayout) bindings[6];
        actionLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[10];
        contentView = (EmojiconTextView) bindings[7];
        contentView.setTag(null);
        timeView = (TextView) bindings[8];
        timeView.setTag(null);
        replyContentView = (EmojiconTextView) bindings[5];
        replyContentView.setTag(null);
        floorView = (TextView) bindings[3];
        floorView.setTag(null);
        replyTagView = (TextView) bindings[9];
        replyTagView.setTag(null);
        likeView = (TextView) bindings[4];
        likeView.setTag(null);
        nicknameView = (TextView) bindings[2];
        nicknameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask used later (0x11, 0x13, 0x15, 0x19), so the next pass
            // rewrites every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 8) {
            setViewModel((CommunityTopicReplyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CommunityTopicReplyViewModel viewModel) {
        // Moves the observer in slot 0 onto the new model before storing it, so its later
        // notifications reach onViewModelChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((CommunityTopicReplyViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(CommunityTopicReplyViewModel object, int fieldId) {
        // Field id 0, a whole-object change, is treated like a newly set model.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommunityTopicReplyViewModel viewModel = this.viewModel;
        PBUser user;
        SpannableStringBuilder replyContent;
        String floor;
        SpannableStringBuilder content;
        String timeText;
        String nickname;
        Drawable likeIcon;
        SpannableStringBuilder likeText;
        boolean showActions;
        boolean timeVisible;
        boolean showReplyContent;
        boolean showReplyTag;
        boolean likeVisible;
        boolean likeEnabled;

        // Example: field id 15 alone sets 0x4. That passes 0x1f and 0x15 but fails 0x11, 0x13 and
        // 0x19, so only likeText is read and only the like text is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                PBAnswer answer;
                boolean timeHidden;
                if (viewModel != null) {
                    replyContent = viewModel.getDisplayContent();
                    timeHidden = viewModel.isShowHeader();
                    answer = viewModel.getAnswer();
                    showReplyContent = viewModel.hasRelateAnswer();
                    content = viewModel.getContentSpan();
                    timeText = viewModel.getCreateTimeText();
                    showActions = viewModel.isShowRelate();
                    showReplyTag = viewModel.isShowHeader();
                    floor = viewModel.getCreateTimeText();
                } else {
                    answer = null;
                    replyContent = null;
                    content = null;
                    timeText = null;
                    floor = null;
                    timeHidden = false;
                    showReplyContent = false;
                    showActions = false;
                    showReplyTag = false;
                }
                // timeVisible, showReplyTag and likeVisible all follow isShowHeader, so the time
                // and like views are shown exactly when the reply tag is hidden.
                timeVisible = !timeHidden;
                likeVisible = !showReplyTag;
                PBCommunityMember communityMember;
                // The user is reached through answer and then community member with a null check
                // at each step, so a missing link gives a null user for the avatar and nickname.
                if (answer != null) {
                    communityMember = answer.communityMember;
                } else {
                    communityMember = null;
                }
                if (communityMember != null) {
                    user = communityMember.user;
                } else {
                    user = null;
                }
                nickname = ASUtils.getNickName(user);
            } else {
                user = null;
                replyContent = null;
                content = null;
                timeText = null;
                floor = null;
                nickname = null;
                timeVisible = false;
                showReplyContent = false;
                showActions = false;
                showReplyTag = false;
                likeVisible = false;
            }
            // a missing view model leaves the like button enabled
            if ((dirtyFlags & 0x19L) != 0) {
                // Recomputed for a new model, a field id 14 change or a full refresh.
                likeEnabled = viewModel == null || !viewModel.isLiked();
            } else {
                likeEnabled = false;
            }
            // The icon is recomputed for a new model, a field id 11 change or a full refresh, and
            // is null when there is no view model.
            likeIcon = (dirtyFlags & 0x13L) != 0 && viewModel != null ? viewModel.getLikeIcon() : null;
            likeText = (dirtyFlags & 0x15L) != 0 && viewModel != null ? viewModel.getLikeCountText() : null;
        } else {
            user = null;
            replyContent = null;
            floor = null;
            content = null;
            timeText = null;
            nickname = null;
            likeIcon = null;
            likeText = null;
            showActions = false;
            timeVisible = false;
            showReplyContent = false;
            showReplyTag = false;
            likeVisible = false;
            likeEnabled = false;
        }

        // These views change only for a new model, a whole-object change or a full refresh, never
        // for the single like-field notifications.
        if ((dirtyFlags & 0x11L) != 0) {
            BDAdapters.bindPbUser(this.avatarView, user);
            this.actionLayout.setVisibility(BDAdapters.toVisibility(showActions));
            TextViewBindingAdapter.setText(this.contentView, content);
            TextViewBindingAdapter.setText(this.timeView, timeText);
            this.timeView.setVisibility(BDAdapters.toVisibility(timeVisible));
            TextViewBindingAdapter.setText(this.replyContentView, replyContent);
            this.replyContentView.setVisibility(BDAdapters.toVisibility(showReplyContent));
            TextViewBindingAdapter.setText(this.floorView, floor);
            this.replyTagView.setVisibility(BDAdapters.toVisibility(showReplyTag));
            this.likeView.setVisibility(BDAdapters.toVisibility(likeVisible));
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The like icon is set as the right-hand compound drawable of the like view.
            TextViewBindingAdapter.setDrawableRight(this.likeView, likeIcon);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.likeView, likeText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.likeView.setEnabled(likeEnabled);
        }
    }
}
