/*
 * Wraps one team timeline post as a topic view model. From the post's proto it derives the display
 * values: emoji-rendered text, relative date, type tag, liked flag, image list and reply list.
 * Like and comment edits never change the current proto's lists. Each edit copies the list, builds
 * a new timeline with the changed copy, rebuilds the reply list and removes the cached reply views
 * by key so they are rebuilt. The reply list holds the real comments, with one extra entry built
 * from all likes placed first. The liked flag and the expanded state notify data binding through
 * BR ids.
 */
package com.braviro.amateur.modules.topic.viewmodel.team;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.topic.components.IReply;
import com.braviro.amateur.modules.topic.components.ITopic;
import com.braviro.amateur.modules.topic.components.TopicType;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineComment;
import com.braviro.as.protos.team.PBTeamTimelineLike;
import com.braviro.as.protos.team.PBTeamTimelineType;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.cache.ViewCache;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TeamTopic extends ITopic<PBTeamTimelineComment> {

    /**
     * Resolved once when the class loads, so these resource lookups run a single time for all
     * instances.
     */
    private static final String TYPE_NOTICE_TEXT = Views.getString(R.string.as_topic_type_notice);
    private static final String TYPE_INVITE_TEXT = Views.getString(R.string.as_topic_type_invite_player);
    private static final int SPACING_DP15 = Views.getDimenPixelSize(R.dimen.dp_15);
    private Team mTeam;
    private PBTeamTimeline mTeamTimeline;
    private TopicType mTopicType;
    /**
     * Backs isExpanded. It is changed only through setPop and toggle, which notify binding.
     */
    private boolean mPop;
    private List<IReply> mReplies; // 回复列表（真实回复 + 赞列表转换过来的回复）
    private List<String> mImages;

    private SpannableStringBuilder mContent; // 正文
    private String mDateText; // 时间文本
    /**
     * Observable so bound views follow refresh and toggleLike without an explicit notify call.
     */
    private ObservableBoolean mLiked = new ObservableBoolean();
    private PBUser mUser;

    public TeamTopic(Team team, PBTeamTimeline teamTimeline) {
        this(team, teamTimeline, TopicType.COMMUNITY_ITEM);
    }

    /**
     * The timeline must be assigned before refresh runs, because refresh reads likes, images,
     * comments and the create date from it.
     */
    public TeamTopic(Team team, PBTeamTimeline teamTimeline, TopicType topicType){
        Ln.debug("call TeamTopic(): team = [%s], teamTimeline = [%s], topicType = [%s]", team, teamTimeline, topicType);
        mTeam = team;
        mTeamTimeline = teamTimeline;
        mTopicType = topicType;
        refresh();
        // 处理表情
        SpannableStringBuilder spanned = new SpannableStringBuilder(Values.stringOrEmpty(mTeamTimeline.text));
        // Emoji codes in the text become image spans sized with the 15dp spacing. This happens
        // only here, so later like or comment edits do not recompute the content.
        ASUtils.applyEmojicon(spanned, SPACING_DP15);
        mContent = spanned;

        // Captured once. Later like or comment edits replace mTeamTimeline but leave this user as
        // it is.
        mUser = teamTimeline.user; // 真实用户
    }

    public Team getTeam() {
        return mTeam;
    }

    public PBTeamTimeline getTeamTimeline() {
        return mTeamTimeline;
    }

    public ObservableBoolean getLiked() {
        return mLiked;
    }

    /**
     * Recomputes the reply list, images, liked flag and date text from the current timeline;
     * content and user are not touched. The flag is true when some like's user id equals the
     * signed-in user's id, and false when indexOf finds no match and returns a negative index.
     */
    public void refresh() {
        rebuildReplies();
        mImages = mTeamTimeline.images;
        mLiked.set(Collections.indexOf(mTeamTimeline.likes, like -> like.user.userId == AppContext.component().userManager().getUserId()) >= 0);
        Ln.debug("onLikeSuccess:%s", mLiked.get());
        mDateText = ASDates.formatRelativeTime(mTeamTimeline.createDate);
    }

    @Override
    public long getTopicId() {
        return mTeamTimeline.timelineId;
    }

    @Override
    public String getTypeText() {
        // Only notice and invite-player posts have a type tag; every other type returns null.
        if (ProtoUtils.getOrDefaultEnum(mTeamTimeline.type, PBTeamTimelineType.class) == PBTeamTimelineType.TEAM_TIMELINE_NOTICE) {
            return TYPE_NOTICE_TEXT;
        }
        if (ProtoUtils.getOrDefaultEnum(mTeamTimeline.type, PBTeamTimelineType.class) == PBTeamTimelineType.TEAM_TIMELINE_INVITE_PLAYER) {
            return TYPE_INVITE_TEXT;
        }
        return null;
    }

    /**
     * Only notice posts get a background drawable. Invite posts show their tag text with no
     * background.
     */
    @Override
    public Drawable getTypeBackground() {
        if (ProtoUtils.getOrDefaultEnum(mTeamTimeline.type, PBTeamTimelineType.class) == PBTeamTimelineType.TEAM_TIMELINE_NOTICE) {
            return Views.getDrawable(R.drawable.shape_notice_red);
        }
        return null;
    }

    /**
     * White for notice posts and for every other type except invite posts, which use the red hint
     * color.
     */
    @Override
    public int getTypeTextColor() {
        if (ProtoUtils.getOrDefaultEnum(mTeamTimeline.type, PBTeamTimelineType.class) == PBTeamTimelineType.TEAM_TIMELINE_NOTICE) {
            return Views.getColor(R.color.white);
        } else if (ProtoUtils.getOrDefaultEnum(mTeamTimeline.type, PBTeamTimelineType.class) == PBTeamTimelineType.TEAM_TIMELINE_INVITE_PLAYER) {
            return Views.getColor(R.color.red_hint);
        } else {
            return Views.getColor(R.color.white);
        }
    }

    /**
     * Null unless the post is an invite with at least one position. Position names are joined with
     * "、", so positions named A and B give "A、B".
     */
    @Override
    public String getInvitePositionsText() {
        if (ProtoUtils.getOrDefaultEnum(mTeamTimeline.type, PBTeamTimelineType.class) == PBTeamTimelineType.TEAM_TIMELINE_INVITE_PLAYER
                && Collections.sizeOf(mTeamTimeline.invitePlayerPositions) > 0) {
            return Strings.joinCollection("、", Collections.mapList(mTeamTimeline.invitePlayerPositions, (Function<PBPlayerPosition, String>) ProtoUtils::getPlayerPositionName));
        } else {
            return null;
        }
    }

    /**
     * Join-team posts show their text as a notice line; every other type returns null.
     */
    @Override
    public String getNoticeText() {
        return ProtoUtils.getOrDefaultEnum(mTeamTimeline.type, PBTeamTimelineType.class) == PBTeamTimelineType.TEAM_TIMELINE_JOIN_TEAM ? mTeamTimeline.text : null;
    }

    @Override
    public String getSubtitle() {
        return ASUtils.getNickName(mTeamTimeline.user);
    }

    @Override
    public PBUser getUser() {
        return mUser;
    }

    @Override
    public SpannableStringBuilder getSpannedContent() {
        return mContent;
    }

    @Override
    public String getDateText() {
        return mDateText;
    }

    @Override
    public boolean isDeletable() {
        // True when the current user created the team or wrote this post.
        return mTeam.isCreator() || AppContext.component().userManager().getUserId() == mTeamTimeline.user.userId;
    }

    /**
     * Unlike isDeletable, this ignores whether the current user created the team.
     */
    public boolean isOwner() {
        return AppContext.component().userManager().getUserId() == mTeamTimeline.user.userId;
    }

    /**
     * Each comment becomes a TeamReply. When there is at least one like, all likes are folded into
     * a single TeamReply at the front of the list.
     */
    public void rebuildReplies() {
        mReplies = Collections.mapList(mTeamTimeline.comments, (Function<PBTeamTimelineComment, IReply>) reply -> new TeamReply(reply, mTopicType));
        if (Collections.sizeOf(mTeamTimeline.likes) > 0) {
            // 赞
            TeamReply like = new TeamReply(mTeamTimeline.likes, mTopicType);
            // Both branches leave the like entry at index 0. With comments c1 and c2 and any
            // likes, the list is [likes, c1, c2]; with no comments it is [likes].
            if (mReplies.size() > 0) {
                mReplies.add(0, like);
            } else {
                mReplies.add(like);
            }
        }
    }

    /**
     * The text names the action the next tap would take, so a liked post shows the unlike text.
     */
    @Override
    public String getPlaceholder() {
        return Views.getString(mLiked.get() ? R.string.as_topic_action_unlike : R.string.as_topic_action_like);
    }

    /**
     * Flips only the local flag and refreshes the placeholder. The timeline's likes list changes
     * only through updateLike.
     */
    @Override
    public void toggleLike() {
        mLiked.set(!mLiked.get());
        notifyPropertyChanged(BR.placeholder);
        Ln.debug("toggleLike:%s", getPlaceholder());
    }

    /**
     * Adding appends a like that holds currentUser to a copy of the list. Removing drops only the
     * first like whose user id matches, and leaves the list as it is when none match.
     */
    @Override
    public void updateLike(PBUser currentUser, boolean targetIsLike) {
        List<PBTeamTimelineLike> likes = new ArrayList<>(mTeamTimeline.likes);
        if (targetIsLike) { // add
            likes.add(new PBTeamTimelineLike.Builder().user(currentUser).build());
        } else { // remove
            if (Collections.isNotEmpty(likes)) {
                int index = Collections.indexOf(likes, like -> Numbers.isEqual(like.user.userId, currentUser.userId));
                if (index >= 0) {
                    likes.remove(index);
                }
            }
        }
        // 修改sourceRawData
        mTeamTimeline = mTeamTimeline.newBuilder().likes(likes).build();
        // Runs after the new timeline is assigned so the like entry reflects the changed likes.
        // The cached reply views are then removed so the next bind rebuilds them.
        rebuildReplies();
        // 更新列表
        ViewCache.getInstance(AppContext.app().getApplicationContext()).remove(getRepliesCacheKey());

        Ln.debug("call onLikeListChanged(): currentUser = [%s], targetIsLike = [%s]", currentUser, targetIsLike);
    }

    @Override
    public String getRepliesCacheKey() {
        // For example, timeline 42 gives "topics_replies_42". Every reply or like edit removes
        // this key.
        return "topics_replies_" + mTeamTimeline.timelineId;
    }

    @Override
    public String getImagesCacheKey() {
        return "topics_images_" + mTeamTimeline.timelineId;
    }

    /**
     * Reads the same flag that setPop writes and notifies under BR.pop.
     */
    @Bindable
    @Override
    public boolean isExpanded() {
        return mPop;
    }

    /**
     * Each call notifies binding, even when the value does not change.
     */
    public void setPop(boolean pop) {
        mPop = pop;
        Ln.debug("setPop:%s", mPop);
        notifyPropertyChanged(BR.pop);
    }

    @Override
    public void toggle() {
        setPop(!isExpanded());
    }

    /**
     * The new comment goes at the end of a copied list. The rebuilt reply list therefore shows it
     * after the like entry and the existing comments, and the removed cache entry is logged.
     */
    @Override
    public void addReply(PBTeamTimelineComment teamTimelineReply) {
        List<PBTeamTimelineComment> teamTimelineReplies = new ArrayList<>();
        teamTimelineReplies.addAll(mTeamTimeline.comments);
        teamTimelineReplies.add(teamTimelineReply);
        // 修改sourceRawData
        mTeamTimeline = mTeamTimeline.newBuilder().comments(teamTimelineReplies).build();
        rebuildReplies();
        // 更新列表
        WeakReference<Object> cache = (WeakReference<Object>) ViewCache.getInstance(AppContext.app().getApplicationContext()).remove(getRepliesCacheKey());
        Ln.debug("call addReply(): mTeamTimelineId = [%s], cache:%s, %s", mTeamTimeline.timelineId, cache, teamTimelineReplies);
    }

    /**
     * Only the first comment with a matching id is removed.
     */
    @Override
    public void deleteReply(long replyId) {
        List<PBTeamTimelineComment> teamTimelineReplies = new ArrayList<>(mTeamTimeline.comments);
        int i = Collections.indexOf(teamTimelineReplies, reply -> reply.commentId == replyId);
        // An unknown id returns here, before the timeline, reply list or cache are touched.
        if (i < 0) return;
        teamTimelineReplies.remove(i);
        // 修改
        mTeamTimeline = mTeamTimeline.newBuilder().comments(teamTimelineReplies).build();
        rebuildReplies();
        // 更新列表
        WeakReference<Object> cache = (WeakReference<Object>) ViewCache.getInstance(AppContext.app().getApplicationContext()).remove(getRepliesCacheKey());
        Ln.debug("call deleteReply(): mTeamTimelineId = [%s], cache:%s, %s", mTeamTimeline.timelineId, cache, mReplies);
    }

    /**
     * The new comment refers to the timeline and team by id only, through fresh builders, while
     * currentUser is embedded whole.
     */
    public PBTeamTimelineComment buildReply(PBUser currentUser, PBUser replyUser, String content) {
        PBTeamTimelineComment.Builder builder = new PBTeamTimelineComment.Builder();
        builder.timeline(new PBTeamTimeline.Builder().timelineId(mTeamTimeline.timelineId).build());
        builder.user(currentUser);
        // The reply target is optional. When it is given, only its user id is kept.
        if (replyUser != null) {
            builder.replyUser(new PBUser.Builder().userId(replyUser.userId).build());
        }
        builder.team(new PBTeam.Builder().teamId(mTeamTimeline.team.teamId).build());
        builder.content(content);
        return builder.build();
    }

    @Override
    public List<String> getImageUrls() {
        return mImages;
    }

    @Override
    public List<IReply> getReplies() {
        return mReplies;
    }



    /**
     * Formats the create date on every call, unlike getDateText, which returns the text cached at
     * the last refresh.
     */
    public String getCreateDateText() {
        return ASDates.formatRelativeTime(mTeamTimeline.createDate);
    }


    /* 球队名字 */
    public Spanned getSourceHtml() {
        // Wraps the team name in a colored font tag after "来自" and turns the HTML into spans. A
        // null name yields just the prefix.
        return Strings.toSpanned(String.format("来自<font color=\"#548A6E\">%s</font>",
                Values.stringOrEmpty(Values.stringOrEmpty(mTeam.getTeam().name))));
    }

}
