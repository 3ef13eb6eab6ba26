package standin.server;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.community.PBCommunity;
import com.braviro.as.protos.community.PBCommunityAnswerType;
import com.braviro.as.protos.community.PBCommunityGetByLocationReq;
import com.braviro.as.protos.community.PBCommunityGetTopicDetailReq;
import com.braviro.as.protos.community.PBCommunityLikeAnswerReq;
import com.braviro.as.protos.community.PBCommunityListAnswerReq;
import com.braviro.as.protos.community.PBCommunityMember;
import com.braviro.as.protos.discuss.PBGetDiscussListByMatchIdReq;
import com.braviro.as.protos.discuss.PBMatchDiscuss;
import com.braviro.as.protos.discuss.PBMatchDiscussComment;
import com.braviro.as.protos.discuss.PBMatchDiscussLike;
import com.braviro.as.protos.discuss.PBMatchDiscussList;
import com.braviro.as.protos.error.PBAsError;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBGetTeamTimelineListReq;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineComment;
import com.braviro.as.protos.team.PBTeamTimelineLike;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.as.protos.topic.PBAnswer;
import com.braviro.as.protos.topic.PBAnswerList;
import com.braviro.as.protos.topic.PBAppGetTopicLabelPageReq;
import com.braviro.as.protos.topic.PBAppLikeTopicReq;
import com.braviro.as.protos.topic.PBAppSearchTopicReq;
import com.braviro.as.protos.topic.PBGetAnswerReq;
import com.braviro.as.protos.topic.PBGetLeagueTopicListReq;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.as.protos.topic.PBLeagueTopicList;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.as.protos.topic.PBTopicCollectReq;
import com.braviro.as.protos.topic.PBTopicCollectionReq;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserTopicListReq;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBLongValue;
import com.braviro.framework.protos.location.PBLocation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in (stubs/server): the community (a circle per city, its topics,
 * answers, likes and collections) and the posts of leagues (topics), teams (timeline) and matches
 * (discussions) with their comments and likes. Who liked or collected a topic or an answer is
 * kept beside its row (user id to time), and each user sees their own flags.
 */
public final class TopicHandlers {

    private TopicHandlers() {
    }

    public static void register(Registry r) {
        registerCommunity(r);
        registerAnswers(r);
        registerLeagueTopics(r);
        registerTeamTimelines(r);
        registerMatchDiscussions(r);
    }

    private static void registerCommunity(Registry r) {
        r.on(PBAsMessageType.COMMUNITY_GET_BY_LOCATION, PBCommunityGetByLocationReq.ADAPTER, call -> {
            PBCommunity community = call.store.<PBCommunity>table("community").first(c -> inPlace(c.location, call.req.locationId));
            if (community == null) {
                throw Call.fail(PBError.OBJECT_NOT_FOUND, "这个城市还没有社区");
            }
            return community;
        });

        // the city's feed: newer than maxPublishDate, or older when pulling up; all on refreshAll;
        // the topics the app already holds are left out
        r.on(PBAsMessageType.COMMUNITY_APP_SEARCH_OPERATE_TOPIC, PBAppSearchTopicReq.ADAPTER, call -> {
            PBAppSearchTopicReq q = call.req;
            boolean all = Boolean.TRUE.equals(q.refreshAll);
            long bound = q.maxPublishDate == null ? 0 : q.maxPublishDate;
            return topicList(call, Call.page(topics(call, t -> inCity(t, q.locationId)
                    && (all || !q.topicIds.contains(t.topicId))
                    && (all || (Boolean.TRUE.equals(q.upPull) ? time(t) < bound : time(t) > bound))), q.page));
        });

        r.on(PBAsMessageType.COMMUNITY_APP_TOPIC_LABEL_PAGE, PBAppGetTopicLabelPageReq.ADAPTER, call ->
                topicList(call, Call.page(topics(call, t -> t.label != null && Store.same(t.label.topicLabelId, call.req.topicLabelId)
                        && (call.req.locationId == null || call.req.locationId == 0 || inCity(t, call.req.locationId))), call.req.page)));

        r.on(PBAsMessageType.COMMUNITY_APP_GET_USER_TOPIC, PBUserTopicListReq.ADAPTER, call ->
                topicList(call, Call.page(topics(call, t -> t.communityMember != null && t.communityMember.user != null
                        && Store.same(t.communityMember.user.userId, call.req.userId)), call.req.page)));

        r.on(PBAsMessageType.COMMUNITY_GET_TOPIC_DETAIL, PBCommunityGetTopicDetailReq.ADAPTER, call -> {
            PBTopic topic = topic(call, call.req.topicId);
            topic = call.store.<PBTopic>table("topic").put(topic.newBuilder().viewCount(count(topic.viewCount) + 1).build());
            return shown(call, topic);
        });

        r.on(PBAsMessageType.COMMUNITY_APP_LIKE_TOPIC, PBAppLikeTopicReq.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBTopic topic = topic(call, call.req.topicId);
            boolean like = Boolean.TRUE.equals(call.req.like);
            Map<Integer, Long> likers = marks(call.store.table("topic"), topic.topicId, "likers");
            if (like == likers.containsKey(user.userId)) {
                throw Call.fail(like ? PBAsError.COMMUNITY_TOPIC_LIKED : PBAsError.COMMUNITY_TOPIC_NO_LIKED, like ? "已经赞过" : "还没有赞过");
            }
            mark(likers, user.userId, like);
            topic = call.store.<PBTopic>table("topic").put(topic.newBuilder().likeCount(likers.size()).build());
            return shown(call, topic);
        });

        r.on(PBAsMessageType.COMMUNITY_APP_USER_COLLECT_TOPIC, PBTopicCollectReq.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBTopic topic = topic(call, call.req.topicId);
            boolean collect = Boolean.TRUE.equals(call.req.isCollect);
            Map<Integer, Long> collectors = marks(call.store.table("topic"), topic.topicId, "collectors");
            if (collect == collectors.containsKey(user.userId)) {
                throw Call.fail(collect ? PBAsError.COMMUNITY_TOPIC_COLLECT : PBAsError.COMMUNITY_TOPIC_NO_COLLECT, collect ? "已经收藏" : "还没有收藏");
            }
            mark(collectors, user.userId, collect);
            call.store.<PBTopic>table("topic").put(topic.newBuilder().collectCount(collectors.size()).build());
            return null;
        });

        // the user's collected topics, the latest collected first
        r.on(PBAsMessageType.COMMUNITY_APP_USER_COLLECTION_TOPIC, PBTopicCollectionReq.ADAPTER, call -> {
            Store.Table<PBTopic> table = call.store.table("topic");
            List<PBTopic> found = new ArrayList<>();
            for (PBTopic topic : table.list(t -> marks(table, t.topicId, "collectors").containsKey(call.req.userId))) {
                found.add(topic.newBuilder().collectTime(marks(table, topic.topicId, "collectors").get(call.req.userId)).build());
            }
            found.sort(Comparator.comparing((PBTopic t) -> t.collectTime).reversed());
            return topicList(call, Call.page(found, call.req.page));
        });
    }

    private static void registerAnswers(Registry r) {
        // hot: the liked answers, the most liked first; all: the latest first
        r.on(PBAsMessageType.COMMUNITY_LIST_ANSWER, PBCommunityListAnswerReq.ADAPTER, call -> {
            Store.Table<PBAnswer> table = call.store.define("answer", PBAnswer.class, "answerId");
            boolean hot = call.req.type == PBCommunityAnswerType.CAT_HOT;
            List<PBAnswer> found = table.list(a -> a.topic != null && Store.same(a.topic.topicId, call.req.topicId)
                    && (!hot || count(a.likeCount) > 0));
            found.sort(hot ? Comparator.comparing((PBAnswer a) -> count(a.likeCount)).reversed()
                    : Comparator.comparing((PBAnswer a) -> a.createTime).reversed());
            List<PBAnswer> answers = new ArrayList<>();
            for (PBAnswer answer : Call.page(found, call.req.page)) {
                answers.add(shown(call, answer));
            }
            return new PBAnswerList.Builder().answers(answers).build();
        });

        r.on(PBAsMessageType.COMMUNITY_CREATE_ANSWER, PBAnswer.ADAPTER, call -> {
            PBUser user = call.requireUser();
            if (call.req.content == null || call.req.content.trim().isEmpty()) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "内容不能为空");
            }
            PBTopic topic = topic(call, call.req.topic == null ? null : call.req.topic.topicId);
            long now = System.currentTimeMillis();
            PBAnswer answer = call.store.define("answer", PBAnswer.class, "answerId").insert(call.req.newBuilder().answerId(null)
                    .topic(topic).createTime(now).likeCount(0).liked(null)
                    .communityMember(new PBCommunityMember.Builder().user(UserHandlers.shown(user)).communityId(topic.communityId).build())
                    .build());
            call.store.<PBTopic>table("topic").put(topic.newBuilder().answerCount(count(topic.answerCount) + 1).lastestAnswerTime(now).build());
            return shown(call, answer);
        });

        r.on(PBAsMessageType.COMMUNITY_APP_GET_ANSWER, PBGetAnswerReq.ADAPTER, call -> shown(call, answer(call, call.req.answerId)));

        r.on(PBAsMessageType.COMMUNITY_LIKE_ANSWER, PBCommunityLikeAnswerReq.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBAnswer answer = answer(call, call.req.answerId);
            Store.Table<PBAnswer> table = call.store.table("answer");
            Map<Integer, Long> likers = marks(table, answer.answerId, "likers");
            if (likers.containsKey(user.userId)) {
                throw Call.fail(PBAsError.COMMUNITY_ANSWER_LIKED, "已经赞过");
            }
            mark(likers, user.userId, true);
            table.put(answer.newBuilder().likeCount(likers.size()).build());
            return null;
        });
    }

    private static void registerLeagueTopics(Registry r) {
        r.on(PBAsMessageType.LEAGUE_TOPIC_ADD, PBLeagueTopic.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBLeague league = call.find("league", call.req.league == null ? null : call.req.league.leagueId);
            long now = System.currentTimeMillis();
            call.store.define("leagueTopic", PBLeagueTopic.class, "topicId").insert(call.req.newBuilder().topicId(null)
                    .league(league).user(UserHandlers.shown(user)).createDate(now).modifyDate(now)
                    .commentCount(0).viewCount(0).isDelete(false).build());
            return null;
        });

        r.on(PBAsMessageType.LEAGUE_TOPIC_GET_LIST_BY_LEAGUE_ID, PBGetLeagueTopicListReq.ADAPTER, call -> {
            List<PBLeagueTopic> found = call.store.define("leagueTopic", PBLeagueTopic.class, "topicId")
                    .list(t -> t.league != null && Store.same(t.league.leagueId, call.req.leagueId));
            found.sort(Comparator.comparing((PBLeagueTopic t) -> t.createDate).reversed());
            return new PBLeagueTopicList.Builder().topics(Call.page(found, call.req.page)).build();
        });
    }

    private static void registerTeamTimelines(Registry r) {
        r.on(PBAsMessageType.TEAM_TIMELINE_ADD, PBTeamTimeline.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBTeam team = call.find("team", call.req.team == null ? null : call.req.team.teamId);
            timelines(call).insert(call.req.newBuilder().timelineId(null).team(team).user(UserHandlers.shown(user))
                    .createDate(System.currentTimeMillis()).isDelete(false)
                    .comments(new ArrayList<>()).likes(new ArrayList<>()).build());
            return null;
        });

        r.on(PBAsMessageType.TEAM_TIMELINE_LIST, PBGetTeamTimelineListReq.ADAPTER, call -> {
            List<PBTeamTimeline> found = timelines(call).list(t -> t.team != null && Store.same(t.team.teamId, call.req.teamId));
            found.sort(Comparator.comparing((PBTeamTimeline t) -> t.createDate).reversed());
            return new PBTeamTimelineList.Builder().timelines(Call.page(found, call.req.page)).build();
        });

        r.on(PBAsMessageType.TEAM_TIMELINE_GET_DETAIL, PBLongValue.ADAPTER, call -> timeline(call, call.req.value));

        r.on(PBAsMessageType.TEAM_TIMELINE_DELETE, PBTeamTimeline.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBTeamTimeline timeline = timeline(call, call.req.timelineId);
            if (!Store.same(timeline.user.userId, user.userId) && !isLeader(timeline.team, user)) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "只能删除自己的动态");
            }
            timelines(call).delete(timeline.timelineId);
            return null;
        });

        r.on(PBAsMessageType.TEAM_TIMELINE_COMMENT_ADD, PBTeamTimelineComment.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBTeamTimeline timeline = timeline(call, call.req.timeline == null ? null : call.req.timeline.timelineId);
            PBTeamTimelineComment comment = call.store.define("teamTimelineComment", PBTeamTimelineComment.class, "commentId")
                    .insert(call.req.newBuilder().commentId(null).user(UserHandlers.shown(user))
                            // a comment on the post itself answers an empty user (the app reads replyUser.userId)
                            .replyUser(call.req.replyUser == null ? new PBUser.Builder().build() : call.req.replyUser)
                            .timeline(new PBTeamTimeline.Builder().timelineId(timeline.timelineId).build())
                            .team(timeline.team).createDate(System.currentTimeMillis()).isDelete(false).build());
            List<PBTeamTimelineComment> comments = new ArrayList<>(timeline.comments);
            comments.add(comment);
            timelines(call).put(timeline.newBuilder().comments(comments).build());
            return comment;
        });

        r.on(PBAsMessageType.TEAM_TIMELINE_COMMENT_DELETE, PBTeamTimelineComment.ADAPTER, call -> {
            PBUser user = call.requireUser();
            Store.Table<PBTeamTimelineComment> comments = call.store.define("teamTimelineComment", PBTeamTimelineComment.class, "commentId");
            PBTeamTimelineComment comment = call.find("teamTimelineComment", call.req.commentId);
            if (!Store.same(comment.user.userId, user.userId)) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "只能删除自己的评论");
            }
            comments.delete(comment.commentId);
            PBTeamTimeline timeline = timelines(call).get(comment.timeline.timelineId);
            if (timeline != null) {
                List<PBTeamTimelineComment> left = new ArrayList<>(timeline.comments);
                left.removeIf(c -> Store.same(c.commentId, comment.commentId));
                timelines(call).put(timeline.newBuilder().comments(left).build());
            }
            return null;
        });

        r.on(PBAsMessageType.TEAM_TIMELINE_LIKE_ADD, PBTeamTimelineLike.ADAPTER, call -> likeTimeline(call, true));
        r.on(PBAsMessageType.TEAM_TIMELINE_LIKE_CANCEL, PBTeamTimelineLike.ADAPTER, call -> likeTimeline(call, false));
    }

    private static void registerMatchDiscussions(Registry r) {
        r.on(PBAsMessageType.MATCH_DISCUSS_ADD, PBMatchDiscuss.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBMatch match = call.find("match", call.req.match == null ? null : call.req.match.matchId);
            discussions(call).insert(call.req.newBuilder().discussId(null).match(match).user(UserHandlers.shown(user))
                    .createDate(System.currentTimeMillis()).isDelete(false)
                    .comments(new ArrayList<>()).likes(new ArrayList<>()).build());
            return null;
        });

        r.on(PBAsMessageType.MATCH_DISCUSS_GET_LIST_BY_MATCH_ID, PBGetDiscussListByMatchIdReq.ADAPTER, call -> {
            List<PBMatchDiscuss> found = discussions(call).list(d -> d.match != null && Store.same(d.match.matchId, call.req.matchId));
            found.sort(Comparator.comparing((PBMatchDiscuss d) -> d.createDate).reversed());
            return new PBMatchDiscussList.Builder().discusses(Call.page(found, call.req.page)).build();
        });

        r.on(PBAsMessageType.MATCH_DISCUSS_COMMENT_ADD, PBMatchDiscussComment.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBMatchDiscuss discuss = discussion(call, call.req.discuss == null ? null : call.req.discuss.discussId);
            PBMatchDiscussComment comment = call.store.define("matchDiscussComment", PBMatchDiscussComment.class, "commentId")
                    .insert(call.req.newBuilder().commentId(null).user(UserHandlers.shown(user))
                            // a comment on the post itself answers an empty user (the app reads replyUser.userId)
                            .replyUser(call.req.replyUser == null ? new PBUser.Builder().build() : call.req.replyUser)
                            .discuss(new PBMatchDiscuss.Builder().discussId(discuss.discussId).build())
                            .createDate(System.currentTimeMillis()).build());
            List<PBMatchDiscussComment> comments = new ArrayList<>(discuss.comments);
            comments.add(comment);
            discussions(call).put(discuss.newBuilder().comments(comments).build());
            return comment;
        });

        r.on(PBAsMessageType.MATCH_DISCUSS_COMMENT_DELETE, PBLongValue.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBMatchDiscussComment comment = call.find("matchDiscussComment", call.req.value);
            if (!Store.same(comment.user.userId, user.userId)) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "只能删除自己的评论");
            }
            call.store.table("matchDiscussComment").delete(comment.commentId);
            PBMatchDiscuss discuss = discussions(call).get(comment.discuss.discussId);
            if (discuss != null) {
                List<PBMatchDiscussComment> left = new ArrayList<>(discuss.comments);
                left.removeIf(c -> Store.same(c.commentId, comment.commentId));
                discussions(call).put(discuss.newBuilder().comments(left).build());
            }
            return null;
        });

        r.on(PBAsMessageType.MATCH_DISCUSS_LIKE_ADD, PBMatchDiscussLike.ADAPTER, call -> likeDiscussion(call, true));
        r.on(PBAsMessageType.MATCH_DISCUSS_LIKE_CANCEL, PBMatchDiscussLike.ADAPTER, call -> likeDiscussion(call, false));
    }

    /** A like on a team post: a second like fails with FOLLOW_REPEATED, a missing one with FOLLOW_NOT_EXIST. */
    private static PBTeamTimeline likeTimeline(Call<PBTeamTimelineLike> call, boolean like) {
        PBUser user = call.requireUser();
        PBTeamTimeline timeline = timeline(call, call.req.timeline == null ? null : call.req.timeline.timelineId);
        List<PBTeamTimelineLike> likes = new ArrayList<>(timeline.likes);
        boolean liked = likes.removeIf(l -> l.user != null && Store.same(l.user.userId, user.userId));
        if (like == liked) {
            throw Call.fail(like ? PBAsError.FOLLOW_REPEATED : PBAsError.FOLLOW_NOT_EXIST, like ? "已经赞过" : "还没有赞过");
        }
        if (like) {
            likes.add(new PBTeamTimelineLike.Builder().user(UserHandlers.shown(user)).createDate(System.currentTimeMillis()).build());
        }
        timelines(call).put(timeline.newBuilder().likes(likes).build());
        return null;
    }

    private static PBMatchDiscuss likeDiscussion(Call<PBMatchDiscussLike> call, boolean like) {
        PBUser user = call.requireUser();
        PBMatchDiscuss discuss = discussion(call, call.req.discuss == null ? null : call.req.discuss.discussId);
        List<PBMatchDiscussLike> likes = new ArrayList<>(discuss.likes);
        boolean liked = likes.removeIf(l -> l.user != null && Store.same(l.user.userId, user.userId));
        if (like == liked) {
            throw Call.fail(like ? PBAsError.FOLLOW_REPEATED : PBAsError.FOLLOW_NOT_EXIST, like ? "已经赞过" : "还没有赞过");
        }
        if (like) {
            likes.add(new PBMatchDiscussLike.Builder().user(UserHandlers.shown(user)).createDate(System.currentTimeMillis()).build());
        }
        discussions(call).put(discuss.newBuilder().likes(likes).build());
        return null;
    }

    private static boolean isLeader(PBTeam team, PBUser user) {
        return team != null && ((team.leader != null && Store.same(team.leader.userId, user.userId))
                || (team.createUser != null && Store.same(team.createUser.userId, user.userId)));
    }

    private static Store.Table<PBTeamTimeline> timelines(Call<?> call) {
        return call.store.define("teamTimeline", PBTeamTimeline.class, "timelineId");
    }

    private static PBTeamTimeline timeline(Call<?> call, Long id) {
        PBTeamTimeline timeline = id == null ? null : timelines(call).get(id);
        if (timeline == null) {
            throw Call.fail(PBAsError.TEAM_TIMELINE_NOT_EXISTS, "动态已删除");
        }
        return timeline;
    }

    private static Store.Table<PBMatchDiscuss> discussions(Call<?> call) {
        return call.store.define("matchDiscuss", PBMatchDiscuss.class, "discussId");
    }

    private static PBMatchDiscuss discussion(Call<?> call, Long id) {
        PBMatchDiscuss discuss = id == null ? null : discussions(call).get(id);
        if (discuss == null) {
            throw Call.fail(PBAsError.DISCUSS_NOT_EXIST, "讨论已删除");
        }
        return discuss;
    }

    private static PBTopic topic(Call<?> call, Long id) {
        PBTopic topic = id == null ? null : call.store.<PBTopic>table("topic").get(id);
        if (topic == null || Boolean.TRUE.equals(topic.isDel)) {
            throw Call.fail(PBAsError.COMMUNITY_TOPIC_NOT_EXISTS, "话题已删除");
        }
        return topic;
    }

    private static PBAnswer answer(Call<?> call, Long id) {
        PBAnswer answer = id == null ? null : call.store.define("answer", PBAnswer.class, "answerId").get(id);
        if (answer == null) {
            throw Call.fail(PBAsError.COMMUNITY_ANSWER_NOT_EXISTS, "评论已删除");
        }
        return answer;
    }

    /** The topics that pass, the latest first. */
    private static List<PBTopic> topics(Call<?> call, Predicate<PBTopic> where) {
        List<PBTopic> found = call.store.<PBTopic>table("topic").list(t -> !Boolean.TRUE.equals(t.isDel) && where.test(t));
        found.sort(Comparator.comparing(TopicHandlers::time).reversed());
        return found;
    }

    private static PBTopicList topicList(Call<?> call, List<PBTopic> topics) {
        List<PBTopic> shown = new ArrayList<>();
        for (PBTopic topic : topics) {
            shown.add(shown(call, topic));
        }
        return new PBTopicList.Builder().topics(shown).build();
    }

    /** The topic as the caller sees it: their own like and collect flags; the update time set. */
    private static PBTopic shown(Call<?> call, PBTopic topic) {
        PBUser user = call.user();
        Store.Table<PBTopic> table = call.store.table("topic");
        return topic.newBuilder().updateTime(time(topic))
                .userLike(user != null && marks(table, topic.topicId, "likers").containsKey(user.userId))
                .userCollect(user != null && marks(table, topic.topicId, "collectors").containsKey(user.userId))
                .build();
    }

    private static PBAnswer shown(Call<?> call, PBAnswer answer) {
        PBUser user = call.user();
        return answer.newBuilder()
                .liked(user != null && marks(call.store.table("answer"), answer.answerId, "likers").containsKey(user.userId))
                .build();
    }

    private static long time(PBTopic topic) {
        Long time = topic.updateTime != null ? topic.updateTime : topic.createTime;
        return time == null ? 0 : time;
    }

    private static int count(Integer value) {
        return value == null ? 0 : value;
    }

    /** A topic is of the city (or province) whose location id is asked for. */
    private static boolean inCity(PBTopic topic, Integer locationId) {
        return inPlace(topic.location, locationId) || topic.locationIds.contains(locationId);
    }

    private static boolean inPlace(PBLocation location, Integer locationId) {
        return location != null && locationId != null && (Store.same(location.locationId, locationId)
                || Store.same(location.cityId, locationId) || Store.same(location.provinceId, locationId));
    }

    /** Who marked the row (user id to time), kept beside it. */
    @SuppressWarnings("unchecked")
    private static Map<Integer, Long> marks(Store.Table<?> table, Long id, String name) {
        synchronized (table) {
            Map<Integer, Long> marks = (Map<Integer, Long>) table.extra(id, name);
            if (marks == null) {
                marks = new LinkedHashMap<>();
                table.keep(id, name, marks);
            }
            return marks;
        }
    }

    private static void mark(Map<Integer, Long> marks, Integer userId, boolean on) {
        if (on) {
            marks.put(userId, System.currentTimeMillis());
        } else {
            marks.remove(userId);
        }
    }
}
