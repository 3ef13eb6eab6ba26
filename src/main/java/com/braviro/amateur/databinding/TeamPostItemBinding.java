/*
 * Fills one team post row from a TeamTopic: the author avatar, subtitle, invite positions text,
 * time, rich content, a colored type tag and an owner-only delete text. It also sets a like layout
 * and check box that follow the topic's expanded state. Dirty bits split the work: a topic change
 * or full rebind refreshes every view, while a change notice for field 19 refreshes only the like
 * layout and check box. Instances come from inflate or bind, which check the root's layout tag
 * before building the binding; the constructor then maps the views and requests a full rebind.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.topic.viewmodel.team.TeamTopic;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Strings;
import com.braviro.lesaifootball.R;
import com.rockerhieu.emojicon.EmojiconTextView;

import ui.SingleTextView;

public class TeamPostItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views go in slots 10 to 15; textContent, imagesLayout, the action views and
        // replyContainer are exposed but never written here.
        sViewsWithIds.put(R.id.tv_text, 10);
        sViewsWithIds.put(com.braviro.amateur.R.id.rl_images, 11);
        sViewsWithIds.put(R.id.action_popup, 12);
        sViewsWithIds.put(R.id.action_like, 13);
        sViewsWithIds.put(R.id.action_comment, 14);
        sViewsWithIds.put(com.braviro.amateur.R.id.ll_reply, 15);
    }

    // views
    @NonNull
    public final RelativeLayout commentAction;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final RelativeLayout likeAction;
    @NonNull
    public final LinearLayout popupAction;
    @NonNull
    public final UserAvatarView avatarView;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final LinearLayout replyContainer;
    @NonNull
    public final RelativeLayout imagesLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final SingleTextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final SingleTextView tagText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final EmojiconTextView textContent;
    @Nullable
    private TeamTopic topic;
    // 0x1: topic changed, 0x2: topic field 19 changed, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * On any pass with a dirty bit set, its checked state is reset from isExpanded, replacing
     * whatever state it had.
     */
    @NonNull
    private final CheckBox likeCheckBox;

    public TeamPostItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 16 slots: the root in 0, bound views in 1 to 9, and id-only views in 10 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds);
        this.commentAction = (RelativeLayout) bindings[14];
        this.deleteText = (TextView) bindings[6];
        this.deleteText.setTag(null);
        this.likeAction = (RelativeLayout) bindings[13];
        this.popupAction = (LinearLayout) bindings[12];
        this.avatarView = (UserAvatarView) bindings[1];
        this.avatarView.setTag(null);
        this.likeLayout = (LinearLayout) bindings[8];
        this.likeLayout.setTag(null);
        this.replyContainer = (LinearLayout) bindings[15];
        this.likeCheckBox = (CheckBox) bindings[7];
        this.likeCheckBox.setTag(null);
        this.imagesLayout = (RelativeLayout) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.titleText = (SingleTextView) bindings[9];
        this.titleText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.tagText = (SingleTextView) bindings[3];
        this.tagText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.textContent = (EmojiconTextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TeamPostItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller must add the returned root to a
        // container.
        return bind(inflater.inflate(com.braviro.amateur.R.layout.team_post_item, null, false), bindingComponent);
    }

    @NonNull
    public static TeamPostItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. A view from any other layout fails here with its
        // tag in the message, and so does a root already passed to the constructor, which resets
        // its tag to null.
        if (!"layout/team_post_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamPostItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind is 0x4, which both the 0x5 and 0x7 tests in executeBindings accept.
            mDirtyFlags = 0x4L;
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
        // Only variable id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setTopic((TeamTopic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopic(@Nullable TeamTopic Topic) {
        // Swaps the observed object in slot 0, so notices from a replaced topic are no longer
        // handled.
        updateRegistration(0, Topic);
        this.topic = Topic;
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
                return onTopicChanged((TeamTopic) object, fieldId);
        }
        return false;
    }

    private boolean onTopicChanged(TeamTopic Topic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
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
            // Clearing inside the lock keeps a notice that arrives mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        String topicFormatTime = null;
        String topicTag = null;
        String topicUserNickname = null;
        boolean topicIsOwner = false;
        TeamTopic topic = this.topic;
        Spanned topicContent = null;
        PBUser topicUser = null;
        int topicTagColor = 0;
        Drawable topicTagBg = null;
        String topicSubject = null;
        boolean topicHasTag = false;
        boolean topicIsExpanded = false;

        // The outer 0x7 test admits any bit, and the inner 0x5 test excludes the field-19-only
        // case. For example, flags 0x2 give 0x2 & 0x5 = 0, so texts, avatar and tag are kept,
        // while 0x2 & 0x7 = 0x2 reloads isExpanded.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (topic != null) {
                    topicIsOwner = topic.isOwner();
                    topicFormatTime = topic.getCreateDateText();
                    topicTag = topic.getTypeText();
                    topicTagColor = topic.getTypeTextColor();
                    topicTagBg = topic.getTypeBackground();
                    topicSubject = topic.getInvitePositionsText();
                    topicUser = topic.getUser();
                    topicUserNickname = topic.getSubtitle();
                    topicContent = topic.getSourceHtml();
                }

                // Computed even with a null topic, from a null entry, and used only for tagText's
                // visibility.
                topicHasTag = Strings.allNotBlank(new String[]{topicTag});
            }

            // Read outside the 0x5 block because a field-19 notice alone must still refresh it.
            if (topic != null) {
                topicIsExpanded = topic.isExpanded();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null topic the owner flag is false, so deleteText is disabled and given
            // toVisibility(false).
            this.deleteText.setEnabled(topicIsOwner);
            this.deleteText.setVisibility(BDAdapters.toVisibility(topicIsOwner));
            BDAdapters.bindPbUser(this.avatarView, topicUser);
            TextViewBindingAdapter.setText(this.contentText, topicContent);
            // Views and values are paired by the getters, not by the local names: titleText shows
            // getSubtitle and nameText shows getInvitePositionsText.
            TextViewBindingAdapter.setText(this.titleText, topicUserNickname);
            TextViewBindingAdapter.setText(this.nameText, topicSubject);
            ViewBindingAdapter.setBackground(this.tagText, topicTagBg);
            TextViewBindingAdapter.setText(this.tagText, topicTag);
            // With a null topic the color stays 0, a fully transparent color int, and the
            // background passed above is null.
            this.tagText.setTextColor(topicTagColor);
            this.tagText.setVisibility(BDAdapters.toVisibility(topicHasTag));
            TextViewBindingAdapter.setText(this.timeText, topicFormatTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // likeLayout's visibility and the check box share the one isExpanded value.
            this.likeLayout.setVisibility(BDAdapters.toVisibility(topicIsExpanded));
            CompoundButtonBindingAdapter.setChecked(this.likeCheckBox, topicIsExpanded);
        }
    }
}
