/*
 * Builds the styled text for one row under a match discussion, which is either a single comment or
 * the combined list of likes. Each constructor stores its source and renders the text once, so the
 * getters only return cached values. The text holds colored, clickable nicknames that open that
 * user's detail screen, and emoji spans at a fixed pixel size are applied on top.
 */
package com.braviro.amateur.modules.topic.viewmodel.match;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.topic.components.IReply;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.discuss.PBMatchDiscussComment;
import com.braviro.as.protos.discuss.PBMatchDiscussLike;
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

public class MatchReply extends IReply {

    /**
     * Resolved once when the class loads; every emoji span in the reply text uses this pixel size.
     */
    private static final int spanSize = Views.getDimenPixelSize(R.dimen.dp_14);

    private PBMatchDiscussComment comment;
    private List<PBMatchDiscussLike> likes;
    /**
     * Built once in the constructor and never rebuilt; marked transient, so Java serialization
     * skips it.
     */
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
        return comment.discuss.discussId;
    }

    @Override
    public long getReplyId() {
        return comment.commentId;
    }

    public PBMatchDiscussComment getComment() {
        return comment;
    }

    @Override
    public PBUser getUser() {
        // A likes row has no comment, so it reports no user.
        if (comment != null) return comment.user;
        return null;
    }

    public MatchReply(PBMatchDiscussComment comment) {
        this.comment = comment;
        this.text = buildText();
        ASUtils.applyEmojicon(text, spanSize);
    }

    public MatchReply(List<PBMatchDiscussLike> likes) {
        this.likes = likes;
        this.text = buildText();
        ASUtils.applyEmojicon(text, spanSize);
    }

    /**
     * A comment takes precedence; a likes row whose list is null or empty gets null text.
     */
    private SpannableStringBuilder buildText() {
        if (comment != null) return buildCommentText();
        if (Collections.isNotEmpty(likes)) return buildLikesText();
        return null;
    }

    private SpannableStringBuilder buildLikesText() {
        if (Collections.isEmpty((Collection) likes)) return null;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The heart image leads the row, followed by the names: likes from users A, B and C give
        // the icon then "A, B, C", with no comma after the last name.
        sb.append(CenterImageSpan.createSpannable(AppContext.app(), R.drawable.icon_love3_margin, "love"));
        int size = likes.size();
        for (int i = 0; i < size; ++i) {
            PBMatchDiscussLike like = likes.get(i);
            sb.append(StringColorSpan.createClickableSpan(ASUtils.getNickName(like.user), R.color.green_font_187, userClickListener(like.user)));
            if (i != size - 1) sb.append(", ");
        }
        return sb;
    }

    private SpannableStringBuilder buildCommentText() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(StringColorSpan.createClickableSpan(ASUtils.getNickName(comment.user), R.color.green_font_187, userClickListener(comment.user)));
        // A reply target counts only when its userId is above zero, with a null id read as zero;
        // the row then reads author, reply tag, target, ":  " and content, and otherwise just
        // author ":  " content.
        if (Values.intOrZero(comment.replyUser.userId) > 0) {
            sb.append(Views.getString(R.string.as_topic_reply_user_tag));
            sb.append(StringColorSpan.createClickableSpan(ASUtils.getNickName(comment.replyUser), R.color.green_font_187, userClickListener(comment.replyUser)));
        }
        sb.append(":  ");
        sb.append(comment.content);
        return sb;
    }

    @NonNull
    private OnSingleClickListener userClickListener(PBUser user) {
        return new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ln.debug("call onSingleClick(): v = [%s]", v);
                // The view's context is cast to Activity, so the span must be shown in a view that
                // belongs to an Activity.
                UserDetailActivityBuilder.create().setPbUser(user).start((Activity) v.getContext());
            }
        };
    }
}
