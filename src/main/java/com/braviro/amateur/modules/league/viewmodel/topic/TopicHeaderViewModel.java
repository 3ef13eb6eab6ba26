/*
 * Backs the header of a league topic page, exposing the topic's title, content, author, view count
 * and formatted creation time for binding. The comment count is copied from the topic once and
 * then kept locally, so addComment raises the shown count without changing the proto. The
 * notifyChange call refreshes both the count text and the hot comments title.
 */
package com.braviro.amateur.modules.league.viewmodel.topic;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.topic.PBLeagueComment;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.commons.utils.Values;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TopicHeaderViewModel extends BaseObservable {

    /**
     * One formatter shared by every instance, using the device's default locale.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    private PBLeagueTopic topic;


    private String label = "";


    private int commentCount = 0;

    public TopicHeaderViewModel(PBLeagueTopic topic) {
        this.topic = topic;
        this.commentCount = Values.intOrZero(topic.commentCount);
    }

    public String getFormattedCreateDate() {
        // A missing createDate becomes 0 milliseconds, which formats as the start of the Unix
        // epoch in the device time zone.
        return String.format("%s", dateFormat.format(new Date(Values.longOrZero(topic.createDate))));
    }

    public PBLeagueTopic getTopic() {
        return topic;
    }

    public String getTitle() {
        return topic.title;
    }

    public String getContent() {
        return topic.content;
    }

    public String getUserName() {
        return ASUtils.getNickName(topic.user);
    }

    public String getCommentCountText() {
        return Integer.toString(commentCount);
    }

    public String getViewCountText() {
        return Integer.toString(Values.intOrZero(topic.viewCount));
    }

    public String getHotCommentsTitle() {
        return String.format("热门评论 (%s)", getCommentCountText());
    }

    /**
     * Raises the cached count by one and notifies observers.
     */
    public void incrementCommentCount(int incrementNumber) {
        commentCount ++;
        notifyChange();
    }

    /**
     * 增加评论数, 并把创建时间设为当前时间
     *
     * @param reply 新评论
     * @return 新评论的 LeagueReply
     */
    public LeagueReply addComment(PBLeagueComment reply) {
        incrementCommentCount(1);
        // The stamp is device time in epoch milliseconds.
        reply = reply.newBuilder().createDate(System.currentTimeMillis()).build();
        return new LeagueReply(reply);
    }

    public void setLabel(String label){
        this.label = label;
    }
}
