/*
 * Binds one LeagueDetailItem to a topic list row. The item is observed as local field 0, and
 * setting it or a whole-object notification raises dirty bit 0 and schedules a rebind.
 * executeBindings follows the item to its PBLeagueTopic and then to the topic's PBUser. It turns
 * the topic's boxed counts into strings, the user's avatar URL into the circle image, and the
 * user's authentication status into the badge's visibility. The name and date come from the item's
 * own getters. The row layout and the image list are located by id and exposed without bound
 * values.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.detail.LeagueDetailItem;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserAuthenStatus;
import com.braviro.commons.utils.Strings;
import com.rockerhieu.emojicon.EmojiconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.SingleTextView;

public class LeagueTopicListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    private final FrameLayout flContainer;
    @NonNull
    private final ImageView ivAuthBadge;
    /**
     * Observed model at local field 0, replaced through setDetailItem.
     */
    @Nullable
    private LeagueDetailItem detailItem;
    @NonNull
    private final SingleTextView tvViewCount;
    @NonNull
    private final SingleTextView tvCommentCount;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final SingleTextView tvName;
    @NonNull
    public final SingleTextView tvSubtitle;
    @NonNull
    public final EmojiconTextView tvContent;
    /**
     * Bit 0 means the item was set or changed; bit 1 (value 2) means a full invalidation.
     */
    private long mDirtyFlags = -1;

    public LeagueTopicListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Ten slots: slot 8 (rlItem) and slot 9 (rvImages) come from viewIdIndexes, and the rest
        // are bound views whose tags are cleared as they are read.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndexes);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.flContainer = (FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        this.ivAuthBadge = (ImageView) bindings[2];
        this.ivAuthBadge.setTag(null);
        this.tvViewCount = (SingleTextView) bindings[5];
        this.tvViewCount.setTag(null);
        this.tvCommentCount = (SingleTextView) bindings[6];
        this.tvCommentCount.setTag(null);
        this.rlItem = (RelativeLayout) bindings[8];
        this.rvImages = (RecyclerView) bindings[9];
        this.tvName = (SingleTextView) bindings[3];
        this.tvName.setTag(null);
        this.tvSubtitle = (SingleTextView) bindings[4];
        this.tvSubtitle.setTag(null);
        this.tvContent = (EmojiconTextView) bindings[7];
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops a pending bit 0, which changes nothing, since bit 1 alone
            // rebinds every view.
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
        // Variable id 8 is the only one this layout takes; false reports that the variable was not
        // set.
        if (8 != variableId) {
            return false;
        }
        setDetailItem((LeagueDetailItem) variable);
        return true;
    }

    public void setDetailItem(@Nullable LeagueDetailItem detailItem) {
        // Moves the observer from the previous item to the new one before storing it, so only the
        // current item can dirty the row.
        updateRegistration(0, detailItem);
        this.detailItem = detailItem;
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
                return onDetailItemChanged((LeagueDetailItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDetailItemChanged(LeagueDetailItem object, int fieldId) {
        // Whole-object notifications (field id 0) dirty the row; any other field id returns false
        // without a rebind.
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
        synchronized (this) {
            // Snapshot and clear under the lock, so an item change during this pass sets new bits
            // and is bound on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeagueDetailItem detailItemModel = this.detailItem;
        // Defaults used when no user is reachable: no avatar URL, a null status, and auth false.
        boolean auth = false;
        String userAvatar = null;
        PBUserAuthenStatus userAuthenStatus = null;
        String userName;
        String userSubTitle;
        String title;
        String commentCount;
        String topicViewCount;
        if ((dirtyFlags & 3) != 0) {
            PBLeagueTopic topic;
            if (detailItemModel != null) {
                topic = detailItemModel.getTopic();
                userName = detailItemModel.getUserName();
                userSubTitle = detailItemModel.getCreateDateText();
            } else {
                topic = null;
                userSubTitle = null;
                userName = null;
            }
            Integer commentCountValue;
            PBUser user;
            Integer viewCountValue;
            if (topic != null) {
                // The topic's title, not any body text, is what ends up in tvContent below.
                title = topic.title;
                commentCountValue = topic.commentCount;
                user = topic.user;
                viewCountValue = topic.viewCount;
            } else {
                viewCountValue = null;
                title = null;
                commentCountValue = null;
                user = null;
            }
            // Both counts are boxed Integers. They are still null when the topic is missing, and
            // they are passed to Strings.toStringOrEmpty in that state.
            commentCount = Strings.toStringOrEmpty(commentCountValue);
            topicViewCount = Strings.toStringOrEmpty(viewCountValue);
            if (user != null) {
                userAvatar = user.avatar;
                userAuthenStatus = user.authenStatus;
            }
            // Compares enum identity, so a null status (no topic or no user) and every status
            // other than USER_AUTHEN_PASS give false. For example, a topic whose user has
            // USER_AUTHEN_PASS gives true for the badge, while an item with no topic gives false.
            auth = userAuthenStatus == PBUserAuthenStatus.USER_AUTHEN_PASS;
        } else {
            topicViewCount = null;
            userSubTitle = null;
            userName = null;
            title = null;
            commentCount = null;
        }
        // Mask 3 covers both bits, and all seven views are written together, since each derives
        // from the one item.
        if ((dirtyFlags & 3) != 0) {
            BDAdapters.bindUser(this.avatarImage, userAvatar);
            this.ivAuthBadge.setVisibility(BDAdapters.toVisibility(auth));
            TextViewBindingAdapter.setText(this.tvViewCount, topicViewCount);
            TextViewBindingAdapter.setText(this.tvCommentCount, commentCount);
            TextViewBindingAdapter.setText(this.tvName, userName);
            TextViewBindingAdapter.setText(this.tvSubtitle, userSubTitle);
            TextViewBindingAdapter.setText(this.tvContent, title);
        }
    }

    static {
        // Only the row layout and the image list need id entries; the numbers are their slots in
        // the ten-element mapBindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.rl_item, 8);
        sparseIntArray = viewIdIndexes;
        sparseIntArray.put(R.id.rv_images, 9);
    }
}
