/*
 * Builds the styled text for one row under a team timeline post, which is either one comment or
 * the combined likes. As with the match reply, the text is rendered once in the constructor, with
 * clickable nicknames that open the user's detail screen and emoji at a fixed pixel size. Here a
 * TopicType also picks the color of the author and liker names.
 */
package com.braviro.amateur.modules.topic.viewmodel.team;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.topic.components.IReply;
import com.braviro.amateur.modules.topic.components.TopicType;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.team.PBTeamTimelineComment;
import com.braviro.as.protos.team.PBTeamTimelineLike;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

import java.util.Collection;
import java.util.List;

import ui.span.CenterImageSpan;
import ui.span.StringColorSpan;

public class TeamReply extends IReply {

    private static final int spanSize = Views.getDimenPixelSize(R.dimen.dp_14);

    /**
     * Read by getColorRes to choose the name color; it must be non-null, because a switch on a
     * null enum throws NullPointerException.
     */
    private TopicType type;
    private PBTeamTimelineComment comment;
    private List<PBTeamTimelineLike> likes;
    private transient SpannableStringBuilder text;

    @Override
    public Object getContent() {
        return getComment();
    }

    @Override
    public SpannableStringBuilder getSpannedContent() {
        return text;
    }

    @Override
    public long getTopicId() {
        // Reads the timeline id from the comment, so it applies only to comment rows.
        return comment.timeline.timelineId;
    }

    @Override
    public long getReplyId() {
        return comment.commentId;
    }

    public PBTeamTimelineComment getComment() {
        return comment;
    }

    @Override
    public PBUser getUser() {
        if (comment != null) return comment.user;
        return null;
    }

    public TeamReply(PBTeamTimelineComment comment) {
        // Without an explicit type, a comment is rendered as a community item, which takes the
        // default color.
        this(comment, TopicType.COMMUNITY_ITEM);
    }

    public TeamReply(PBTeamTimelineComment comment, TopicType type) {
        // type is set before buildText runs, because the text reads it through getColorRes.
        this.type = type;
        this.comment = comment;
        this.text = buildText();
        ASUtils.applyEmojicon(text, spanSize);
    }

    public TeamReply(List<PBTeamTimelineLike> likes, TopicType type) {
        this.type = type;
        this.likes = likes;
        this.text = buildText();
        ASUtils.applyEmojicon(text, spanSize);
    }

    private SpannableStringBuilder buildText() {
        if (comment != null) return buildCommentText();
        if (Collections.isNotEmpty(likes)) return buildLikesText();
        return null;
    }

    private SpannableStringBuilder buildLikesText() {
        if (Collections.isEmpty((Collection) likes)) return null;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // A heart image leads the row, then the names joined by ", "; likers A and B give the icon
        // then "A, B".
        sb.append(CenterImageSpan.createSpannable(AppContext.app(), R.drawable.icon_love3_margin, "love"));
        int size = likes.size();
        for (int i = 0; i < size; ++i) {
            PBTeamTimelineLike like = likes.get(i);
            sb.append(StringColorSpan.createClickableSpan(ASUtils.getNickName(like.user), getColorRes(), userClickListener(like.user)));
            if (i != size - 1) sb.append(", ");
        }
        return sb;
    }

    private SpannableStringBuilder buildCommentText() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(StringColorSpan.createClickableSpan(ASUtils.getNickName(comment.user), getColorRes(), userClickListener(comment.user)));
        // The reply target is shown when its userId is above zero; its name keeps the default
        // color whatever the type, while the author's name follows getColorRes.
        if (Values.intOrZero(comment.replyUser.userId) > 0) {
            sb.append(Views.getString(R.string.as_topic_reply_user_tag));
            sb.append(StringColorSpan.createClickableSpan(ASUtils.getNickName(comment.replyUser), R.color.green_font_187, userClickListener(comment.replyUser)));
        }
        sb.append(":  ");
        // Null content is appended as an empty string, so the row then ends with the colon.
        sb.append(Values.stringOrEmpty(comment.content));
        return sb;
    }

    private int getColorRes() {
        // TEAM_POST_ITEM names use green_font_548; every other type falls back to green_font_187.
        switch (type) {
            case TEAM_POST_ITEM:
                return R.color.green_font_548;
            default:
                return R.color.green_font_187;
        }
    }

    @NonNull
    private OnSingleClickListener userClickListener(PBUser user) {
        return new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ln.debug("call onSingleClick(): v = [%s]", v);
                // The clicked view's context is cast to Activity, so these spans must sit inside
                // an Activity's views.
                UserDetailActivityBuilder.create().setPbUser(user).start((Activity) v.getContext());
            }
        };
    }
}
