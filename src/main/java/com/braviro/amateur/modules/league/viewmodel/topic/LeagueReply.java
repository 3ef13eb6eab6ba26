/*
 * Prepares one league comment for display. Its text is turned into a SpannableStringBuilder with
 * emoji applied once, at construction, while the author name and relative time are computed on
 * each getter call.
 */
package com.braviro.amateur.modules.league.viewmodel.topic;

import android.databinding.BaseObservable;
import android.text.SpannableStringBuilder;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.topic.PBLeagueComment;
import com.braviro.commons.utils.Views;
import com.braviro.lesaifootball.common.utils.date.DateUtil;

public class LeagueReply extends BaseObservable {


    /**
     * Resolved once when the class loads, and passed to ASUtils.applyEmojicon for every reply.
     */
    private static final int replyMargin = Views.getDimenPixelSize(R.dimen.dp_15);

    private PBLeagueComment comment;

    private transient SpannableStringBuilder content;


    public LeagueReply(PBLeagueComment reply) {
        this.comment = reply;
        this.content = new SpannableStringBuilder(reply.content);
        ASUtils.applyEmojicon(content, replyMargin);
    }

    public SpannableStringBuilder getContent() {
        return content;
    }

    public String getCreatorName() {
        return ASUtils.getNickName(comment.creator);
    }

    public String getCreateDateText() {
        return DateUtil.formatTimeAgo(comment.createDate);
    }

    public PBLeagueComment getComment() {
        return comment;
    }
}
