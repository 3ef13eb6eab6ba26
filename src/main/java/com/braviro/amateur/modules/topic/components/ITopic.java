/*
 * Abstract data-binding view model for one topic in the list. It supplies display text, images,
 * the poster, replies and like state, and offers mutations (toggle, toggleLike, updateLike,
 * addReply, deleteReply) that TopicChild calls before refreshing the row. R is the reply content
 * type that addReply accepts. isExpanded and getPlaceholder are @Bindable with defaults of false
 * and an empty string, so a subclass only overrides them when it needs to.
 */
package com.braviro.amateur.modules.topic.components;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.braviro.as.protos.user.PBUser;

import java.util.List;

public abstract class ITopic<R> extends BaseObservable {

    public abstract String getImagesCacheKey();

    public abstract String getInvitePositionsText();

    public abstract Drawable getTypeBackground();

    public abstract String getTypeText();

    public abstract String getNoticeText();

    public abstract String getDateText();

    public abstract String getSubtitle();

    public abstract SpannableStringBuilder getSpannedContent();

    /**
     * 当前用户是否可以删除话题
     */
    public abstract boolean isDeletable();

    public abstract int getTypeTextColor();

    /**
     * 话题是否展开显示(话题选中状态)
     */
    @Bindable
    public boolean isExpanded() {
        return false;
    }

    public abstract List<String> getImageUrls();

    @Bindable
    public String getPlaceholder() {
        return "";
    }

    public abstract List<IReply> getReplies();

    /**
     * 更新用户user的点赞状态为liked
     */
    public abstract void updateLike(PBUser user, boolean liked);

    /**
     * 添加一条回复
     */
    public abstract void addReply(R reply);

    /**
     * 切换当前用户的点赞状态
     */
    public abstract void toggleLike();

    public abstract String getRepliesCacheKey();

    public abstract PBUser getUser();

    /**
     * TopicChild calls this both to expand a row and to collapse the row whose isExpanded is true,
     * so it must invert that state.
     */
    public abstract void toggle();

    public abstract void deleteReply(long replyId);

    public abstract long getTopicId();
}
