/*
 * Holds the view state for one match discussion: its emoji-rendered text, relative creation time,
 * image list, reply rows and whether the current user has liked it. The proto is never edited in
 * place; every change to likes or comments builds a new PBMatchDiscuss with newBuilder, rebuilds
 * the reply rows through loadReplies and removes the cached replies view so it is drawn again.
 * Expansion and the like placeholder are bindable properties announced through
 * notifyPropertyChanged.
 */
package com.braviro.amateur.modules.topic.viewmodel.match;

import android.databinding.ObservableBoolean;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.topic.components.IReply;
import com.braviro.amateur.modules.topic.components.ITopic;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.discuss.PBMatchDiscuss;
import com.braviro.as.protos.discuss.PBMatchDiscussComment;
import com.braviro.as.protos.discuss.PBMatchDiscussLike;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.cache.ViewCache;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @see PBMatchDiscuss 赛事话题
 */
public class MatchTopic extends ITopic<PBMatchDiscussComment> {

    /**
     * Fixed pixel size for emoji in the discussion text, resolved once at class load.
     */
    private static final int spanSize = Views.getDimenPixelSize(R.dimen.dp_15);

    private PBMatchDiscuss discuss;
    private List<IReply> replies;
    private List<String> images;
    private String createTime;
    private SpannableStringBuilder content;
    private PBUser user;

    /**
     * Local like state shown in the UI; reload sets it from the proto and toggleLike flips it, but
     * updateLike leaves it as it is.
     */
    private ObservableBoolean liked = new ObservableBoolean();
    private boolean expanded;

    public PBMatchDiscuss getDiscuss() {
        return discuss;
    }

    @Override
    public long getTopicId() {
        return discuss.discussId;
    }

    @Override
    public String getSubtitle() {
        return ASUtils.getNickName(discuss.user);
    }

    @Override
    public PBUser getUser() {
        return user;
    }

    @Override
    public SpannableStringBuilder getSpannedContent() {
        return content;
    }

    @Override
    public String getDateText() {
        return createTime;
    }

    @Override
    public String getPlaceholder() {
        return Views.getString(liked.get() ? R.string.as_topic_action_unlike : R.string.as_topic_action_like);
    }

    public ObservableBoolean getLiked() {
        return liked;
    }

    @Override
    public void toggleLike() {
        liked.set(!liked.get());
        // The placeholder text depends on liked, so the binding must be told to read it again; the
        // ObservableBoolean reports its own change separately.
        notifyPropertyChanged(BR.placeholder);
    }

    public MatchTopic(PBMatchDiscuss topic) {
        this.discuss = topic;
        // reload needs discuss to be set first, because it reads the comments, likes, images and
        // date from it.
        reload();
        SpannableStringBuilder builder = new SpannableStringBuilder(discuss.text);
        ASUtils.applyEmojicon(builder, spanSize);
        content = builder;
        user = topic.user;
    }

    public void reload() {
        loadReplies();
        images = discuss.images;
        // Liked when any like's user id, with null read as zero, equals the signed-in user's id;
        // for user 7 and likes from users 3 and 7 the match is at index 1, so liked is true.
        liked.set(Collections.indexOf(discuss.likes, like -> Values.intOrZero(like.user.userId) == AppContext.component().userManager().getUserId()) >= 0);
        createTime = ASDates.formatRelativeTime(discuss.createDate);
    }

    public void loadReplies() {
        // Each comment becomes its own MatchReply, in order; the list from mapList must accept
        // add, because the likes row is inserted below.
        replies = Collections.mapList(discuss.comments, (Function) (Function<PBMatchDiscussComment, MatchReply>) MatchReply::new);
        if (Collections.sizeOf(discuss.likes) > 0) {
            MatchReply reply = new MatchReply(discuss.likes);
            // Both branches put the likes row first, so it always sits above the comment rows.
            if (replies.size() > 0) replies.add(0, reply);
            else replies.add(reply);
        }
    }

    @Override
    public void updateLike(PBUser currentUser, boolean targetIsLike) {
        // The proto's list is copied before editing, so the old discuss stays unchanged until the
        // rebuilt one replaces it.
        List<PBMatchDiscussLike> likes = new ArrayList<>(discuss.likes);
        if (targetIsLike) likes.add(new PBMatchDiscussLike.Builder().user(currentUser).build());
        else if (Collections.isNotEmpty(likes)) likes.remove(Collections.indexOf(likes, like -> Numbers.isEqual(like.user.userId, currentUser.userId)));
        this.discuss = discuss.newBuilder().likes(likes).build();
        loadReplies();
        // The cached rendering of the replies area is keyed by getRepliesCacheKey(). It is dropped
        // so the next bind rebuilds it from the new replies.
        ViewCache.getInstance(AppContext.app().getApplicationContext()).remove(getRepliesCacheKey());
        Ln.debug("call onLikeListChanged(): currentUser = [%s], targetIsLike = [%s]", currentUser, targetIsLike);
    }

    @Override
    public String getRepliesCacheKey() {
        // For example, discussId 42 gives "topics_replies_42".
        return "topics_replies_" + discuss.discussId;
    }

    @Override
    public String getImagesCacheKey() {
        // Built the same way, for example "topics_images_42".
        return "topics_images_" + discuss.discussId;
    }

    @Override
    public List<String> getImageUrls() {
        return images;
    }

    @Override
    public List<IReply> getReplies() {
        return replies;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(BR.expanded);
    }

    @Override
    public void toggle() {
        setExpanded(!expanded);
    }

    @Override
    public void addReply(PBMatchDiscussComment comment) {
        List<PBMatchDiscussComment> comments = new ArrayList<>();
        // The new comment goes after the existing ones, so it shows as the last comment row.
        comments.addAll(discuss.comments);
        comments.add(comment);
        discuss = discuss.newBuilder().comments(comments).build();
        loadReplies();
        // Removing the cached entry forces the replies view to be rebuilt; the removed value is
        // used only in the debug log.
        WeakReference cache = (WeakReference) ViewCache.getInstance(AppContext.app().getApplicationContext()).remove(getRepliesCacheKey());
        Ln.debug("call addReply(): mDiscussId = [%s], cache:%s, %s", discuss.discussId, cache, replies);
    }

    @Override
    public void deleteReply(long replyId) {
        List<PBMatchDiscussComment> comments = new ArrayList<>(discuss.comments);
        int index = Collections.indexOf(comments, comment -> comment.commentId == replyId);
        // An unknown reply id leaves the discussion, the rows and the cache untouched.
        if (index < 0) return;
        comments.remove(index);
        discuss = discuss.newBuilder().comments(comments).build();
        loadReplies();
        WeakReference cache = (WeakReference) ViewCache.getInstance(AppContext.app().getApplicationContext()).remove(getRepliesCacheKey());
        Ln.debug("call deleteReply(): mDiscussId = [%s], cache:%s, %s", discuss.discussId, cache, replies);
    }

    public PBMatchDiscussComment buildReply(PBUser user, PBUser replyUser, String content) {
        PBMatchDiscussComment.Builder reply = new PBMatchDiscussComment.Builder();
        // The comment refers to the discussion by its id only, not by the full proto.
        reply.discuss(new PBMatchDiscuss.Builder().discussId(discuss.discussId).build());
        reply.user(user);
        if (replyUser != null) {
            // Only the reply target's userId is copied into the comment.
            reply.replyUser(new PBUser.Builder().userId(replyUser.userId).build());
        }
        reply.content(content);
        return reply.build();
    }

    @Override
    public String getTypeText() {
        // Match discussions have no type badge, invite positions or notice, so these return null
        // or zero, and the discussion is reported as not deletable.
        return null;
    }

    @Override
    public Drawable getTypeBackground() {
        return null;
    }

    @Override
    public int getTypeTextColor() {
        return 0;
    }

    @Override
    public String getInvitePositionsText() {
        return null;
    }

    @Override
    public String getNoticeText() {
        return null;
    }

    @Override
    public boolean isDeletable() {
        return false;
    }
}
