/*
 * Holds one community topic for data binding, along with the community member passed in by the
 * caller. Title and content spans with emoji are built once in the constructor from the topic as
 * given. Focus, like, collect and answer-count changes replace the held topic with a rebuilt
 * message and then notify bindings, so each getter afterwards reads the new values. Like and
 * answer counts above 99 show as 99+, and zero shows as empty.
 */
package com.braviro.amateur.modules.topic.viewmodel.community;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.SpannableStringBuilder;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.community.PBCommunityMember;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class CommunityTopicViewModel extends BaseObservable implements BaseViewModel {
    /**
     * Emoji sizes for the content and title spans, read once at class load.
     */
    public static final int defaultTextSize = Views.getDimenPixelSize(R.dimen.dp_17);
    public static final int titleTextSize = Views.getDimenPixelSize(R.dimen.dp_19);

    private PBCommunityMember communityMember;
    private PBTopic topic;
    private SpannableStringBuilder titleSpan;
    private SpannableStringBuilder contentSpan;

    /**
     * Builds both spans eagerly; a null title or content becomes an empty span. Later topic
     * rebuilds leave them as they are, since none of the setters change title or content.
     */
    public CommunityTopicViewModel(PBTopic topic, PBCommunityMember communityMember) {
        this.topic = topic;
        this.communityMember = communityMember;
        this.titleSpan = ASUtils.applyEmojicon(new SpannableStringBuilder(Values.stringOrEmpty(topic.title)), titleTextSize);
        this.contentSpan = ASUtils.applyEmojicon(new SpannableStringBuilder(Values.stringOrEmpty(topic.content)), defaultTextSize);
    }

    public PBTopic getTopic() {
        return topic;
    }

    public SpannableStringBuilder getContent() {
        return contentSpan;
    }

    /**
     * True when the content is blank.
     */
    public boolean isContentEmpty() {
        return Strings.anyBlank(topic.content);
    }

    public String getUpdateTimeText() {
        // a topic opened by its id alone has no time until its detail comes
        return ASDates.formatRelativeTime(Values.longOrZero(topic.updateTime));
    }

    /**
     * notifyChange refreshes every binding on this object rather than one property, so the text
     * from getFollowText is re-read too.
     */
    public void setFocused(boolean isFocused) {
        this.topic = this.topic.newBuilder().focused(isFocused).build();
        Ln.debug("setFollow：%s", this.topic.focused);
        notifyChange();
    }

    @Bindable
    public boolean isUserLike() {
        return Values.booleanOrFalse(topic.userLike);
    }

    /**
     * Moves the count one step and floors it at zero: count 0 with liked false gives -1, which is
     * clamped to 0; count 7 with liked true gives 8.
     */
    public void setUserLike(boolean liked) {
        int likeCount = Values.intOrZero(topic.likeCount) + (liked ? 1 : -1);
        likeCount = (likeCount < 0) ? 0 : likeCount;
        this.topic = topic.newBuilder().userLike(liked).likeCount(likeCount).build();
        Ln.debug("setAssists：%s", topic.userLike);
        notifyPropertyChanged(BR.i);
        notifyPropertyChanged(BR.l);
        notifyPropertyChanged(BR.b);
    }

    @Bindable
    public boolean isUserCollect() {
        return Values.booleanOrFalse(topic.userCollect);
    }

    /**
     * Applies the same one-step change as likes to collectCount, then sends two property
     * notifications.
     */
    public void setUserCollect(boolean collect) {
        int collectCount = Values.intOrZero(topic.collectCount) + (collect ? 1 : -1);
        topic = topic.newBuilder().collectCount(collectCount).userCollect(collect).build();
        notifyPropertyChanged(BR.f);
        notifyPropertyChanged(BR.e);
    }

    public String getLabelName() {
        // Empty when the topic has no label or the label has no name.
        return topic.label == null ? "" : Values.stringOrEmpty(topic.label.labelName);
    }

    public String getFollowText() {
        // Depends only on topic.focused, with null treated as not focused.
        return Values.booleanOrFalse(topic.focused) ? "已关注" : "+ 关注";
    }


    @Bindable
    public String getAssistText() {
        return Values.booleanOrFalse(topic.userLike) ? "已助攻" : "助攻";
    }

    /**
     * Shows the raw count with no 99+ cap, and an empty string for zero or null.
     */
    @Bindable
    public String getCollectCountText() {
        if (Values.intOrZero(this.topic.collectCount) == 0)
            return "";
        return this.topic.collectCount + "";
    }

    /**
     * A null answerCount starts from 0, so the first increment gives 1.
     */
    public void incrementAnswerCount() {
        topic = topic.newBuilder().answerCount(Values.intOrZero(topic.answerCount) + 1).build();
        notifyPropertyChanged(BR.a);
    }

    @Bindable
    public String getLikeCountText() {
        // For example, 150 gives "99+", 0 or null gives "", and 42 gives "42".
        if (Values.intOrZero(this.topic.likeCount) > 99)
            return "99+";
        if (Values.intOrZero(this.topic.likeCount) == 0)
            return "";
        return this.topic.likeCount + "";
    }

    @Bindable
    public String getAnswerCountText() {
        if (Values.intOrZero(this.topic.answerCount) > 99)
            return "99+";
        if (Values.intOrZero(this.topic.answerCount) == 0)
            return "";
        return this.topic.answerCount + "";
    }

    /**
     * Each link in topic.communityMember.user is null-checked; a null userId compares as 0 against
     * the id from the user manager.
     */
    public boolean isCurrentUserTopic() {
        return topic.communityMember != null
                && topic.communityMember.user != null
                && Values.intOrZero(topic.communityMember.user.userId) == AppContext.component().userManager().getUserId();
    }
}
