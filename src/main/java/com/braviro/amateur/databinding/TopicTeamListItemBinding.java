/*
 * Fills one team-topic list row from an ITopic: avatar, title, badge, subtitle, time, praise state
 * and summary. setTopic registers the topic as observed field 0 and sets bit 0x1. Change
 * notifications for field ids 0, 19 and 16 set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8.
 * executeBindings calls the topic getters only for groups whose bits are set, then writes just
 * those groups to the views. So a field-19 change touches only the praise views and a field-16
 * change touches only the summary. The static inflate and bind methods build the binding from the
 * row layout and reject a view whose tag does not match.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.topic.components.ITopic;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Strings;
import com.rockerhieu.emojicon.EmojiconTextView;

import ui.SingleTextView;

public class TopicTeamListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table covers slots 11 to 19. Slots 0 to 10 are absent, and those are exactly the views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_text, 11);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.tv_text, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.rl_images, 14);
        sViewsWithIds.put(R.id.fl_time, 15);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.action_popup, 16);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.action_like, 17);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.action_comment, 18);
        sViewsWithIds.put(R.id.ll_reply, 19);
    }

    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final SingleTextView stvUserName;

    @NonNull
    public final RelativeLayout rlActionLike;

    @NonNull
    public final RelativeLayout rlActionPopup;

    @NonNull
    public final FrameLayout flTime;

    @NonNull
    public final UserAvatarView avatarView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llPraise;

    @NonNull
    public final LinearLayout llReply;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    private final SingleTextView stvSummary;

    @NonNull
    private final LinearLayout llSubtitle;

    @NonNull
    private final CheckBox cbPraise;

    @NonNull
    private final TextView tvSubtitle;
    @Nullable
    private ITopic mTopic;
    @NonNull
    public final SingleTextView stvTitle;
    @NonNull
    public final RelativeLayout rlImages;

    @NonNull
    public final RelativeLayout rlTeam;

    @NonNull
    public final SingleTextView stvTitle1;

    @NonNull
    public final EmojiconTextView tvText;

    @NonNull
    public final SingleTextView stvTime;

    private long mDirtyFlags = -1L;

    public TopicTeamListItemBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There is one observed local field, the topic, which is handled in onFieldChange case 0.
        super(bindingComponent, root, 1);
        // The array has 20 slots, matching the highest index used, 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.rlItem = (RelativeLayout) bindings[18];
        this.stvUserName = (SingleTextView) bindings[7];
        this.stvUserName.setTag(null);
        this.rlActionLike = (RelativeLayout) bindings[17];
        this.rlActionPopup = (RelativeLayout) bindings[16];
        this.flTime = (FrameLayout) bindings[15];
        this.avatarView = (UserAvatarView) bindings[1];
        this.avatarView.setTag(null);
        this.llContent = (LinearLayout) bindings[13];
        this.llPraise = (LinearLayout) bindings[9];
        this.llPraise.setTag(null);
        this.llReply = (LinearLayout) bindings[19];
        this.llText = (LinearLayout) bindings[11];
        this.stvSummary = (SingleTextView) bindings[10];
        this.stvSummary.setTag(null);
        this.llSubtitle = (LinearLayout) bindings[4];
        this.llSubtitle.setTag(null);
        this.cbPraise = (CheckBox) bindings[8];
        this.cbPraise.setTag(null);
        this.tvSubtitle = (TextView) bindings[5];
        this.tvSubtitle.setTag(null);
        this.rlImages = (RelativeLayout) bindings[14];
        this.rlTeam = (RelativeLayout) bindings[0];
        this.rlTeam.setTag(null);
        this.stvTitle = (SingleTextView) bindings[2];
        this.stvTitle.setTag(null);
        this.stvTitle1 = (SingleTextView) bindings[3];
        this.stvTitle1.setTag(null);
        this.tvText = (EmojiconTextView) bindings[12];
        this.stvTime = (SingleTextView) bindings[6];
        this.stvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TopicTeamListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicTeamListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. The returned root must still be added to
        // a container by the caller.
        return bind(inflater.inflate(R.layout.topic_team_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static TopicTeamListItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag at all, fails this equals check and
        // throws here, instead of failing later at a cast.
        if (!"layout/topic_team_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicTeamListItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is contained in every mask in executeBindings (0x9, 0xb and 0xd), so all
            // groups are recomputed and written.
            mDirtyFlags = 0x8L;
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
        if (8 == variableId) {
            setTopic((ITopic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopic(@Nullable ITopic Topic) {
        // Registering replaces the topic observed as field 0, so only the current topic's
        // notifications set bits here.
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
        // Each recognised field id sets its own bit: 0 sets 0x1, 19 sets 0x2 and 16 sets 0x4. Any
        // other id returns false and leaves the row as it is.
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
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        ITopic topic = mTopic;
        // These defaults are what gets written when the topic is null: false, a color of 0, and
        // null text and user.
        boolean topicUserNameVisible = false;
        int topicBadgeTextColor = 0;
        boolean badgeNotEmpty = false;
        boolean subtitleNotEmpty = false;
        boolean topicPraised = false;
        PBUser topicUser = null;
        String topicBadgeText = null;
        String topicPublishTime = null;
        String topicSubtitle = null;
        String topicTitle = null;
        Drawable topicBadgeBackground = null;
        String topicSummary = null;

        // dirty flags: 0x1 topic, 0x2 field 19, 0x4 field 16, 0x8 full rebind
        if ((dirtyFlags & 0x9L) != 0) {
            if (topic != null) {
                topicUserNameVisible = topic.isDeletable();
                topicBadgeText = topic.getTypeText();
                topicTitle = topic.getInvitePositionsText();
                topicUser = topic.getUser();
                topicPublishTime = topic.getDateText();
                topicBadgeBackground = topic.getTypeBackground();
                topicSubtitle = topic.getSubtitle();
                topicBadgeTextColor = topic.getTypeTextColor();
            }
            badgeNotEmpty = Strings.allNotBlank(new String[]{topicBadgeText});
            subtitleNotEmpty = Strings.allNotBlank(new String[]{topicSubtitle});
        }
        // The mask 0xb is 0x1 | 0x2 | 0x8. For example, flags of 0x4 give 0x4 & 0xb = 0, so
        // isExpanded is not called on a field-16 change.
        if ((dirtyFlags & 0xbL) != 0 && topic != null) {
            topicPraised = topic.isExpanded();
        }
        // The mask 0xd is 0x1 | 0x4 | 0x8. For example, flags of 0x2 give 0x2 & 0xd = 0, so a
        // field-19 change skips getPlaceholder.
        if ((dirtyFlags & 0xdL) != 0 && topic != null) {
            topicSummary = topic.getPlaceholder();
        }

        // Writes use the same masks as the reads, so a view is only updated with a value that was
        // recomputed in this pass. Values from groups that were not recomputed keep their defaults
        // and are never written.
        if ((dirtyFlags & 0x9L) != 0) {
            this.stvUserName.setVisibility(BDAdapters.toVisibility(topicUserNameVisible));
            BDAdapters.bindPbUser(this.avatarView, topicUser);
            this.llSubtitle.setVisibility(BDAdapters.toVisibility(subtitleNotEmpty));
            TextViewBindingAdapter.setText(this.tvSubtitle, topicSubtitle);
            TextViewBindingAdapter.setText(this.stvTitle, topicTitle);
            ViewBindingAdapter.setBackground(this.stvTitle1, topicBadgeBackground);
            TextViewBindingAdapter.setText(this.stvTitle1, topicBadgeText);
            // The raw int from getTypeTextColor is applied as-is, or 0 when the topic is null.
            this.stvTitle1.setTextColor(topicBadgeTextColor);
            this.stvTitle1.setVisibility(BDAdapters.toVisibility(badgeNotEmpty));
            TextViewBindingAdapter.setText(this.stvTime, topicPublishTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The same value both sets the praise row's visibility and checks its box.
            this.llPraise.setVisibility(BDAdapters.toVisibility(topicPraised));
            CompoundButtonBindingAdapter.setChecked(this.cbPraise, topicPraised);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The summary comes from getPlaceholder and updates only for the bits in mask 0xd.
            TextViewBindingAdapter.setText(this.stvSummary, topicSummary);
        }
    }
}
