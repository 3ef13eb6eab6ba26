package standin.server;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBActivityApplyDetailReq;
import com.braviro.as.protos.activity.PBActivityApplyDetailRsp;
import com.braviro.as.protos.activity.PBActivityList;
import com.braviro.as.protos.activity.PBActivityUserApplyReq;
import com.braviro.as.protos.activity.PBDeleteActivityReq;
import com.braviro.as.protos.activity.PBGetActivityListReq;
import com.braviro.as.protos.activity.PBUserActivity;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.error.PBAsError;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchGetListByTeamReq;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.match.PBMatchListType;
import com.braviro.as.protos.match.PBMatchStatus;
import com.braviro.as.protos.match.PBTeamScheduleReq;
import com.braviro.as.protos.match.PBTeamScheduleRsp;
import com.braviro.as.protos.match.PBUserSchedule;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.match.PBUserScheduleType;
import com.braviro.as.protos.team.PBGetTeamTimelineListReq;
import com.braviro.as.protos.team.PBGetTeamTimelineMemberInfoReq;
import com.braviro.as.protos.team.PBGetTeamTimelineMemberInfoRsp;
import com.braviro.as.protos.team.PBPhotoType;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamCompetitionStatisticsReq;
import com.braviro.as.protos.team.PBTeamCompetitionStatisticsRsp;
import com.braviro.as.protos.team.PBTeamDeletePhotoReq;
import com.braviro.as.protos.team.PBTeamDetailInfoReq;
import com.braviro.as.protos.team.PBTeamDetailInfoRsp;
import com.braviro.as.protos.team.PBTeamFee;
import com.braviro.as.protos.team.PBTeamFinance;
import com.braviro.as.protos.team.PBTeamFinanceList;
import com.braviro.as.protos.team.PBTeamGetFinanceListReq;
import com.braviro.as.protos.team.PBTeamGetListByUserReq;
import com.braviro.as.protos.team.PBTeamGetMemberListReq;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.team.PBTeamMajorRole;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.as.protos.team.PBTeamMemberStatus;
import com.braviro.as.protos.team.PBTeamNearbyListReq;
import com.braviro.as.protos.team.PBTeamPhoto;
import com.braviro.as.protos.team.PBTeamPhotoGetListReq;
import com.braviro.as.protos.team.PBTeamPhotoList;
import com.braviro.as.protos.team.PBTeamSetMajorRoleReq;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.as.protos.team.PBTeamTimelineType;
import com.braviro.as.protos.team.PBUpdateTeamMemberReq;
import com.braviro.as.protos.team.PBUserFollowTeamReq;
import com.braviro.as.protos.user.PBNewTeamMemberCount;
import com.braviro.as.protos.user.PBNewTeamMemberCountReq;
import com.braviro.as.protos.user.PBTeamAddMemberReq;
import com.braviro.as.protos.user.PBTeamAddMemberRsp;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserDataCombineReq;
import com.braviro.as.protos.user.PBUserJoinTeamWithCodeReq;
import com.braviro.as.protos.user.PBUserJoinTeamWithInvitationReq;
import com.braviro.as.protos.user.PBUserRemoveFromTeamReq;
import com.braviro.as.protos.user.PBUserTeamApply;
import com.braviro.as.protos.user.PBUserTeamApplyListReq;
import com.braviro.as.protos.user.PBUserTeamApplyListRsp;
import com.braviro.as.protos.user.PBUserTeamApplyPushReq;
import com.braviro.as.protos.user.PBUserTeamApplyStatus;
import com.braviro.as.protos.user.PBUserTeamApplyType;
import com.braviro.as.protos.user.PBUserType;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBIntValue;
import com.braviro.framework.protos.PBPageInfo;
import com.braviro.framework.protos.location.PBLocation;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (stubs/server): teams, their members, applications, follows,
 * finances, album, activities and schedule. Members are rows of "teamMember"; a team's
 * memberCount and a user's teamCount follow them.
 */
public final class TeamHandlers {

    private static final SecureRandom RANDOM = new SecureRandom();

    private TeamHandlers() {
    }

    public static void register(Registry r) {
        registerTeams(r);
        registerMembers(r);
        registerFinances(r);
        registerPhotos(r);
        registerActivities(r);
    }

    private static void registerTeams(Registry r) {
        r.on(PBAsMessageType.TEAM_ADD, PBTeam.ADAPTER, call -> {
            PBUser user = call.requireUser();
            String name = call.req.name == null ? "" : call.req.name.trim();
            if (name.isEmpty()) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "请填写球队名称");
            }
            if (teams(call).first(t -> name.equals(t.name)) != null) {
                throw Call.fail(PBAsError.TEAM_NAME_EXISTS, "球队名称已存在");
            }
            String code = blank(call.req.verificationCode) ? String.format("%06d", RANDOM.nextInt(1000000)) : call.req.verificationCode;
            PBTeam team = teams(call).insert(call.req.newBuilder().teamId(null).name(name)
                    .createUser(UserHandlers.shown(user)).leader(UserHandlers.shown(user))
                    .location(location(call, call.req.location)).verificationCode(code)
                    .memberCount(0).fansCount(0).level(1).isFollow(null).createDate(System.currentTimeMillis()).build());
            addMember(call, team, user, PBTeamMajorRole.TEAM_CREATOR);
            return teams(call).get(team.teamId);
        });

        r.on(PBAsMessageType.TEAM_UPDATE, PBTeam.ADAPTER, call -> {
            call.requireUser();
            PBTeam team = call.find("team", call.req.teamId);
            return teams(call).update(call.req.newBuilder().createUser(team.createUser).leader(team.leader)
                    .memberCount(team.memberCount).fansCount(team.fansCount).isFollow(null)
                    .location(location(call, call.req.location)).build());
        });

        // a new code replaces the team's verification code
        r.on(PBAsMessageType.TEAM_UPDATE_VERIFICATION_CODE, PBTeam.ADAPTER, call -> {
            call.requireUser();
            PBTeam team = call.find("team", call.req.teamId);
            String code;
            do {
                code = String.format("%06d", RANDOM.nextInt(1000000));
            } while (code.equals(team.verificationCode));
            return teams(call).put(team.newBuilder().verificationCode(code).build());
        });

        r.on(PBAsMessageType.TEAM_GET_LIST_BY_USER, PBTeamGetListByUserReq.ADAPTER, call -> {
            List<PBTeam> found = new ArrayList<>();
            for (PBTeamMember member : members(call).list(m -> inTeam(m) && Store.same(m.user.userId, call.req.userId))) {
                found.add(teams(call).get(member.teamId));
            }
            return new PBTeamList.Builder().teams(Call.page(found, call.req.page)).pageInfo(total(found.size())).build();
        });

        r.on(PBAsMessageType.TEAM_GET_BY_CREATOR_ID, PBIntValue.ADAPTER,
                call -> teams(call).first(t -> t.createUser != null && Store.same(t.createUser.userId, call.req.value)));

        r.on(PBAsMessageType.TEAM_DETAIL_INFO, PBTeamDetailInfoReq.ADAPTER, call -> {
            PBTeam team = call.find("team", call.req.teamId);
            List<PBTeamMember> members = members(call).list(m -> inTeam(m) && Store.same(m.teamId, team.teamId));
            int ages = 0, aged = 0, heights = 0, measured = 0;
            int year = Calendar.getInstance().get(Calendar.YEAR);
            for (PBTeamMember member : members) {
                PBUser user = call.store.<PBUser>table("user").get(member.user.userId);
                if (user != null && user.birthday != null && user.birthday != 0) {
                    Calendar born = Calendar.getInstance();
                    born.setTimeInMillis(user.birthday);
                    ages += year - born.get(Calendar.YEAR);
                    aged++;
                }
                if (user != null && user.height != null && user.height > 0) {
                    heights += user.height;
                    measured++;
                }
            }
            return new PBTeamDetailInfoRsp.Builder().team(forUser(call, team, call.req.userId))
                    .avgAge(aged == 0 ? 0 : ages / aged).avgHeight(measured == 0 ? 0 : heights / measured)
                    .isTeamMember(member(call, team.teamId, call.req.userId) != null).build();
        });

        r.on(PBAsMessageType.TEAM_NEARBY_LIST, PBTeamNearbyListReq.ADAPTER, call -> {
            String search = call.req.searchValue == null ? "" : call.req.searchValue.trim();
            List<PBTeam> found = teams(call).list(t -> inArea(t.location, call.req.locationId)
                    && (search.isEmpty() || (t.name != null && t.name.contains(search)))
                    && (call.req.preferPlayCount == null || call.req.preferPlayCount <= 0 || Store.same(t.preferPlayCount, call.req.preferPlayCount))
                    && (call.req.industry == null || call.req.industry.getValue() == 0 || call.req.industry == t.industry));
            List<PBTeam> shown = new ArrayList<>();
            for (PBTeam team : Call.page(found, call.req.page)) {
                shown.add(forUser(call, team, call.req.userId));
            }
            return new PBTeamList.Builder().teams(shown).pageInfo(total(found.size())).build();
        });

        r.on(PBAsMessageType.TEAM_MATCH_STATISTICS, PBTeamCompetitionStatisticsReq.ADAPTER, call -> {
            int win = 0, lose = 0, flat = 0, unRecord = 0, total = 0;
            for (PBMatch match : matchesOf(call, call.req.teamId)) {
                if (match.matchStatus != PBMatchStatus.MATCH_FINISH) {
                    continue;
                }
                total++;
                if (match.homeScore == null || match.awayScore == null) {
                    unRecord++;
                    continue;
                }
                int own = Store.same(match.homeTeam.teamId, call.req.teamId) ? match.homeScore : match.awayScore;
                int other = Store.same(match.homeTeam.teamId, call.req.teamId) ? match.awayScore : match.homeScore;
                if (own > other) {
                    win++;
                } else if (own < other) {
                    lose++;
                } else {
                    flat++;
                }
            }
            return new PBTeamCompetitionStatisticsRsp.Builder().total(total).win(win).lose(lose).flat(flat).unRecord(unRecord).build();
        });

        r.on(PBAsMessageType.TEAM_SCHEDULE, PBTeamScheduleReq.ADAPTER, call -> {
            PBTeam team = call.find("team", call.req.teamId);
            long now = System.currentTimeMillis();
            List<PBUserSchedule> items = new ArrayList<>();
            for (PBMatch match : matchesOf(call, team.teamId)) {
                if (match.matchDate != null && match.matchDate >= now) {
                    items.add(new PBUserSchedule.Builder().type(PBUserScheduleType.USER_MATCH_SCHEDULE)
                            .match(withSignUp(call, match, team.teamId, call.req.userId)).build());
                }
            }
            for (PBActivity activity : activities(call).list(a -> a.team != null && Store.same(a.team.teamId, team.teamId)
                    && a.startTime != null && a.startTime >= now)) {
                items.add(new PBUserSchedule.Builder().type(PBUserScheduleType.USER_ACTIVITY_SCHEDULE)
                        .activity(activityFor(call, activity, call.req.userId)).build());
            }
            items.sort(Comparator.comparingLong(s -> s.match != null ? s.match.matchDate : s.activity.startTime));
            return new PBTeamScheduleRsp.Builder().item(Call.page(items, call.req.page)).team(team).info(total(items.size())).build();
        });

        // a team's matches to come (MATCH_SCHEDULE) or played (MATCH_RESULT), each with the user's sign-up
        r.on(PBAsMessageType.MATCH_GET_LIST_BY_TEAM, PBMatchGetListByTeamReq.ADAPTER, call -> {
            boolean results = call.req.listType == PBMatchListType.MATCH_RESULT;
            List<PBMatch> found = new ArrayList<>();
            for (PBMatch match : matchesOf(call, call.req.teamId)) {
                if ((match.matchStatus == PBMatchStatus.MATCH_FINISH) == results) {
                    found.add(withSignUp(call, match, call.req.teamId, call.req.userId));
                }
            }
            found.sort(Comparator.comparingLong((PBMatch m) -> m.matchDate == null ? 0L : m.matchDate));
            if (results) {
                Collections.reverse(found);
            }
            return new PBMatchList.Builder().matches(Call.page(found, call.req.page)).pageInfo(total(found.size())).build();
        });

        // the team's latest notice post, shown on its home (an empty post when it has none)
        r.on(PBAsMessageType.TEAM_TIMELINE_GET_MEMBER_INFO, PBGetTeamTimelineMemberInfoReq.ADAPTER, call -> {
            PBTeamTimeline latest = null;
            for (PBTeamTimeline timeline : call.store.define("teamTimeline", PBTeamTimeline.class, "timelineId")
                    .list(t -> t.team != null && Store.same(t.team.teamId, call.req.teamId) && t.type == PBTeamTimelineType.TEAM_TIMELINE_NOTICE)) {
                if (latest == null || (timeline.createDate != null && (latest.createDate == null || timeline.createDate > latest.createDate))) {
                    latest = timeline;
                }
            }
            return new PBGetTeamTimelineMemberInfoRsp.Builder().timeline(latest != null ? latest : new PBTeamTimeline.Builder().build()).build();
        });

        // the posts of the teams a user plays in (the posts themselves: TopicHandlers)
        r.on(PBAsMessageType.TEAM_TIMELINE_LIST_BY_USER, PBGetTeamTimelineListReq.ADAPTER, call -> {
            List<PBTeamTimeline> found = call.store.define("teamTimeline", PBTeamTimeline.class, "timelineId")
                    .list(t -> t.team != null && member(call, t.team.teamId, call.req.userId) != null);
            found.sort(Comparator.comparing((PBTeamTimeline t) -> t.createDate == null ? 0L : t.createDate).reversed());
            return new PBTeamTimelineList.Builder().timelines(Call.page(found, call.req.page)).build();
        });
    }

    private static void registerMembers(Registry r) {
        r.on(PBAsMessageType.TEAM_GET_MEMBER_LIST, PBTeamGetMemberListReq.ADAPTER, call -> {
            call.find("team", call.req.teamId);
            List<PBTeamMember> found = members(call).list(m -> inTeam(m) && Store.same(m.teamId, call.req.teamId));
            return new PBTeamMemberList.Builder().members(Call.page(found, call.req.page)).page(total(found.size())).build();
        });

        // a member without an account of their own (offline member)
        r.on(PBAsMessageType.TEAM_ADD_MEMBER, PBTeamAddMemberReq.ADAPTER, call -> {
            call.requireUser();
            PBTeam team = call.find("team", call.req.teamId);
            if (blank(call.req.nickName)) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "请填写球员名称");
            }
            PBUser user = call.store.<PBUser>table("user").insert(new PBUser.Builder().nickName(call.req.nickName.trim())
                    .mobile(call.req.mobile).type(PBUserType.USER_AUTO_CREATE).registerDate(System.currentTimeMillis()).build());
            addMember(call, team, user);
            return new PBTeamAddMemberRsp.Builder().userId(user.userId).build();
        });

        r.on(PBAsMessageType.USER_TEAM_APPLY, PBUserTeamApplyPushReq.ADAPTER, call -> {
            PBTeam team = call.find("team", call.req.teamId);
            PBUser user = call.find("user", call.req.userId);
            if (member(call, team.teamId, user.userId) != null) {
                throw Call.fail(PBAsError.TEAM_ARLEADY_IN, "已是球队成员");
            }
            if (applies(call).first(a -> pending(a) && Store.same(a.teamId, team.teamId) && Store.same(a.user.userId, user.userId)) != null) {
                throw Call.fail(PBAsError.USER_ALREADY_APPLY_THE_TEAM, "已申请过该球队");
            }
            applies(call).insert(new PBUserTeamApply.Builder().type(PBUserTeamApplyType.USER_JOIN_TEAM).teamId(team.teamId)
                    .user(UserHandlers.shown(user)).applyInfo(call.req.contactInfo).reason(call.req.contactInfo)
                    .status(PBUserTeamApplyStatus.UAS_APPLY_UNDER_REVIEW).applyDate(System.currentTimeMillis()).build());
            return null;
        });

        r.on(PBAsMessageType.USER_TEAM_APPLY_LIST, PBUserTeamApplyListReq.ADAPTER, call -> {
            List<PBUserTeamApply> found = applies(call).list(a -> pending(a) && Store.same(a.teamId, call.req.teamId));
            return new PBUserTeamApplyListRsp.Builder().applys(Call.page(found, call.req.page)).teamId(call.req.teamId)
                    .pageInfo(total(found.size())).build();
        });

        r.on(PBAsMessageType.USER_TEAM_APPLY_REVIEW, PBUserTeamApply.ADAPTER, call -> {
            PBUser reviewer = call.requireUser();
            PBUserTeamApply apply = applies(call).get(call.req.applyId == null ? 0 : call.req.applyId);
            if (apply == null || !pending(apply)) {
                throw Call.fail(PBAsError.USER_APPLY_NOT_FOUND, "申请不存在");
            }
            PBUserTeamApplyStatus status = call.req.status == null ? PBUserTeamApplyStatus.UAS_APPLY_REJECTED : call.req.status;
            applies(call).put(apply.newBuilder().status(status).reviewDate(System.currentTimeMillis())
                    .reviewUserId(reviewer.userId).reviewComment(call.req.reviewComment).build());
            if (status == PBUserTeamApplyStatus.UAS_APPLY_APPROVED && member(call, apply.teamId, apply.user.userId) == null) {
                addMember(call, call.find("team", apply.teamId), call.find("user", apply.user.userId));
            }
            return null;
        });

        r.on(PBAsMessageType.USER_JOIN_TEAM_WITH_CODE, PBUserJoinTeamWithCodeReq.ADAPTER, call -> {
            PBTeam team = call.find("team", call.req.teamId);
            PBUser user = call.find("user", call.req.userId);
            if (blank(team.verificationCode) || !team.verificationCode.equals(call.req.verificationCode)) {
                throw Call.fail(PBAsError.TEAM_VERIFICATION_CODE_FAILURE, "验证码错误");
            }
            join(call, team, user);
            return null;
        });

        r.on(PBAsMessageType.USER_JOIN_TEAM_WITH_INVITATION, PBUserJoinTeamWithInvitationReq.ADAPTER, call -> {
            PBTeam team = call.find("team", call.req.teamId);
            PBUser user = call.find("user", call.req.userId);
            if (member(call, team.teamId, call.req.inviteUserId) == null) {
                throw Call.fail(PBAsError.TEAM_NOT_IN, "邀请人不在球队中");
            }
            join(call, team, user);
            return null;
        });

        r.on(PBAsMessageType.USER_REMOVE_FROM_TEAM, PBUserRemoveFromTeamReq.ADAPTER, call -> {
            call.requireUser();
            PBTeam team = call.find("team", call.req.teamId);
            PBTeamMember member = member(call, team.teamId, call.req.userId);
            if (member == null) {
                throw Call.fail(PBAsError.TEAM_NOT_IN, "不是球队成员");
            }
            if (member.role.contains(PBTeamMajorRole.TEAM_CREATOR)) {
                throw Call.fail(PBAsError.TEAM_CREATOR_NO_QUIT, "创建者不能退出球队");
            }
            members(call).put(member.newBuilder().status(PBTeamMemberStatus.TMS_QUIT_TEAM).quitDate(System.currentTimeMillis()).build());
            countMember(call, team.teamId, member.user.userId, -1);
            clearRoles(call, teams(call).get(team.teamId), member.user.userId);
            return null;
        });

        r.on(PBAsMessageType.TEAM_SET_MAJOR_ROLE, PBTeamSetMajorRoleReq.ADAPTER, call -> {
            call.requireUser();
            PBTeam team = call.find("team", call.req.teamId);
            PBTeamMember member = member(call, team.teamId, call.req.userId);
            if (member == null) {
                throw Call.fail(PBAsError.TEAM_NOT_IN, "不是球队成员");
            }
            PBTeamMajorRole role = call.req.role == null ? PBTeamMajorRole.TEAM_MEMBER : call.req.role;
            team = clearRoles(call, team, member.user.userId);
            PBTeam.Builder changed = team.newBuilder();
            if (role == PBTeamMajorRole.TEAM_LEADER || role == PBTeamMajorRole.TEAM_VICELEADER || role == PBTeamMajorRole.TEAM_COACH) {
                PBUser previous = role == PBTeamMajorRole.TEAM_LEADER ? team.leader : role == PBTeamMajorRole.TEAM_VICELEADER ? team.viceLeader : team.coach;
                if (previous != null) {
                    PBTeamMember holder = member(call, team.teamId, previous.userId);
                    if (holder != null) {
                        List<PBTeamMajorRole> roles = new ArrayList<>(holder.role);
                        roles.remove(role);
                        members(call).put(holder.newBuilder().role(roles).build());
                    }
                }
                PBUser user = member.user;
                if (role == PBTeamMajorRole.TEAM_LEADER) {
                    changed.leader(user);
                } else if (role == PBTeamMajorRole.TEAM_VICELEADER) {
                    changed.viceLeader(user);
                } else {
                    changed.coach(user);
                }
                member = members(call).get(member.memberId);
                List<PBTeamMajorRole> roles = new ArrayList<>(member.role);
                roles.add(role);
                members(call).put(member.newBuilder().role(roles).build());
            }
            teams(call).put(changed.build());
            return null;
        });

        r.on(PBAsMessageType.TEAM_UPDATE_MEMBER_INFO, PBUpdateTeamMemberReq.ADAPTER, call -> {
            call.requireUser();
            PBTeamMember member = member(call, call.req.teamId, call.req.userId);
            if (member == null) {
                throw Call.fail(PBAsError.TEAM_NOT_IN, "不是球队成员");
            }
            PBTeamMember.Builder changed = member.newBuilder();
            if (call.req.number != null) {
                int number = call.req.number;
                if (number >= 0 && members(call).first(m -> inTeam(m) && Store.same(m.teamId, member.teamId)
                        && !Store.same(m.memberId, member.memberId) && Store.same(m.teamNumber, number)) != null) {
                    throw Call.fail(PBAsError.TEAM_NUMBER_EXISTS, "球衣号码已被使用");
                }
                changed.teamNumber(number);
            }
            if (call.req.pos != null) {
                changed.positon(call.req.pos);
            }
            if (!blank(call.req.name)) {
                Store.Table<PBUser> users = call.store.table("user");
                PBUser user = users.get(member.user.userId);
                if (user != null) {
                    users.put(user.newBuilder().nickName(call.req.name).build());
                }
                changed.user(member.user.newBuilder().nickName(call.req.name).build());
            }
            members(call).put(changed.build());
            return null;
        });

        // the offline member's team places go to the registered user
        r.on(PBAsMessageType.USER_DATA_COMBINE, PBUserDataCombineReq.ADAPTER, call -> {
            call.requireUser();
            PBUser to = UserHandlers.shown(call.find("user", call.req.toUserId));
            call.find("user", call.req.fromUserId);
            for (PBTeamMember member : members(call).list(m -> inTeam(m) && Store.same(m.user.userId, call.req.fromUserId))) {
                if (member(call, member.teamId, to.userId) == null) {
                    members(call).put(member.newBuilder().user(to).build());
                    countUser(call, to.userId, 1);
                    countUser(call, call.req.fromUserId, -1);
                } else {
                    members(call).put(member.newBuilder().status(PBTeamMemberStatus.TMS_QUIT_TEAM).quitDate(System.currentTimeMillis()).build());
                    countMember(call, member.teamId, call.req.fromUserId, -1);
                }
            }
            return null;
        });

        r.on(PBAsMessageType.USER_JOIN_TEAM_NOTICE, PBNewTeamMemberCountReq.ADAPTER, call -> {
            long count = members(call).count(m -> inTeam(m) && Store.same(m.teamId, call.req.teamId) && Boolean.TRUE.equals(m.recentJoin));
            return new PBNewTeamMemberCount.Builder().userId(call.req.userId).teamId(call.req.teamId).newMemberCount(count).build();
        });

        r.on(PBAsMessageType.USER_JOIN_TEAM_NOTICE_CLEAN, PBNewTeamMemberCountReq.ADAPTER, call -> {
            for (PBTeamMember member : members(call).list(m -> Store.same(m.teamId, call.req.teamId) && Boolean.TRUE.equals(m.recentJoin))) {
                members(call).put(member.newBuilder().recentJoin(false).build());
            }
            return null;
        });
    }

    private static void registerFinances(Registry r) {
        r.on(PBAsMessageType.TEAM_FINANCE_ADD, PBTeamFinance.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBTeam team = call.find("team", call.req.team == null ? null : call.req.team.teamId);
            // the app sends an income as a positive amount and an expense as a negative one
            if (call.req.type == null || call.req.amount == null || call.req.amount == 0
                    || (call.req.amount > 0) != isIncome(call.req)) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "请填写金额和类型");
            }
            List<PBTeamFee> fees = new ArrayList<>();
            for (PBTeamFee fee : call.req.teamFees) {
                fees.add(fee.newBuilder().teamId(team.teamId).build());
            }
            return finances(call).insert(call.req.newBuilder().teamFinanceId(null).team(team).teamFees(fees)
                    .createUser(UserHandlers.shown(user)).createDate(System.currentTimeMillis()).build());
        });

        r.on(PBAsMessageType.TEAM_FINANCE_LIST, PBTeamGetFinanceListReq.ADAPTER, call -> {
            List<PBTeamFinance> found = finances(call).list(f -> Store.same(f.team.teamId, call.req.teamId));
            long income = 0, expense = 0, mine = 0;
            for (PBTeamFinance finance : found) {
                if (isIncome(finance)) {
                    income += finance.amount;
                } else {
                    expense += finance.amount;
                }
                for (PBTeamFee fee : finance.teamFees) {
                    if (fee.user != null && Store.same(fee.user.userId, call.req.userId) && fee.amount != null) {
                        mine += fee.amount;
                    }
                }
            }
            Collections.reverse(found);
            // expenses are negative amounts: their total is negative, the balance their sum with the income
            return new PBTeamFinanceList.Builder().finances(Call.page(found, call.req.page)).totalIncome(income)
                    .totalExpense(expense).balance(income + expense).myExpense(mine).page(total(found.size())).build();
        });
    }

    private static void registerPhotos(Registry r) {
        r.on(PBAsMessageType.TEAM_PHOTO_GET_LIST, PBTeamPhotoGetListReq.ADAPTER, call -> {
            List<PBTeamPhoto> found = photos(call).list(p -> Store.same(p.teamId, call.req.teamId));
            int videos = 0;
            for (PBTeamPhoto photo : found) {
                videos += photo.type == PBPhotoType.TEAM_SMALL_VIDEO ? 1 : 0;
            }
            Collections.reverse(found);
            return new PBTeamPhotoList.Builder().photos(Call.page(found, call.req.page)).photoCount(found.size() - videos)
                    .videoCount(videos).pageInfo(total(found.size())).build();
        });

        r.on(PBAsMessageType.TEAM_ADD_PHOTO, PBTeamPhoto.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBTeam team = call.find("team", call.req.teamId);
            if (member(call, team.teamId, user.userId) == null) {
                throw Call.fail(PBAsError.TEAM_PHOTO_NO_PRIORITY_ADD, "球队成员才能上传");
            }
            if (blank(call.req.url)) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "没有照片地址");
            }
            photos(call).insert(call.req.newBuilder().photo_id(null).user(UserHandlers.shown(user))
                    .type(call.req.type == null ? PBPhotoType.TEAM_PHOTO : call.req.type).build());
            return null;
        });

        r.on(PBAsMessageType.TEAM_DELETE_PHOTO, PBTeamDeletePhotoReq.ADAPTER, call -> {
            PBTeamPhoto photo = photos(call).get(call.req.photoId == null ? 0 : call.req.photoId);
            if (photo == null) {
                throw Call.fail(PBAsError.TEAM_PHOTO_NOT_EXISTS, "照片不存在");
            }
            PBTeam team = teams(call).get(photo.teamId);
            boolean uploader = photo.user != null && Store.same(photo.user.userId, call.req.userId);
            boolean creator = team != null && team.createUser != null && Store.same(team.createUser.userId, call.req.userId);
            if (!uploader && !creator) {
                throw Call.fail(PBAsError.TEAM_PHOTO_NO_PRIORITY_DEL, "无权删除");
            }
            photos(call).delete(photo.photo_id);
            return null;
        });
    }

    private static void registerActivities(Registry r) {
        r.on(PBAsMessageType.ACTIVITY_ADD, PBActivity.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBTeam team = call.find("team", call.req.team == null ? null : call.req.team.teamId);
            if (blank(call.req.subject) || blank(call.req.address) || call.req.startTime == null || call.req.startTime == 0) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "请填完整的活动信息");
            }
            PBActivity activity = activities(call).insert(call.req.newBuilder().activityId(null).team(team).userId(user.userId)
                    .createTime(System.currentTimeMillis()).status(null).canUpdate(null).build());
            return activityFor(call, activity, user.userId);
        });

        r.on(PBAsMessageType.ACTIVITY_UPDATE, PBActivity.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBActivity activity = activity(call, call.req.activityId);
            if (!canManage(call, activity, user.userId)) {
                throw Call.fail(PBError.OPERATION_NOT_SUPPORT, "无权修改活动");
            }
            activities(call).put(activity.newBuilder().subject(call.req.subject).address(call.req.address)
                    .startTime(call.req.startTime).remark(call.req.remark).build());
            return null;
        });

        r.on(PBAsMessageType.ACTIVITY_GET_BY_ID, PBIntValue.ADAPTER, call -> {
            PBUser user = call.user();
            return activityFor(call, activity(call, call.req.value), user == null ? null : user.userId);
        });

        r.on(PBAsMessageType.ACTIVITY_DELETE, PBDeleteActivityReq.ADAPTER, call -> {
            PBActivity activity = activity(call, call.req.activityId);
            if (!canManage(call, activity, call.req.userId)) {
                throw Call.fail(PBError.OPERATION_NOT_SUPPORT, "无权删除活动");
            }
            activities(call).delete(activity.activityId);
            for (PBActivityUserApplyReq sign : signUps(call).list(s -> Store.same(s.activityId, activity.activityId))) {
                signUps(call).delete(signUps(call).idOf(sign));
            }
            return null;
        });

        r.on(PBAsMessageType.ACTIVITY_GET_LIST, PBGetActivityListReq.ADAPTER, call -> {
            List<PBActivity> found = activities(call).list(a -> a.team != null && Store.same(a.team.teamId, call.req.teamId));
            found.sort(Comparator.comparing((PBActivity a) -> a.startTime).reversed());
            List<PBActivity> shown = new ArrayList<>();
            for (PBActivity activity : Call.page(found, call.req.page)) {
                shown.add(activityFor(call, activity, call.req.userId));
            }
            return new PBActivityList.Builder().activities(shown).info(total(found.size())).build();
        });

        r.on(PBAsMessageType.ACTIVITY_USER_APPLY, PBActivityUserApplyReq.ADAPTER, call -> {
            call.requireUser();
            PBActivity activity = activity(call, call.req.activityId);
            PBTeamMember member = member(call, activity.team.teamId, call.req.userId);
            if (member == null) {
                throw Call.fail(PBAsError.TEAM_NOT_IN, "不是球队成员");
            }
            PBUserActivityStatus status = call.req.applyType == null ? PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM : call.req.applyType;
            PBActivityUserApplyReq sign = signUp(call, activity.activityId, call.req.userId);
            if (sign != null) {
                signUps(call).delete(signUps(call).idOf(sign));
            }
            signUps(call).insert(call.req.newBuilder().applyType(status).build());
            return null;
        });

        r.on(PBAsMessageType.ACTIVITY_APPLY_DETAIL, PBActivityApplyDetailReq.ADAPTER, call -> {
            PBActivity activity = activity(call, call.req.activityId);
            List<PBUserActivity> applied = new ArrayList<>();
            List<PBUserActivity> leaved = new ArrayList<>();
            List<PBTeamMember> players = new ArrayList<>();
            for (PBTeamMember member : members(call).list(m -> inTeam(m) && Store.same(m.teamId, activity.team.teamId))) {
                PBActivityUserApplyReq sign = signUp(call, activity.activityId, member.user.userId);
                PBUserActivityStatus status = sign == null ? PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM : sign.applyType;
                PBUserActivity shown = new PBUserActivity.Builder().teamMember(member).status(status).isAllowApply(true).build();
                if (status == PBUserActivityStatus.USER_ACTIVITY_APPLIED) {
                    applied.add(shown);
                } else if (status == PBUserActivityStatus.USER_ACTIVITY_LEAVE) {
                    leaved.add(shown);
                } else {
                    players.add(member);
                }
            }
            return new PBActivityApplyDetailRsp.Builder().activity(activityFor(call, activity, call.req.userId))
                    .applyed(applied).leaved(leaved).players(players)
                    .hasApplyPriority(canManage(call, activity, call.req.userId)).build();
        });
    }

    // ---- store -------------------------------------------------------------------------------

    private static Store.Table<PBTeam> teams(Call<?> call) {
        return call.store.table("team");
    }

    private static Store.Table<PBTeamMember> members(Call<?> call) {
        return call.store.define("teamMember", PBTeamMember.class, "memberId");
    }

    private static Store.Table<PBUserTeamApply> applies(Call<?> call) {
        return call.store.define("teamApply", PBUserTeamApply.class, "applyId");
    }

    /** Follows are kept by UserHandlers (USER_FOLLOW_TEAM). */
    private static Store.Table<PBUserFollowTeamReq> follows(Call<?> call) {
        return call.store.define("followTeam", PBUserFollowTeamReq.class, null);
    }

    private static Store.Table<PBTeamFinance> finances(Call<?> call) {
        return call.store.define("teamFinance", PBTeamFinance.class, "teamFinanceId");
    }

    private static Store.Table<PBTeamPhoto> photos(Call<?> call) {
        return call.store.define("teamPhoto", PBTeamPhoto.class, "photo_id");
    }

    private static Store.Table<PBActivity> activities(Call<?> call) {
        return call.store.define("activity", PBActivity.class, "activityId");
    }

    /** A user's sign-up to an activity (USER_SCHEDULE reads them too). */
    private static Store.Table<PBActivityUserApplyReq> signUps(Call<?> call) {
        return call.store.define("activityApply", PBActivityUserApplyReq.class, null);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static PBPageInfo total(int total) {
        return new PBPageInfo.Builder().total(total).build();
    }

    private static boolean inTeam(PBTeamMember member) {
        return member.status == null || member.status == PBTeamMemberStatus.TMS_IN_TEAM;
    }

    private static boolean pending(PBUserTeamApply apply) {
        return apply.status == null || apply.status == PBUserTeamApplyStatus.UAS_APPLY_UNDER_REVIEW;
    }

    private static PBTeamMember member(Call<?> call, Integer teamId, Integer userId) {
        if (teamId == null || userId == null) {
            return null;
        }
        return members(call).first(m -> inTeam(m) && Store.same(m.teamId, teamId) && Store.same(m.user.userId, userId));
    }

    /** The stored location the request names by its id (or by its district, city or province id). */
    private static PBLocation location(Call<?> call, PBLocation given) {
        if (given == null) {
            return null;
        }
        Store.Table<PBLocation> locations = call.store.table("location");
        for (Integer id : new Integer[]{given.locationId, given.districtId, given.cityId, given.provinceId}) {
            if (id != null && id > 0 && locations.get(id) != null) {
                return locations.get(id);
            }
        }
        return given;
    }

    private static boolean inArea(PBLocation location, Integer areaId) {
        if (areaId == null || areaId <= 0) {
            return true;
        }
        return location != null && (Store.same(location.locationId, areaId) || Store.same(location.provinceId, areaId)
                || Store.same(location.cityId, areaId) || Store.same(location.districtId, areaId));
    }

    /** The team as that user sees it: its followers and whether they follow it. */
    private static PBTeam forUser(Call<?> call, PBTeam team, Integer userId) {
        boolean followed = userId != null && follows(call).first(f -> Store.same(f.userId, userId) && Store.same(f.followTeamId, team.teamId)) != null;
        return team.newBuilder().isFollow(followed).fansCount(follows(call).count(f -> Store.same(f.followTeamId, team.teamId))).build();
    }

    private static void join(Call<?> call, PBTeam team, PBUser user) {
        if (member(call, team.teamId, user.userId) != null) {
            throw Call.fail(PBAsError.TEAM_ARLEADY_IN, "已是球队成员");
        }
        addMember(call, team, user);
    }

    private static PBTeamMember addMember(Call<?> call, PBTeam team, PBUser user, PBTeamMajorRole... roles) {
        long now = System.currentTimeMillis();
        List<PBTeamMajorRole> roleList = new ArrayList<>();
        Collections.addAll(roleList, roles);
        PBTeamMember member = members(call).insert(new PBTeamMember.Builder().teamId(team.teamId).user(UserHandlers.shown(user))
                .status(PBTeamMemberStatus.TMS_IN_TEAM).teamNumber(-1).role(roleList).joinDate(now).createDate(now)
                .recentJoin(roles.length == 0).build());
        countMember(call, team.teamId, user.userId, 1);
        return member;
    }

    /** A team's memberCount and the user's teamCount change together. */
    private static void countMember(Call<?> call, int teamId, int userId, int by) {
        PBTeam team = teams(call).get(teamId);
        int count = team.memberCount == null ? 0 : team.memberCount;
        teams(call).put(team.newBuilder().memberCount(Math.max(0, count + by)).build());
        countUser(call, userId, by);
    }

    private static void countUser(Call<?> call, int userId, int by) {
        Store.Table<PBUser> users = call.store.table("user");
        PBUser user = users.get(userId);
        if (user != null) {
            int count = user.teamCount == null ? 0 : user.teamCount;
            users.put(user.newBuilder().teamCount(Math.max(0, count + by)).build());
        }
    }

    /** Takes leader, vice leader and coach away from that user; returns the team as stored. */
    private static PBTeam clearRoles(Call<?> call, PBTeam team, int userId) {
        PBTeam.Builder changed = team.newBuilder();
        if (team.leader != null && Store.same(team.leader.userId, userId)) {
            changed.leader(null);
        }
        if (team.viceLeader != null && Store.same(team.viceLeader.userId, userId)) {
            changed.viceLeader(null);
        }
        if (team.coach != null && Store.same(team.coach.userId, userId)) {
            changed.coach(null);
        }
        PBTeamMember member = member(call, team.teamId, userId);
        if (member != null) {
            List<PBTeamMajorRole> roles = new ArrayList<>(member.role);
            roles.retainAll(Collections.singletonList(PBTeamMajorRole.TEAM_CREATOR));
            members(call).put(member.newBuilder().role(roles).build());
        }
        return teams(call).put(changed.build());
    }

    private static boolean isIncome(PBTeamFinance finance) {
        return finance.type != null && finance.type.getValue() <= 3;
    }

    private static List<PBMatch> matchesOf(Call<?> call, Integer teamId) {
        return MatchHandlers.matches(call).list(m -> (m.homeTeam != null && Store.same(m.homeTeam.teamId, teamId))
                || (m.awayTeam != null && Store.same(m.awayTeam.teamId, teamId)));
    }

    /** The match with the user's sign-up for that team (MatchHandlers keeps them), or an empty one. */
    private static PBMatch withSignUp(Call<?> call, PBMatch match, Integer teamId, Integer userId) {
        PBTeamMember member = member(call, teamId, userId);
        PBUserMatch sign = member == null ? null : call.store.define("userMatch", PBUserMatch.class, "userMatchId")
                .first(u -> u.match != null && Store.same(u.match.matchId, match.matchId) && u.teamMember != null
                        && Store.same(u.teamMember.memberId, member.memberId));
        return match.newBuilder().userMatch(sign != null ? sign.newBuilder().match(null).build()
                : new PBUserMatch.Builder().teamMember(member != null ? member : new PBTeamMember.Builder().teamId(teamId).build()).build()).build();
    }

    private static PBActivity activity(Call<?> call, Integer id) {
        PBActivity activity = id == null ? null : activities(call).get(id);
        if (activity == null) {
            throw Call.fail(PBError.OBJECT_NOT_FOUND, "活动不存在");
        }
        return activity;
    }

    private static PBActivityUserApplyReq signUp(Call<?> call, int activityId, Integer userId) {
        return userId == null ? null : signUps(call).first(s -> Store.same(s.activityId, activityId) && Store.same(s.userId, userId));
    }

    /** The activity's creator and the team's creator, leader, vice leader and coach manage it. */
    private static boolean canManage(Call<?> call, PBActivity activity, Integer userId) {
        if (userId == null) {
            return false;
        }
        if (Store.same(activity.userId, userId)) {
            return true;
        }
        PBTeamMember member = member(call, activity.team.teamId, userId);
        return member != null && !member.role.isEmpty() && !member.role.equals(Collections.singletonList(PBTeamMajorRole.TEAM_MEMBER));
    }

    /** The activity with that user's sign-up status and whether they may change it. */
    private static PBActivity activityFor(Call<?> call, PBActivity activity, Integer userId) {
        PBActivityUserApplyReq sign = signUp(call, activity.activityId, userId);
        return activity.newBuilder().team(teams(call).get(activity.team.teamId))
                .status(sign == null ? PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM : sign.applyType)
                .canUpdate(canManage(call, activity, userId)).build();
    }
}
