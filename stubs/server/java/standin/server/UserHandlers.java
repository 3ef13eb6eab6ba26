package standin.server;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBActivityUserApplyReq;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.as.protos.match.PBMatchStatus;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.match.PBUserSchedule;
import com.braviro.as.protos.match.PBUserScheduleReq;
import com.braviro.as.protos.match.PBUserScheduleRsp;
import com.braviro.as.protos.match.PBUserScheduleType;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBTeamMemberStatus;
import com.braviro.as.protos.team.PBUserFollowTeamReq;
import com.braviro.as.protos.team.PBUserGetFollowTeamListReq;
import com.braviro.as.protos.team.PBUserGetFollowTeamListRsp;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserAuthenStatus;
import com.braviro.as.protos.user.PBUserBasicInfoReq;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.as.protos.user.PBUserClickMyTeamTimeReq;
import com.braviro.as.protos.user.PBUserCompleteInfoReq;
import com.braviro.as.protos.user.PBUserFollowUserReq;
import com.braviro.as.protos.user.PBUserGetByUnionReq;
import com.braviro.as.protos.user.PBUserGetFansListReq;
import com.braviro.as.protos.user.PBUserGetFollowUserListReq;
import com.braviro.as.protos.user.PBUserList;
import com.braviro.as.protos.user.PBUserLoginReq;
import com.braviro.as.protos.user.PBUserLogoutReq;
import com.braviro.as.protos.user.PBUserStatisticsReq;
import com.braviro.as.protos.user.PBUserStatisticsRsp;
import com.braviro.as.protos.user.PBValidCodeReq;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBPageInfo;
import com.braviro.framework.protos.PBPagePara;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

/**
 * Part of the backend stand-in (stubs/server): accounts. A login code is made, kept and written
 * to the stand-in's log (no SMS goes out); login checks it and hands out a new access token. Also
 * profiles, real-name requests, follows (users and teams), statistics and the user's schedule.
 * Tables beside "user": followUser, followTeam, teamMember, userMatch, activity, activityApply,
 * teamClick.
 */
public final class UserHandlers {

    private static final SecureRandom RANDOM = new SecureRandom();

    private UserHandlers() {
    }

    public static void register(Registry registry) {
        registry.on(PBAsMessageType.USER_SEND_VALID_CODE, PBValidCodeReq.ADAPTER, call -> {
            if (call.req.mobile == null || !call.req.mobile.matches("\\d{11}")) {
                throw Call.fail(PBError.SEND_VALID_CODE_ERROR, "请输入正确的手机号");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            Store.Table<PBUserLoginReq> codes = call.store.define("validCode", PBUserLoginReq.class, null);
            for (PBUserLoginReq old : codes.list(c -> call.req.mobile.equals(c.mobile))) {
                codes.delete(codes.idOf(old));
            }
            codes.insert(new PBUserLoginReq.Builder().mobile(call.req.mobile).validCode(code).build());
            call.server.log("SMS code for %s: %s", call.req.mobile, code);
            return null;
        });

        // with a mobile: the code is checked and the account of that mobile signed in (a unionId
        // sent beside it is bound to it); a unionId alone signs in the account bound to it
        registry.on(PBAsMessageType.USER_LOGIN, PBUserLoginReq.ADAPTER, call -> {
            Store.Table<PBUser> users = call.store.table("user");
            String unionId = blank(call.req.unionId) ? null : call.req.unionId;
            String mobile = blank(call.req.mobile) ? null : call.req.mobile;
            PBUser user;
            if (mobile != null || unionId == null) {
                Store.Table<PBUserLoginReq> codes = call.store.define("validCode", PBUserLoginReq.class, null);
                PBUserLoginReq sent = mobile == null ? null : codes.first(c -> mobile.equals(c.mobile));
                if (sent == null || !sent.validCode.equals(call.req.validCode)) {
                    throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "验证码错误");
                }
                codes.delete(codes.idOf(sent));
                user = users.first(u -> mobile.equals(u.mobile));
            } else {
                user = users.first(u -> unionId.equals(u.unionId));
            }
            if (user == null) {
                // a new account has no nickname yet: the app asks for one (UserFillInfoActivity)
                user = users.insert(new PBUser.Builder().mobile(mobile).unionId(unionId).platform(call.req.platform)
                        .registerChannel(call.req.registerChannel).registerDate(System.currentTimeMillis())
                        .registerIp(call.clientIp).type(com.braviro.as.protos.user.PBUserType.USER_NORMAL_REGISTER).build());
            } else if (unionId != null && !unionId.equals(user.unionId)) {
                user = users.put(user.newBuilder().unionId(unionId).platform(call.req.platform).build());
                call.server.log("user %d bound to %s", user.userId, unionId);
            }
            return signIn(call, user);
        });

        // the account bound to the unionId, signed in; an empty user when none is bound
        registry.on(PBAsMessageType.USER_GET_BY_UNION, PBUserGetByUnionReq.ADAPTER, call -> {
            PBUser user = blank(call.req.unionId) ? null
                    : call.store.<PBUser>table("user").first(u -> call.req.unionId.equals(u.unionId));
            return user == null ? new PBUser.Builder().build() : signIn(call, user);
        });

        registry.on(PBAsMessageType.USER_LOGOUT, PBUserLogoutReq.ADAPTER, call -> {
            PBUser me = call.requireUser();
            call.store.<PBUser>table("user").put(me.newBuilder().accessToken(null).build());
            call.server.log("user %d signed out", me.userId);
            return null;
        });

        registry.on(PBAsMessageType.USER_COMPLETE_INFO, PBUserCompleteInfoReq.ADAPTER, call -> {
            PBUser me = own(call, call.req.userId);
            if (blank(call.req.nickName)) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "昵称不能为空");
            }
            return call.store.<PBUser>table("user").put(me.newBuilder().nickName(call.req.nickName)
                    .avatar(call.req.avatar == null ? me.avatar : call.req.avatar).build());
        });

        // the profile fields the user may set; account, counts and verification stay the server's
        registry.on(PBAsMessageType.USER_UPDATE, PBUser.ADAPTER, call -> {
            PBUser me = own(call, call.req.userId);
            PBUser q = call.req;
            return call.store.<PBUser>table("user").put(me.newBuilder()
                    .nickName(blank(q.nickName) ? me.nickName : q.nickName).avatar(or(q.avatar, me.avatar))
                    .introduction(or(q.introduction, me.introduction)).birthday(or(q.birthday, me.birthday))
                    .height(or(q.height, me.height)).foot(or(q.foot, me.foot)).sex(or(q.sex, me.sex))
                    .clothSize(or(q.clothSize, me.clothSize)).location(or(q.location, me.location))
                    .unionId(or(q.unionId, me.unionId)).platform(or(q.platform, me.platform)).build());
        });

        // a real-name request waits for review
        registry.on(PBAsMessageType.USER_AUTH, PBUser.ADAPTER, call -> {
            PBUser me = call.requireUser();
            if (blank(call.req.trueName) || blank(call.req.idCardNumber)) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "请填写姓名和身份证号");
            }
            call.store.<PBUser>table("user").put(me.newBuilder().trueName(call.req.trueName)
                    .idCardNumber(call.req.idCardNumber).idCardPhoto(call.req.idCardPhoto)
                    .authenPhoto(call.req.authenPhoto).authenStatus(PBUserAuthenStatus.USER_AUTHEN_WAITING)
                    .authDate(System.currentTimeMillis()).build());
            return null;
        });

        registry.on(PBAsMessageType.USER_BASIC_INFO, PBUserBasicInfoReq.ADAPTER, call -> {
            PBUser user = call.find("user", call.req.infoUserId);
            return new PBUserBasicInfoRsp.Builder().user(counted(call, user, call.req.userId)).build();
        });

        registry.on(PBAsMessageType.USER_FOLLOW_USER, PBUserFollowUserReq.ADAPTER, call -> {
            PBUser me = own(call, call.req.userId);
            PBUser other = call.find("user", call.req.followUserId);
            if (Store.same(me.userId, other.userId)) {
                throw Call.fail(PBError.OPERATION_NOT_SUPPORT, "不能关注自己");
            }
            Store.Table<PBUserFollowUserReq> follows = follows(call.store);
            if (follows.first(f -> same(f, me.userId, other.userId)) == null) {
                follows.insert(new PBUserFollowUserReq.Builder().userId(me.userId).followUserId(other.userId).build());
            }
            return null;
        });

        registry.on(PBAsMessageType.USER_CANCEL_FOLLOW_USER, PBUserFollowUserReq.ADAPTER, call -> {
            PBUser me = own(call, call.req.userId);
            Store.Table<PBUserFollowUserReq> follows = follows(call.store);
            for (PBUserFollowUserReq f : follows.list(f -> same(f, me.userId, call.req.followUserId))) {
                follows.delete(follows.idOf(f));
            }
            return null;
        });

        registry.on(PBAsMessageType.USER_GET_FOLLOW_USER_LIST, PBUserGetFollowUserListReq.ADAPTER, call ->
                userList(call, call.req.page, f -> Store.same(f.userId, call.req.userId) ? f.followUserId : null));

        registry.on(PBAsMessageType.USER_GET_FANS_LIST, PBUserGetFansListReq.ADAPTER, call ->
                userList(call, call.req.page, f -> Store.same(f.followUserId, call.req.userId) ? f.userId : null));

        registry.on(PBAsMessageType.USER_FOLLOW_TEAM, PBUserFollowTeamReq.ADAPTER, call -> {
            PBUser me = own(call, call.req.userId);
            PBTeam team = call.find("team", call.req.followTeamId);
            Store.Table<PBUserFollowTeamReq> follows = followTeams(call.store);
            if (follows.first(f -> Store.same(f.userId, me.userId) && Store.same(f.followTeamId, team.teamId)) == null) {
                follows.insert(new PBUserFollowTeamReq.Builder().userId(me.userId).followTeamId(team.teamId).build());
            }
            return null;
        });

        registry.on(PBAsMessageType.USER_CANCEL_FOLLOW_TEAM, PBUserFollowTeamReq.ADAPTER, call -> {
            PBUser me = own(call, call.req.userId);
            Store.Table<PBUserFollowTeamReq> follows = followTeams(call.store);
            for (PBUserFollowTeamReq f : follows.list(f -> Store.same(f.userId, me.userId)
                    && Store.same(f.followTeamId, call.req.followTeamId))) {
                follows.delete(follows.idOf(f));
            }
            return null;
        });

        registry.on(PBAsMessageType.USER_GET_FOLLOW_TEAM_LIST, PBUserGetFollowTeamListReq.ADAPTER, call -> {
            List<PBTeam> teams = new ArrayList<>();
            for (PBUserFollowTeamReq f : followTeams(call.store).list(f -> Store.same(f.userId, call.req.userId))) {
                PBTeam team = call.store.<PBTeam>table("team").get(f.followTeamId);
                if (team != null) {
                    teams.add(team);
                }
            }
            return new PBUserGetFollowTeamListRsp.Builder().teams(Call.page(teams, call.req.page))
                    .pageInfo(new PBPageInfo.Builder().total(teams.size()).build()).build();
        });

        // the time the user last opened the team from "my teams"
        registry.on(PBAsMessageType.USER_CLICK_MY_TEAM_TIME, PBUserClickMyTeamTimeReq.ADAPTER, call -> {
            PBUser me = own(call, call.req.userId);
            Store.Table<PBTeamMember> clicks = call.store.define("teamClick", PBTeamMember.class, null);
            for (PBTeamMember old : clicks.list(c -> Store.same(c.teamId, call.req.teamId) && c.user != null
                    && Store.same(c.user.userId, me.userId))) {
                clicks.delete(clicks.idOf(old));
            }
            clicks.insert(new PBTeamMember.Builder().teamId(call.req.teamId)
                    .user(new PBUser.Builder().userId(me.userId).build()).createDate(System.currentTimeMillis()).build());
            return null;
        });

        // finished matches of the user's teams (or the teams asked for): results, and the user's
        // own goals, assists and cards from the match events
        registry.on(PBAsMessageType.USER_STATISTICS, PBUserStatisticsReq.ADAPTER, call -> {
            int userId = call.req.userId == null ? 0 : call.req.userId;
            Set<Integer> teams = teamIdsOf(call.store, userId);
            if (!Boolean.TRUE.equals(call.req.isAll) && !call.req.teamIds.isEmpty()) {
                teams.retainAll(call.req.teamIds);
            }
            int count = 0, win = 0, flat = 0, lose = 0, notRecord = 0, attend = 0;
            int goal = 0, assist = 0, yellow = 0, red = 0;
            for (PBMatch m : call.store.<PBMatch>table("match").list(m -> m.matchStatus == PBMatchStatus.MATCH_FINISH)) {
                Integer side = sideOf(m, teams);
                if (side == null) {
                    continue;
                }
                count++;
                if (m.homeScore == null || m.awayScore == null) {
                    notRecord++;
                } else {
                    int diff = side == 0 ? m.homeScore - m.awayScore : m.awayScore - m.homeScore;
                    win += diff > 0 ? 1 : 0;
                    flat += diff == 0 ? 1 : 0;
                    lose += diff < 0 ? 1 : 0;
                }
                if (played(side == 0 ? m.homeLineup : m.awayLineup, userId)) {
                    attend++;
                }
                for (PBMatchEvent e : m.matchEvents) {
                    if (userOf(e.userMatch) == userId) {
                        goal += e.type == PBMatchEventType.MATCH_EVENT_GOAL ? 1 : 0;
                        yellow += e.type == PBMatchEventType.MATCH_EVENT_YELLOW ? 1 : 0;
                        red += e.type == PBMatchEventType.MATCH_EVENT_RED ? 1 : 0;
                    } else if (e.type == PBMatchEventType.MATCH_EVENT_GOAL && userOf(e.relateUserMatch) == userId) {
                        assist++;
                    }
                }
            }
            return new PBUserStatisticsRsp.Builder().matchCount(count).matchWin(win).matchFlat(flat)
                    .matchLose(lose).matchNotRecord(notRecord).attendCount(attend)
                    .attendanceRate(count == 0 ? 0 : attend * 100 / count).goal(goal).assist(assist)
                    .yellowCard(yellow).redCard(red).build();
        });

        // dated matches to come of the user's teams and their team activities, soonest first, each
        // with the user's own sign-up (userMatch, activityApply)
        registry.on(PBAsMessageType.USER_SCHEDULE, PBUserScheduleReq.ADAPTER, call -> {
            int userId = call.req.userId == null ? 0 : call.req.userId;
            Set<Integer> teams = teamIdsOf(call.store, userId);
            List<PBUserSchedule> items = new ArrayList<>();
            Store.Table<PBUserMatch> applies = call.store.define("userMatch", PBUserMatch.class, "userMatchId");
            long now = System.currentTimeMillis();
            for (PBMatch m : call.store.<PBMatch>table("match").list(m -> m.matchStatus == PBMatchStatus.MATCH_NOT_START
                    && m.matchDate != null && m.matchDate >= now)) {
                Integer side = sideOf(m, teams);
                if (side != null) {
                    int teamId = side == 0 ? m.homeTeam.teamId : m.awayTeam.teamId;
                    PBUserMatch mine = applies.first(a -> a.match != null && Store.same(a.match.matchId, m.matchId)
                            && userOf(a) == userId);
                    PBUserMatch shown = mine != null ? mine.newBuilder().match(null).build() : new PBUserMatch.Builder()
                            .teamMember(new PBTeamMember.Builder().teamId(teamId).build()).build();
                    items.add(new PBUserSchedule.Builder().type(PBUserScheduleType.USER_MATCH_SCHEDULE)
                            .match(m.newBuilder().userMatch(shown).build()).build());
                }
            }
            Store.Table<PBActivityUserApplyReq> signUps = call.store.define("activityApply", PBActivityUserApplyReq.class, null);
            for (PBActivity a : call.store.define("activity", PBActivity.class, "activityId").list(a -> a.team != null
                    && teams.contains(a.team.teamId) && a.startTime != null && a.startTime >= now)) {
                PBActivityUserApplyReq mine = signUps.first(s -> Store.same(s.activityId, a.activityId)
                        && Store.same(s.userId, userId));
                items.add(new PBUserSchedule.Builder().type(PBUserScheduleType.USER_ACTIVITY_SCHEDULE)
                        .activity(a.newBuilder().status(mine == null ? null : mine.applyType).build()).build());
            }
            items.sort(Comparator.comparingLong(UserHandlers::dateOf));
            return new PBUserScheduleRsp.Builder().item(Call.page(items, call.req.page))
                    .info(new PBPageInfo.Builder().total(items.size()).build()).build();
        });
    }

    /** The user as others may see them: no token or password. */
    public static PBUser shown(PBUser user) {
        return user.newBuilder().accessToken(null).password(null).build();
    }

    /** A new access token for the user (other sessions of the user are kicked). */
    private static PBUser signIn(Call<?> call, PBUser user) {
        String token = UUID.randomUUID().toString();
        int times = user.loginTimes == null ? 0 : user.loginTimes;
        user = call.store.<PBUser>table("user").put(user.newBuilder().accessToken(token).loginTimes(times + 1)
                .deviceId(call.deviceId).lastLoginDate(System.currentTimeMillis()).lastLoginIp(call.clientIp).build());
        call.server.sockets.kick(user.userId, token, call.clientIp);
        call.server.log("user %d signed in", user.userId);
        return user;
    }

    /** The signed-in user, who must be the user the request names. */
    private static PBUser own(Call<?> call, Integer userId) {
        PBUser me = call.requireUser();
        if (userId != null && userId != 0 && !Store.same(userId, me.userId)) {
            throw Call.fail(PBError.ERROR_INVALID_SECURITY, "不能修改其他用户");
        }
        return me;
    }

    /**
     * The user with the counts the store holds (leagues: those they manage, as "my leagues") and
     * whether the viewer follows them.
     */
    private static PBUser counted(Call<?> call, PBUser user, Integer viewer) {
        Store.Table<PBUserFollowUserReq> follows = follows(call.store);
        int id = user.userId;
        return shown(user).newBuilder()
                .followCount(follows.count(f -> Store.same(f.userId, id)))
                .fansCount(follows.count(f -> Store.same(f.followUserId, id)))
                .isFollow(viewer != null && follows.first(f -> same(f, viewer, id)) != null)
                .teamCount(teamIdsOf(call.store, id).size())
                .leagueCount(call.store.<PBLeague>table("league").count(l -> LeagueHandlers.isManager(l, id)))
                .build();
    }

    private static PBUserList userList(Call<?> call, PBPagePara page, Function<PBUserFollowUserReq, Integer> pick) {
        List<PBUser> users = new ArrayList<>();
        PBUser viewer = call.user();
        for (PBUserFollowUserReq f : follows(call.store).list(f -> pick.apply(f) != null)) {
            PBUser user = call.store.<PBUser>table("user").get(pick.apply(f));
            if (user != null) {
                users.add(counted(call, user, viewer == null ? null : viewer.userId));
            }
        }
        return new PBUserList.Builder().users(Call.page(users, page))
                .pageInfo(new PBPageInfo.Builder().total(users.size()).build()).build();
    }

    /** The teams the user created, leads or is a member of. */
    static Set<Integer> teamIdsOf(Store store, int userId) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (PBTeam t : store.<PBTeam>table("team").list(t -> t.createUser != null && Store.same(t.createUser.userId, userId)
                || t.leader != null && Store.same(t.leader.userId, userId))) {
            ids.add(t.teamId);
        }
        for (PBTeamMember m : store.define("teamMember", PBTeamMember.class, "memberId").list(m -> m.user != null
                && Store.same(m.user.userId, userId) && m.status != PBTeamMemberStatus.TMS_QUIT_TEAM)) {
            ids.add(m.teamId);
        }
        return ids;
    }

    static Store.Table<PBUserFollowUserReq> follows(Store store) {
        return store.define("followUser", PBUserFollowUserReq.class, null);
    }

    static Store.Table<PBUserFollowTeamReq> followTeams(Store store) {
        return store.define("followTeam", PBUserFollowTeamReq.class, null);
    }

    private static boolean same(PBUserFollowUserReq f, Object userId, Object followUserId) {
        return Store.same(f.userId, userId) && Store.same(f.followUserId, followUserId);
    }

    /** 0 when one of the teams plays at home, 1 away, null when none of them plays. */
    private static Integer sideOf(PBMatch m, Set<Integer> teams) {
        if (m.homeTeam != null && teams.contains(m.homeTeam.teamId)) {
            return 0;
        }
        return m.awayTeam != null && teams.contains(m.awayTeam.teamId) ? 1 : null;
    }

    private static boolean played(List<PBUserMatch> lineup, int userId) {
        for (PBUserMatch u : lineup) {
            if (userOf(u) == userId) {
                return true;
            }
        }
        return false;
    }

    private static int userOf(PBUserMatch u) {
        return u == null || u.teamMember == null || u.teamMember.user == null || u.teamMember.user.userId == null
                ? 0 : u.teamMember.user.userId;
    }

    private static long dateOf(PBUserSchedule s) {
        Long date = s.match != null ? s.match.matchDate : s.activity.startTime;
        return date == null ? Long.MAX_VALUE : date;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static <T> T or(T value, T otherwise) {
        return value == null ? otherwise : value;
    }
}
