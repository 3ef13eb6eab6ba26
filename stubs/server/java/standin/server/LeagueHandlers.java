/*
 * Registers a handler on the Registry for each league-related message type; each handler reads its
 * request from call.req, reads or writes rows in the shared store, and returns a response message
 * or null. Most changes to an existing league, its referees, bails or application reviews go
 * through requireManager, which accepts the league's creator or a listed manager, while a team's
 * own applications go through requireTeamOf. Handlers that list matches share matches and
 * schedules, so they order matches by round and then round index. A schedule proposed by
 * LEAGUE_AUTO_MAKE_SCHEDULE is only stored when a LEAGUE_UPDATE_SCHEDULE request carries it; that
 * handler first deletes the league's matches of the same round type and then inserts the new ones.
 * topicPage serves a topic as an escaped HTML page, apart from the message handlers.
 */
package standin.server;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.league.PBBailStatus;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBGetLeagueDetailReq;
import com.braviro.as.protos.league.PBGetLeagueDetailRsp;
import com.braviro.as.protos.league.PBGetUserLeagueListReq;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueAutoMakeScheduleReq;
import com.braviro.as.protos.league.PBLeagueDeductBailReq;
import com.braviro.as.protos.league.PBLeagueGetHotListReq;
import com.braviro.as.protos.league.PBLeagueGetJudgeArrangeMatchList;
import com.braviro.as.protos.league.PBLeagueGetListByYearReq;
import com.braviro.as.protos.league.PBLeagueGetListReq;
import com.braviro.as.protos.league.PBLeagueHotType;
import com.braviro.as.protos.league.PBLeagueInviteTeamReq;
import com.braviro.as.protos.league.PBLeagueLineupAddType;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.as.protos.league.PBLeagueListMatchResultReq;
import com.braviro.as.protos.league.PBLeagueManageZoneReq;
import com.braviro.as.protos.league.PBLeagueMatchRound;
import com.braviro.as.protos.league.PBLeagueMatchRoundRsp;
import com.braviro.as.protos.league.PBLeagueReturnBailReq;
import com.braviro.as.protos.league.PBLeagueRoundInfo;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueRoundsInfo;
import com.braviro.as.protos.league.PBLeagueRoundsInfoReq;
import com.braviro.as.protos.league.PBLeagueSearchReq;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.as.protos.league.PBLeagueTeam;
import com.braviro.as.protos.league.PBLeagueTeamGetBailListReq;
import com.braviro.as.protos.league.PBLeagueTeamGetListByRoundTypeReq;
import com.braviro.as.protos.league.PBLeagueTeamGetListReq;
import com.braviro.as.protos.league.PBLeagueTeamList;
import com.braviro.as.protos.league.PBLeagueTeamUpdateGroupReq;
import com.braviro.as.protos.league.PBLeagueType;
import com.braviro.as.protos.league.PBLeagueUpdateScheduleSetting;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyGetListReq;
import com.braviro.as.protos.league.PBTeamLeagueApplyList;
import com.braviro.as.protos.league.PBTeamLeagueApplySituation;
import com.braviro.as.protos.league.PBTeamLeagueApplyStatus;
import com.braviro.as.protos.league.PBTeamLeagueApplyType;
import com.braviro.as.protos.league.PBGetLeagueScheduleReq;
import com.braviro.as.protos.match.PBJudge;
import com.braviro.as.protos.match.PBJudgeAddReq;
import com.braviro.as.protos.match.PBJudgeDeleteReq;
import com.braviro.as.protos.match.PBJudgeList;
import com.braviro.as.protos.match.PBJudgeType;
import com.braviro.as.protos.match.PBJudgeSetMatchReq;
import com.braviro.as.protos.match.PBLeafLeague;
import com.braviro.as.protos.match.PBLeafLeagueShowType;
import com.braviro.as.protos.match.PBLeagueJudgeAutoArrangeDoneReq;
import com.braviro.as.protos.match.PBLeagueRootDetailReq;
import com.braviro.as.protos.match.PBLeagueRootDetailRsp;
import com.braviro.as.protos.match.PBLeagueSchedule;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.as.protos.match.PBLeagueUpdateScheduleReq;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchGetListByLeagueReq;
import com.braviro.as.protos.match.PBMatchGetListByLeagueRsp;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.match.PBMatchStatus;
import com.braviro.as.protos.order.PBPayRsp;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBLeagueTeamInviteStatus;
import com.braviro.as.protos.team.PBTeamInviteSearchReq;
import com.braviro.as.protos.team.PBTeamLeagueGetExtraApplyListReq;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.topic.PBGetLeagueCommentListReq;
import com.braviro.as.protos.topic.PBLeagueComment;
import com.braviro.as.protos.topic.PBLeagueCommentList;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserGetByMobileReq;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBIntValue;
import com.braviro.framework.protos.PBPagePara;
import com.braviro.framework.protos.PBPaymentResult;
import com.braviro.framework.protos.location.PBLocation;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in (stubs/server): leagues. Leagues (and their zones, leagues whose
 * metaLeagueId names the root) live in the table "league", team applications in "teamLeagueApply",
 * the teams a league admitted in "leagueTeam", scheduled matches in "match", round names in
 * "leagueRound", referees in "judge", league topics and their comments in "leagueTopic" and
 * "leagueComment". There is no payment service: a pay request makes an order and its WeChat
 * parameters, and the order stays unpaid.
 */
public final class LeagueHandlers {

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private LeagueHandlers() {
    }

    public static void register(Registry r) {
        registerLists(r);
        registerCreate(r);
        registerApplies(r);
        registerSchedule(r);
        registerJudges(r);
        registerTopics(r);
    }

    private static void registerLists(Registry r) {
        r.on(PBAsMessageType.LEAGUE_GET_LIST, PBLeagueGetListReq.ADAPTER, call ->
                leagues(call, l -> l.metaLeagueId == null && inLocation(l, call.req.locationId), call.req.page));

        r.on(PBAsMessageType.LEAGUE_GET_LIST_BY_USER, PBGetUserLeagueListReq.ADAPTER, call -> leagues(call, l ->
                isManager(l, call.req.userId)
                        && (call.req.status == null || call.req.status == PBLeagueStatus.LEAGUE_ALL_STATUS || call.req.status == l.status)
                        && (call.req.name == null || l.name != null && l.name.contains(call.req.name)), call.req.page));

        r.on(PBAsMessageType.LEAGUE_GET_LIST_BY_YEAR, PBLeagueGetListByYearReq.ADAPTER, call -> leagues(call, l ->
                l.metaLeagueId == null && l.startDate != null && Store.same(year(l.startDate), call.req.year)
                        && (call.req.locationId == null || call.req.locationId == 0 || inLocation(l, call.req.locationId)), call.req.para));

        r.on(PBAsMessageType.LEAGUE_GET_HOT_LIST, PBLeagueGetHotListReq.ADAPTER, call ->
                leagues(call, l -> l.hot == PBLeagueHotType.LEAGUE_HOT, call.req.para));

        r.on(PBAsMessageType.LEAGUE_SEARCH, PBLeagueSearchReq.ADAPTER, call -> leagues(call, l ->
                call.req.searchValue != null && l.name != null && l.name.contains(call.req.searchValue.trim()), call.req.para));

        r.on(PBAsMessageType.LEAGUE_ROOT_DETAIL, PBLeagueRootDetailReq.ADAPTER, call -> {
            PBLeague root = call.find("league", call.req.leagueId);
            List<PBLeafLeague> leafs = new ArrayList<>();
            for (PBLeague zone : zones(call, root.leagueId)) {
                PBLeafLeague.Builder leaf = new PBLeafLeague.Builder().league(zone);
                if (zone.status == PBLeagueStatus.LEAGUE_APPLYING || zone.status == PBLeagueStatus.LEAGUE_REVIEWING) {
                    leaf.type(PBLeafLeagueShowType.LEAF_LEAGUE_TEAMS).applyTeams(new PBLeagueTeamList.Builder().teams(leagueTeams(call, zone.leagueId, null)).build());
                } else if (zone.status == PBLeagueStatus.LEAGUE_ON_GOING) {
                    leaf.type(PBLeafLeagueShowType.LEAF_LEAGUE_SCORE_BOARD).scores(new PBLeagueTeamList.Builder().teams(leagueTeams(call, zone.leagueId, null)).build());
                } else {
                    leaf.type(PBLeafLeagueShowType.LEAF_LEAGUE_SCHEDULE).shedules(new PBLeagueSchedule.Builder()
                            .matches(matches(call, zone.leagueId, null)).build());
                }
                leafs.add(leaf.build());
            }
            return new PBLeagueRootDetailRsp.Builder().root(root).leafs(leafs)
                    .isRootManager(isManager(root, call.req.userId)).build();
        });

        r.on(PBAsMessageType.LEAGUE_MANAGE_ZONE_LIST, PBLeagueManageZoneReq.ADAPTER, call ->
                new PBLeagueList.Builder().leagues(zones(call, call.req.leagueId)).build());

        r.on(PBAsMessageType.LEAGUE_GET_DETAIL, PBGetLeagueDetailReq.ADAPTER, call -> {
            PBLeague stored = call.find("league", call.req.leagueId);
            List<PBTeamLeagueApply> applies = applies(call, a -> Store.same(a.leagueId, stored.leagueId));
            PBLeague league = stored.newBuilder()
                    .teamCount(count(applies, a -> a.status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_APPROVE))
                    .toApplyReview(count(applies, a -> a.status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REVIEWING) > 0)
                    .build();
            PBGetLeagueDetailRsp.Builder detail = new PBGetLeagueDetailRsp.Builder().league(league)
                    .isManager(isManager(league, call.req.userId)).isApplied(false)
                    .situation(PBTeamLeagueApplySituation.LEAGUE_NOT_APPLIED);
            PBTeamLeagueApply apply = firstOf(applies, a -> isTeamOf(call, a.teamId, call.req.userId));
            if (apply != null) {
                detail.isApplied(true).applyStatus(apply.status).situation(situation(league, apply));
            }
            return detail.build();
        });

        r.on(PBAsMessageType.USER_GET_BY_MOBILE, PBUserGetByMobileReq.ADAPTER, call -> {
            PBUser user = call.store.<PBUser>table("user").first(u -> u.mobile != null && u.mobile.equals(call.req.mobile));
            if (user == null) {
                throw Call.fail(PBError.OBJECT_NOT_FOUND, "该手机号未注册");
            }
            return UserHandlers.shown(user);
        });
    }

    private static void registerCreate(Registry r) {
        r.on(PBAsMessageType.LEAGUE_APPLY_ADD, PBLeague.ADAPTER, call -> {
            insertLeague(call, call.req.newBuilder().metaLeagueId(null).build());
            return null;
        });

        r.on(PBAsMessageType.LEAGUE_MANAGE_ADD_ZONE_BY_APP, PBLeague.ADAPTER, call -> {
            PBLeague root = call.find("league", call.req.metaLeagueId);
            requireManager(call, root);
            insertLeague(call, call.req.newBuilder().type(PBLeagueType.NORMAL_LEAGUE).build());
            call.store.<PBLeague>table("league").put(root.newBuilder().zoneNumber(zones(call, root.leagueId).size()).build());
            return null;
        });

        r.on(PBAsMessageType.LEAGUE_MANAGE_UPDATE_ZONE_BY_APP, PBLeague.ADAPTER, call -> {
            requireManager(call, call.find("league", call.req.leagueId));
            call.store.<PBLeague>table("league").update(call.req.newBuilder()
                    .location(location(call, call.req.location)).modifyDate(System.currentTimeMillis()).build());
            return null;
        });
    }

    private static void registerApplies(Registry r) {
        r.on(PBAsMessageType.TEAM_LEAGUE_APPLY_GET_LIST, PBTeamLeagueApplyGetListReq.ADAPTER, call -> applyList(call));
        r.on(PBAsMessageType.TEAM_LEAGUE_APPLY_GET_LIST_NEW, PBTeamLeagueApplyGetListReq.ADAPTER, call -> applyList(call));

        r.on(PBAsMessageType.TEAM_LEAGUE_APPLY_GET_BY_ID, PBIntValue.ADAPTER, call -> call.find("teamLeagueApply", call.req.value));

        r.on(PBAsMessageType.GET_LOGIN_USER_LEAGUE_TEAM_APPLY, PBIntValue.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBTeamLeagueApply apply = firstOf(applies(call, a -> Store.same(a.leagueId, call.req.value)),
                    a -> isTeamOf(call, a.teamId, user.userId));
            if (apply == null) {
                throw Call.fail(PBError.OBJECT_NOT_FOUND, "没有报名");
            }
            return apply;
        });

        r.on(PBAsMessageType.TEAM_LEAGUE_GET_EXTRA_APPLY_LIST, PBTeamLeagueGetExtraApplyListReq.ADAPTER, call -> {
            PBTeamLeagueApply apply = firstOf(applies(call, a -> Store.same(a.leagueId, call.req.leagueId)),
                    a -> Store.same(a.teamId, call.req.teamId) && a.status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_APPROVE);
            if (apply == null) {
                throw Call.fail(PBError.OBJECT_NOT_FOUND, "球队未报名该赛事");
            }
            return apply;
        });

        r.on(PBAsMessageType.TEAM_LEAGUE_APPLY_ADD, PBTeamLeagueApply.ADAPTER, call -> {
            saveApply(call, call.req);
            return null;
        });

        r.on(PBAsMessageType.LEAGUE_TEAM_APPLY_UPDATE, PBTeamLeagueApply.ADAPTER, call -> {
            PBTeamLeagueApply apply = call.find("teamLeagueApply", call.req.leagueApplyId);
            requireTeamOf(call, apply.teamId);
            applyTable(call).put(apply.newBuilder().players(call.req.players).contactInfo(call.req.contactInfo)
                    .status(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REVIEWING).build());
            return null;
        });

        r.on(PBAsMessageType.LEAGUE_TEAM_APPLY_WITH_PAY, PBTeamLeagueApply.ADAPTER, call -> payOrder(call, saveApply(call, call.req)));

        r.on(PBAsMessageType.LEAGUE_TEAM_APPLY_PAY, PBTeamLeagueApply.ADAPTER, call -> {
            PBTeamLeagueApply apply = call.find("teamLeagueApply", call.req.leagueApplyId);
            requireTeamOf(call, apply.teamId);
            return payOrder(call, apply.newBuilder().paymentChannel(call.req.paymentChannel).build());
        });

        r.on(PBAsMessageType.TEAM_LEAGUE_APPLY_REVIEW, PBTeamLeagueApply.ADAPTER, call -> {
            PBTeamLeagueApply apply = call.find("teamLeagueApply", call.req.leagueApplyId);
            PBLeague league = call.find("league", apply.leagueId);
            PBUser user = requireManager(call, league);
            apply = applyTable(call).put(apply.newBuilder().status(call.req.status).reviewComments(call.req.reviewComments)
                    .reviewUserId(user.userId).reviewDate(System.currentTimeMillis()).build());
            if (apply.status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_APPROVE) {
                Store.Table<PBLeagueTeam> teams = leagueTeamTable(call);
                PBTeamLeagueApply approved = apply;
                if (teams.first(t -> Store.same(t.leagueId, approved.leagueId) && Store.same(t.teamId, approved.teamId)) == null) {
                    teams.insert(new PBLeagueTeam.Builder().leagueId(apply.leagueId).teamId(apply.teamId).team(apply.team)
                            .teamIndex(leagueTeams(call, apply.leagueId, null).size()).groupIndex(0)
                            .winCount(0).drawCount(0).loseCount(0).goalCount(0).fumbleCount(0).score(0).matchCount(0)
                            .createDate(System.currentTimeMillis()).build());
                }
            }
            return null;
        });

        r.on(PBAsMessageType.TEAM_INVITE_SEARCH, PBTeamInviteSearchReq.ADAPTER, call -> {
            String name = call.req.teamName == null ? "" : call.req.teamName.trim();
            Store.Table<PBLeagueInviteTeamReq> invites = call.store.define("leagueInvite", PBLeagueInviteTeamReq.class, null);
            List<PBTeam> teams = new ArrayList<>();
            for (PBTeam team : call.store.<PBTeam>table("team").list(t -> t.name != null && t.name.contains(name))) {
                PBTeamLeagueApply apply = firstOf(applies(call, a -> Store.same(a.leagueId, call.req.leagueId)),
                        a -> Store.same(a.teamId, team.teamId));
                boolean invited = invites.first(i -> Store.same(i.leagueId, call.req.leagueId) && Store.same(i.teamId, team.teamId)) != null;
                teams.add(team.newBuilder().inviteStatus(apply == null ? invited ? PBLeagueTeamInviteStatus.LTIT_INVITED
                        : PBLeagueTeamInviteStatus.LTIT_TO_BE_INVITE : apply.status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_APPROVE
                        ? PBLeagueTeamInviteStatus.LTIT_PARTICIPATED : PBLeagueTeamInviteStatus.LTIT_APPLIED).build());
            }
            return new PBTeamList.Builder().teams(Call.page(teams, call.req.page)).build();
        });

        r.on(PBAsMessageType.LEAGUE_INVITE_TEAM, PBLeagueInviteTeamReq.ADAPTER, call -> {
            requireManager(call, call.find("league", call.req.leagueId));
            call.find("team", call.req.teamId);
            call.store.define("leagueInvite", PBLeagueInviteTeamReq.class, null).insert(call.req);
            call.server.log("league %d invites team %d", call.req.leagueId, call.req.teamId);
            return null;
        });

        r.on(PBAsMessageType.LEAGUE_TEAM_GET_BAIL_LIST, PBLeagueTeamGetBailListReq.ADAPTER, call -> {
            requireManager(call, call.find("league", call.req.leagueId));
            return new PBTeamLeagueApplyList.Builder().apply(applies(call, a -> Store.same(a.leagueId, call.req.leagueId)
                    && a.status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_APPROVE
                    && a.bailAmount != null && a.bailAmount > 0)).build();
        });

        r.on(PBAsMessageType.LEAGUE_RETURN_BAIL, PBLeagueReturnBailReq.ADAPTER, call -> {
            settleBail(call, call.req.leagueApplyId, PBBailStatus.BRS_RETURNED);
            return null;
        });
        r.on(PBAsMessageType.LEAGUE_DEDUCT_BAIL, PBLeagueDeductBailReq.ADAPTER, call -> {
            settleBail(call, call.req.leagueApplyId, PBBailStatus.BRS_DEDUCTED);
            return null;
        });
    }

    private static void registerSchedule(Registry r) {
        r.on(PBAsMessageType.LEAGUE_TEAM_GET_LIST, PBLeagueTeamGetListReq.ADAPTER, call -> {
            PBLeague league = call.find("league", call.req.leagueId);
            List<PBLeagueTeam> teams = leagueTeams(call, league.leagueId, null);
            if (Boolean.TRUE.equals(call.req.groupTeamIndexSort)) {
                teams.sort(Comparator.comparing((PBLeagueTeam t) -> t.groupIndex == null ? 0 : t.groupIndex)
                        .thenComparing(t -> t.teamIndex == null ? 0 : t.teamIndex));
            }
            return new PBLeagueTeamList.Builder().teams(Call.page(teams, call.req.page)).ruleType(league.ruleType).build();
        });

        r.on(PBAsMessageType.LEAGUE_TEAM_GET_LIST_BY_ROUND_TYPE, PBLeagueTeamGetListByRoundTypeReq.ADAPTER, call -> {
            PBLeague league = call.find("league", call.req.leagueId);
            return new PBLeagueTeamList.Builder().ruleType(league.ruleType).teams(leagueTeams(call, league.leagueId,
                    t -> call.req.roundType == PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE || !Boolean.TRUE.equals(t.isKnockedOut)))
                    .build();
        });

        r.on(PBAsMessageType.LEAGUE_TEAM_UPDATE_GROUP, PBLeagueTeamUpdateGroupReq.ADAPTER, call -> {
            PBLeague league = call.find("league", call.req.leagueId);
            requireManager(call, league);
            Store.Table<PBLeagueTeam> table = leagueTeamTable(call);
            for (PBLeagueTeam team : call.req.teams) {
                PBLeagueTeam stored = table.first(t -> Store.same(t.leagueId, league.leagueId) && Store.same(t.teamId, team.teamId));
                if (stored != null) {
                    table.put(stored.newBuilder().groupIndex(team.groupIndex).seedType(team.seedType).teamIndex(team.teamIndex).build());
                }
            }
            call.store.<PBLeague>table("league").put(league.newBuilder().groupCount(call.req.groupCount)
                    .advanceCount(call.req.advanceCount).build());
            return null;
        });

        r.on(PBAsMessageType.LEAGUE_TEAM_AUTO_GROUP, PBLeagueTeamUpdateGroupReq.ADAPTER, call -> {
            PBLeague league = call.find("league", call.req.leagueId);
            int groups = Math.max(1, call.req.groupCount == null ? 1 : call.req.groupCount);
            List<PBLeagueTeam> teams = call.req.teams.isEmpty() ? leagueTeams(call, league.leagueId, null) : new ArrayList<>(call.req.teams);
            // seeded teams first, then dealt to the groups in turn, so each group gets one seed at most
            // (groups are numbered from 1, A; 0 is no group)
            teams.sort(Comparator.comparing((PBLeagueTeam t) -> t.seedType == null ? 1 : -t.seedType.getValue()));
            List<PBLeagueTeam> grouped = new ArrayList<>();
            for (int i = 0; i < teams.size(); i++) {
                grouped.add(teams.get(i).newBuilder().groupIndex(i % groups + 1).teamIndex(i / groups).build());
            }
            return new PBLeagueTeamList.Builder().teams(grouped).ruleType(league.ruleType).build();
        });

        r.on(PBAsMessageType.LEAGUE_UPDATE_SCHEDULE_SETTING, PBLeagueUpdateScheduleSetting.ADAPTER, call -> {
            PBLeague league = call.find("league", call.req.leagueId);
            requireManager(call, league);
            PBLeague.Builder changed = league.newBuilder().optionFields(call.req.fields);
            if (call.req.matchDay != null) changed.optionMatchDay(call.req.matchDay);
            if (call.req.matchInterval != null) changed.optionMatchInterval(call.req.matchInterval);
            if (!call.req.matchTimes.isEmpty()) changed.optionMatchTimes(call.req.matchTimes);
            call.store.<PBLeague>table("league").put(changed.build());
            return null;
        });

        r.on(PBAsMessageType.LEAGUE_AUTO_MAKE_SCHEDULE, PBLeagueAutoMakeScheduleReq.ADAPTER, call -> autoMake(call, call.req));

        r.on(PBAsMessageType.LEAGUE_UPDATE_SCHEDULE, PBLeagueUpdateScheduleReq.ADAPTER, call -> {
            PBLeague league = call.find("league", call.req.leagueId);
            requireManager(call, league);
            PBLeagueRoundType type = call.req.roundType != null ? call.req.roundType
                    : call.req.list != null && call.req.list.roundType != null ? call.req.list.roundType : PBLeagueRoundType.LEAGUE_ROUND_DEFAULT;
            Store.Table<PBMatch> matchTable = call.store.table("match");
            for (PBMatch old : matches(call, league.leagueId, type)) {
                matchTable.delete(old.matchId);
            }
            if (call.req.list != null) {
                for (PBLeagueSchedule schedule : call.req.list.schedules) {
                    for (PBMatch match : schedule.matches) {
                        matchTable.insert(match.newBuilder().matchId(null).league(league).roundType(type)
                                .round(schedule.round != null ? schedule.round : match.round)
                                .matchStatus(match.matchStatus == null ? PBMatchStatus.MATCH_NOT_START : match.matchStatus)
                                .createDate(System.currentTimeMillis()).build());
                    }
                }
            }
            Store.Table<PBLeagueRoundInfo> rounds = roundTable(call);
            for (PBLeagueRoundInfo old : rounds.list(i -> Store.same(i.leagueId, league.leagueId))) {
                rounds.delete(rounds.idOf(old));
            }
            for (PBLeagueRoundInfo round : call.req.rounds) {
                rounds.insert(round.newBuilder().leagueId(league.leagueId).build());
            }
            List<PBLeagueRoundType> types = new ArrayList<>(league.roundTypes);
            if (!types.contains(type)) {
                types.add(type);
            }
            call.store.<PBLeague>table("league").put(league.newBuilder().roundTypes(types).roundType(type)
                    .latestRoundType(type).build());
            return null;
        });

        r.on(PBAsMessageType.LEAGUE_GET_LEAGUE_SCHEDULE, PBGetLeagueScheduleReq.ADAPTER, call ->
                new PBLeagueScheduleList.Builder().roundType(call.req.roundType)
                        .schedules(schedules(matches(call, call.req.leagueId, call.req.roundType))).build());

        r.on(PBAsMessageType.MATCH_GET_LIST_BY_LEAGUE, PBMatchGetListByLeagueReq.ADAPTER, call -> {
            List<PBMatchList> rounds = new ArrayList<>();
            for (PBLeagueSchedule schedule : schedules(matches(call, call.req.leagueId, call.req.roundType))) {
                rounds.add(new PBMatchList.Builder().matches(schedule.matches).build());
            }
            return new PBMatchGetListByLeagueRsp.Builder().roundList(rounds).build();
        });

        r.on(PBAsMessageType.LEAGUE_MATCH_ROUND, PBIntValue.ADAPTER, call -> {
            Map<PBLeagueRoundType, List<PBMatch>> byType = new LinkedHashMap<>();
            for (PBMatch match : matches(call, call.req.value, null)) {
                byType.computeIfAbsent(match.roundType, t -> new ArrayList<>()).add(match);
            }
            List<PBLeagueMatchRound> rounds = new ArrayList<>();
            for (Map.Entry<PBLeagueRoundType, List<PBMatch>> entry : byType.entrySet()) {
                List<Integer> numbers = new ArrayList<>();
                List<PBLeagueRoundInfo> infos = new ArrayList<>();
                for (PBLeagueSchedule schedule : schedules(entry.getValue())) {
                    numbers.add(schedule.round);
                    infos.add(roundInfo(call, call.req.value, schedule.round, schedule.matches.size()));
                }
                rounds.add(new PBLeagueMatchRound.Builder().roundType(entry.getKey()).rounds(numbers).roundInfos(infos).build());
            }
            return new PBLeagueMatchRoundRsp.Builder().roundInfo(rounds).build();
        });

        r.on(PBAsMessageType.LEAGUE_CUSTOMER_ROUND_INFO, PBLeagueRoundsInfoReq.ADAPTER, call -> {
            List<PBLeagueRoundInfo> rounds = new ArrayList<>();
            for (PBLeagueSchedule schedule : schedules(matches(call, call.req.leagueId, null))) {
                rounds.add(roundInfo(call, call.req.leagueId, schedule.round, schedule.matches.size()));
            }
            if (!Boolean.TRUE.equals(call.req.fileterNoMatch)) {
                for (PBLeagueRoundInfo stored : roundTable(call).list(i -> Store.same(i.leagueId, call.req.leagueId))) {
                    if (rounds.stream().noneMatch(i -> Store.same(i.round, stored.round))) {
                        rounds.add(stored);
                    }
                }
            }
            return new PBLeagueRoundsInfo.Builder().rounds(rounds).build();
        });
    }

    private static void registerJudges(Registry r) {
        r.on(PBAsMessageType.JUDGE_GET_BY_LEAGUE, PBIntValue.ADAPTER, call ->
                new PBJudgeList.Builder().judges(judges(call, call.req.value)).build());

        r.on(PBAsMessageType.JUDGE_ADD, PBJudgeAddReq.ADAPTER, call -> {
            PBJudge judge = call.req.judge;
            if (judge == null || judge.name == null || judge.name.trim().isEmpty()) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "请填写裁判姓名");
            }
            requireManager(call, call.find("league", judge.leagueId));
            judgeTable(call).insert(judge.newBuilder().judgeId(null).createTime(System.currentTimeMillis()).build());
            return null;
        });

        r.on(PBAsMessageType.JUDGE_DELETE, PBJudgeDeleteReq.ADAPTER, call -> {
            PBJudge judge = call.find("judge", call.req.judge == null ? null : call.req.judge.judgeId);
            requireManager(call, call.find("league", judge.leagueId));
            judgeTable(call).delete(judge.judgeId);
            return null;
        });

        r.on(PBAsMessageType.JUDGE_SET_MATCH, PBJudgeSetMatchReq.ADAPTER, call -> {
            PBMatch match = call.find("match", call.req.matchId);
            requireManager(call, call.find("league", match.league == null ? null : match.league.leagueId));
            call.store.<PBMatch>table("match").put(match.newBuilder().judges(new PBJudgeList(call.req.judges)).build());
            return null;
        });

        r.on(PBAsMessageType.LEAGUE_GET_JUDGE_ARRANGE_MATCH_LIST, PBLeagueGetJudgeArrangeMatchList.ADAPTER, call -> {
            // each match to play without referees gets the league's referees in turn, one a role
            // (main, first and second assistant, fourth official) while they last
            List<PBJudge> pool = judges(call, call.req.leagueId);
            PBJudgeType[] roles = {PBJudgeType.MAIN_JUDGE, PBJudgeType.FIRST_ASSISTANT, PBJudgeType.SECOND_ASSISTANT, PBJudgeType.FOURTH_OFFICER};
            List<PBMatch> arranged = new ArrayList<>();
            int turn = 0;
            for (PBMatch match : matches(call, call.req.leagueId, null)) {
                if (match.matchStatus == PBMatchStatus.MATCH_FINISH) {
                    continue;
                }
                if ((match.judges == null || match.judges.judges.isEmpty()) && !pool.isEmpty()) {
                    List<PBJudge> picked = new ArrayList<>();
                    for (int role = 0; role < Math.min(roles.length, pool.size()); role++) {
                        picked.add(pool.get((turn + role) % pool.size()).newBuilder().judgeType(roles[role]).build());
                    }
                    match = match.newBuilder().judges(new PBJudgeList(picked)).build();
                    turn++;
                }
                arranged.add(match);
            }
            return new PBMatchList.Builder().matches(arranged).build();
        });

        r.on(PBAsMessageType.LEAGUE_JUDGE_AUTO_ARRANGE_DONE, PBLeagueJudgeAutoArrangeDoneReq.ADAPTER, call -> {
            requireManager(call, call.find("league", call.req.leagueId));
            Store.Table<PBMatch> table = call.store.table("match");
            for (PBMatch match : call.req.matches) {
                PBMatch stored = table.get(match.matchId == null ? 0 : match.matchId);
                if (stored != null) {
                    table.put(stored.newBuilder().judges(match.judges).build());
                }
            }
            return null;
        });

        r.on(PBAsMessageType.LEAGUE_LIST_MATCH_RESULT, PBLeagueListMatchResultReq.ADAPTER, call -> {
            List<PBMatch> finished = new ArrayList<>();
            for (PBMatch match : matches(call, call.req.leagueId, null)) {
                if (match.matchStatus == PBMatchStatus.MATCH_FINISH) {
                    finished.add(match);
                }
            }
            return new PBMatchList.Builder().matches(Call.page(finished, call.req.para)).build();
        });
    }

    private static void registerTopics(Registry r) {
        r.on(PBAsMessageType.LEAGUE_TOPIC_GET_BY_ID, PBLeagueTopic.ADAPTER, call -> {
            PBLeagueTopic topic = topicTable(call).get(call.req.topicId == null ? 0 : call.req.topicId);
            if (topic == null) {
                throw Call.fail(PBError.OBJECT_NOT_FOUND, "话题不存在");
            }
            return topicTable(call).put(topic.newBuilder().viewCount((topic.viewCount == null ? 0 : topic.viewCount) + 1).build());
        });

        r.on(PBAsMessageType.LEAGUE_COMMENT_LIST, PBGetLeagueCommentListReq.ADAPTER, call -> {
            List<PBLeagueComment> comments = commentTable(call).list(c -> c.topic != null && Store.same(c.topic.topicId, call.req.topicId));
            comments.sort(Comparator.comparing((PBLeagueComment c) -> c.createDate).reversed());
            return new PBLeagueCommentList.Builder().comments(Call.page(comments, call.req.pagePara)).build();
        });

        r.on(PBAsMessageType.LEAGUE_COMMENT_ADD, PBLeagueComment.ADAPTER, call -> {
            PBUser user = call.requireUser();
            if (call.req.content == null || call.req.content.trim().isEmpty()) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "请输入评论内容");
            }
            PBLeagueTopic topic = topicTable(call).get(call.req.topic == null || call.req.topic.topicId == null ? 0 : call.req.topic.topicId);
            if (topic == null) {
                throw Call.fail(PBError.OBJECT_NOT_FOUND, "话题不存在");
            }
            int count = topic.commentCount == null ? 0 : topic.commentCount;
            topicTable(call).put(topic.newBuilder().commentCount(count + 1).build());
            long now = System.currentTimeMillis();
            return commentTable(call).insert(call.req.newBuilder().commentId(null).creator(UserHandlers.shown(user))
                    .topic(new PBLeagueTopic.Builder().topicId(topic.topicId).build()).league(topic.league)
                    .floorNumber(commentTable(call).count(c -> c.topic != null && Store.same(c.topic.topicId, topic.topicId)) + 1)
                    .likeCount(0).createDate(now).modifyDate(now).build());
        });
    }

    // ---------------------------------------------------------------- leagues

    private static PBLeagueList leagues(Call<?> call, Predicate<PBLeague> where, PBPagePara page) {
        List<PBLeague> found = call.store.<PBLeague>table("league").list(where);
        found.sort(Comparator.comparing((PBLeague l) -> l.createDate == null ? 0L : l.createDate).reversed());
        return new PBLeagueList.Builder().leagues(Call.page(found, page)).build();
    }

    private static List<PBLeague> zones(Call<?> call, Integer rootId) {
        return call.store.<PBLeague>table("league").list(l -> l.metaLeagueId != null && Store.same(l.metaLeagueId, rootId));
    }

    private static boolean inLocation(PBLeague league, Integer locationId) {
        PBLocation l = league.location;
        return l != null && locationId != null && (Store.same(l.locationId, locationId) || Store.same(l.cityId, locationId)
                || Store.same(l.provinceId, locationId) || Store.same(l.districtId, locationId));
    }

    private static int year(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).getYear();
    }

    static boolean isManager(PBLeague league, Integer userId) {
        if (userId == null || userId == 0) {
            return false;
        }
        if (Store.same(league.createUserId, userId)) {
            return true;
        }
        for (PBUser manager : league.managers) {
            if (Store.same(manager.userId, userId)) {
                return true;
            }
        }
        return false;
    }

    private static PBUser requireManager(Call<?> call, PBLeague league) {
        PBUser user = call.requireUser();
        if (!isManager(league, user.userId)) {
            throw Call.fail(PBError.OPERATION_NOT_SUPPORT, "没有权限");
        }
        return user;
    }

    /** The stored location of the league's location id, with its names and parent ids. */
    private static PBLocation location(Call<?> call, PBLocation location) {
        PBLocation stored = location == null || location.locationId == null ? null
                : call.store.<PBLocation>table("location").get(location.locationId);
        return stored != null ? stored : location;
    }

    private static void insertLeague(Call<?> call, PBLeague league) {
        PBUser user = call.requireUser();
        if (league.name == null || league.name.trim().isEmpty()) {
            throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "请填写赛事名称");
        }
        long now = System.currentTimeMillis();
        call.store.<PBLeague>table("league").insert(league.newBuilder().leagueId(null).createUserId(user.userId)
                .createUser(UserHandlers.shown(user)).location(location(call, league.location))
                .status(PBLeagueStatus.LEAGUE_APPLYING).teamCount(0).zoneNumber(0).hot(PBLeagueHotType.LEAGUE_NOT_HOT)
                .createDate(now).modifyDate(now).build());
    }

    // ---------------------------------------------------------------- applies

    private static Store.Table<PBTeamLeagueApply> applyTable(Call<?> call) {
        return call.store.define("teamLeagueApply", PBTeamLeagueApply.class, "leagueApplyId");
    }

    private static List<PBTeamLeagueApply> applies(Call<?> call, Predicate<PBTeamLeagueApply> where) {
        return applyTable(call).list(where);
    }

    private static PBTeamLeagueApplyList applyList(Call<PBTeamLeagueApplyGetListReq> call) {
        List<PBTeamLeagueApply> found = applies(call, a -> Store.same(a.leagueId, call.req.leagueId)
                && (Boolean.TRUE.equals(call.req.includeReject) || a.status != PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REJECT));
        return new PBTeamLeagueApplyList.Builder().apply(Call.page(found, call.req.page)).build();
    }

    /** A user's team is one they created or lead. */
    private static boolean isTeamOf(Call<?> call, Integer teamId, Integer userId) {
        PBTeam team = teamId == null ? null : call.store.<PBTeam>table("team").get(teamId);
        return team != null && userId != null && userId != 0 && (team.createUser != null && Store.same(team.createUser.userId, userId)
                || team.leader != null && Store.same(team.leader.userId, userId));
    }

    private static void requireTeamOf(Call<?> call, Integer teamId) {
        if (!isTeamOf(call, teamId, call.requireUser().userId)) {
            throw Call.fail(PBError.OPERATION_NOT_SUPPORT, "只有球队创建者可以报名");
        }
    }

    /** A new application waits for review; a second one of the same team adds players to the first. */
    private static PBTeamLeagueApply saveApply(Call<?> call, PBTeamLeagueApply apply) {
        PBLeague league = call.find("league", apply.leagueId);
        PBTeam team = call.find("team", apply.teamId);
        requireTeamOf(call, team.teamId);
        if (league.status != PBLeagueStatus.LEAGUE_APPLYING) {
            throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "赛事不在报名期");
        }
        PBTeamLeagueApply.Builder saved = apply.newBuilder().team(team).league(null)
                .status(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REVIEWING).createDate(System.currentTimeMillis())
                .type(apply.type == null ? PBTeamLeagueApplyType.TEAM_LEAGUE_JOIN_APPLY : apply.type);
        PBTeamLeagueApply earlier = firstOf(applies(call, a -> Store.same(a.leagueId, league.leagueId)),
                a -> Store.same(a.teamId, team.teamId));
        if (earlier != null) {
            return applyTable(call).put(saved.leagueApplyId(earlier.leagueApplyId).build());
        }
        return applyTable(call).insert(saved.leagueApplyId(null).paymentResult(PBPaymentResult.PAY_TO_BE_PAID).build());
    }

    /** An order for the application's fee and deposit, with the parameters the WeChat app takes. */
    private static PBPayRsp payOrder(Call<?> call, PBTeamLeagueApply apply) {
        long orderId = call.store.define("order", PBPayRsp.class, "orderId").insert(new PBPayRsp.Builder().build()).orderId;
        applyTable(call).put(apply.newBuilder().orderId(orderId).paymentResult(PBPaymentResult.PAY_TO_BE_PAID).build());
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String params = "appid=wxstandin&partnerid=1000000001&prepayid=wx" + orderId + "&package=Sign=WXPay&noncestr=" + nonce
                + "&timestamp=" + System.currentTimeMillis() / 1000 + "&sign=" + Integer.toHexString((orderId + nonce).hashCode());
        return new PBPayRsp.Builder().orderId(orderId).paymentParams(params).build();
    }

    private static PBTeamLeagueApplySituation situation(PBLeague league, PBTeamLeagueApply apply) {
        if (apply.status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REVIEWING) {
            return apply.type == PBTeamLeagueApplyType.TEAM_LEAGUE_ADD_APPLY
                    ? PBTeamLeagueApplySituation.LEAGUE_ADD_REVIEWING : PBTeamLeagueApplySituation.LEAGUE_APPLIED_REVIEWING;
        }
        if (apply.status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REJECT) {
            return PBTeamLeagueApplySituation.LEAGUE_NOT_APPLIED;
        }
        float due = (apply.feeAmount == null ? 0 : apply.feeAmount) + (apply.bailAmount == null ? 0 : apply.bailAmount);
        if (due > 0 && apply.paymentResult != PBPaymentResult.PAY_SUC) {
            return PBTeamLeagueApplySituation.TLAS_TO_BE_PAID;
        }
        return league.ruleInfo != null && league.ruleInfo.lineupAdd == PBLeagueLineupAddType.LEAGUE_ALLOW_LINEUP_ADD
                ? PBTeamLeagueApplySituation.LEAGUE_APPLIED_CAN_ADD : PBTeamLeagueApplySituation.LEAGUE_NO_APPLY_ADD;
    }

    private static void settleBail(Call<?> call, Integer applyId, PBBailStatus status) {
        PBTeamLeagueApply apply = call.find("teamLeagueApply", applyId);
        requireManager(call, call.find("league", apply.leagueId));
        if (apply.bailStatus == PBBailStatus.BRS_RETURNED || apply.bailStatus == PBBailStatus.BRS_DEDUCTED) {
            throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "保证金已处理");
        }
        applyTable(call).put(apply.newBuilder().bailStatus(status).build());
    }

    // ---------------------------------------------------------------- teams and schedule

    private static Store.Table<PBLeagueTeam> leagueTeamTable(Call<?> call) {
        return call.store.define("leagueTeam", PBLeagueTeam.class, "leagueTeamId");
    }

    private static List<PBLeagueTeam> leagueTeams(Call<?> call, Integer leagueId, Predicate<PBLeagueTeam> also) {
        return leagueTeamTable(call).list(t -> Store.same(t.leagueId, leagueId) && (also == null || also.test(t)));
    }

    private static Store.Table<PBLeagueRoundInfo> roundTable(Call<?> call) {
        return call.store.define("leagueRound", PBLeagueRoundInfo.class, null);
    }

    /** The league's matches (of one round type when type is given), by round and then in order. */
    private static List<PBMatch> matches(Call<?> call, Integer leagueId, PBLeagueRoundType type) {
        List<PBMatch> found = call.store.<PBMatch>table("match").list(m -> m.league != null && Store.same(m.league.leagueId, leagueId)
                && (type == null || type == m.roundType));
        found.sort(Comparator.comparing((PBMatch m) -> m.round == null ? 0 : m.round)
                .thenComparing(m -> m.roundIndex == null ? 0 : m.roundIndex));
        return found;
    }

    /** Matches grouped by round, in round order. */
    private static List<PBLeagueSchedule> schedules(List<PBMatch> matches) {
        Map<Integer, List<PBMatch>> byRound = new TreeMap<>();
        for (PBMatch match : matches) {
            byRound.computeIfAbsent(match.round == null ? 0 : match.round, n -> new ArrayList<>()).add(match);
        }
        List<PBLeagueSchedule> schedules = new ArrayList<>();
        for (Map.Entry<Integer, List<PBMatch>> entry : byRound.entrySet()) {
            schedules.add(new PBLeagueSchedule.Builder().round(entry.getKey()).matches(entry.getValue()).build());
        }
        return schedules;
    }

    private static PBLeagueRoundInfo roundInfo(Call<?> call, Integer leagueId, Integer round, int matchCount) {
        PBLeagueRoundInfo stored = roundTable(call).first(i -> Store.same(i.leagueId, leagueId) && Store.same(i.round, round));
        String name = stored != null && stored.roundName != null ? stored.roundName : "第" + (round + 1) + "轮";
        return new PBLeagueRoundInfo.Builder().leagueId(leagueId).round(round).roundName(name).matchCount(matchCount).build();
    }

    /**
     * Round robin of the league's teams (the circle method; twice with home and away swapped for a
     * double loop, within each group for group rules), or the first knockout round for a knockout
     * league. Rounds fall on the match days at least matchInterval days apart, from the league's
     * start; the matches of a round take the match times and fields in turn. Nothing is saved.
     */
    private static PBLeagueScheduleList autoMake(Call<?> call, PBLeagueAutoMakeScheduleReq req) {
        PBLeague league = call.find("league", req.leagueId);
        requireManager(call, league);
        List<PBLeagueTeam> teams = leagueTeams(call, league.leagueId, null);
        if (teams.size() < 2) {
            throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "参赛球队不足");
        }
        PBCompetitionRuleType rule = league.ruleType == null ? PBCompetitionRuleType.SINGLE_LOOP_RULE : league.ruleType;
        List<List<PBMatch>> rounds = new ArrayList<>();
        PBLeagueRoundType type = PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE;
        if (rule == PBCompetitionRuleType.KNOCKOUT_RULE) {
            type = knockoutType(teams.size());
            List<PBMatch> first = new ArrayList<>();
            for (int i = 0; i + 1 < teams.size(); i += 2) {
                first.add(match(league, teams.get(i), teams.get(i + 1), type, 0));
            }
            rounds.add(first);
        } else {
            Map<Integer, List<PBLeagueTeam>> groups = new TreeMap<>();
            boolean grouped = rule == PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE || rule == PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE;
            for (PBLeagueTeam team : teams) {
                groups.computeIfAbsent(grouped && team.groupIndex != null ? team.groupIndex : 0, g -> new ArrayList<>()).add(team);
            }
            boolean twice = rule == PBCompetitionRuleType.DOUBLE_LOOP_RULE || rule == PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE;
            for (Map.Entry<Integer, List<PBLeagueTeam>> group : groups.entrySet()) {
                List<List<PBLeagueTeam[]>> pairs = roundRobin(group.getValue());
                for (int leg = 0; leg < (twice ? 2 : 1); leg++) {
                    for (int i = 0; i < pairs.size(); i++) {
                        int round = leg * pairs.size() + i;
                        while (rounds.size() <= round) {
                            rounds.add(new ArrayList<>());
                        }
                        for (PBLeagueTeam[] pair : pairs.get(i)) {
                            PBMatch match = match(league, leg == 0 ? pair[0] : pair[1], leg == 0 ? pair[1] : pair[0], type, round);
                            rounds.get(round).add(grouped ? match.newBuilder().groupIndex(group.getKey())
                                    .groupName((char) ('A' + group.getKey() - 1) + "组").build() : match);
                        }
                    }
                }
            }
        }
        List<String> times = req.matchTimes.isEmpty() ? java.util.Collections.singletonList("09:00") : req.matchTimes;
        List<PBField> fields = req.fields.isEmpty() ? league.optionFields : req.fields;
        // the app's weekday flags: seven digits, Sunday first
        String days = String.format("%7s", Integer.toString(req.matchDay == null ? 0 : req.matchDay)).replace(' ', '0');
        int interval = Math.max(1, req.matchInterval == null ? 1 : req.matchInterval);
        LocalDate day = Instant.ofEpochMilli(Math.max(System.currentTimeMillis(), league.startDate == null ? 0 : league.startDate))
                .atZone(ZONE).toLocalDate();
        List<PBLeagueSchedule> schedules = new ArrayList<>();
        for (int round = 0; round < rounds.size(); round++) {
            for (int guard = 0; guard < 7 && days.contains("1") && days.charAt(day.getDayOfWeek().getValue() % 7) != '1'; guard++) {
                day = day.plusDays(1);
            }
            List<PBMatch> matches = new ArrayList<>();
            for (int i = 0; i < rounds.get(round).size(); i++) {
                long at = day.atTime(LocalTime.parse(times.get(i % times.size()))).atZone(ZONE).toInstant().toEpochMilli();
                PBMatch.Builder match = rounds.get(round).get(i).newBuilder().roundIndex(i).matchDate(at);
                if (!fields.isEmpty()) {
                    match.field(fields.get(i % fields.size()));
                }
                matches.add(match.build());
            }
            schedules.add(new PBLeagueSchedule.Builder().round(round).matches(matches).build());
            day = day.plusDays(interval);
        }
        return new PBLeagueScheduleList.Builder().roundType(type).schedules(schedules).build();
    }

    /** The rounds of a single round robin: each team meets every other once (a bye when odd). */
    private static List<List<PBLeagueTeam[]>> roundRobin(List<PBLeagueTeam> teams) {
        List<PBLeagueTeam> circle = new ArrayList<>(teams);
        if (circle.size() % 2 == 1) {
            circle.add(null);
        }
        int n = circle.size();
        List<List<PBLeagueTeam[]>> rounds = new ArrayList<>();
        for (int round = 0; round < n - 1; round++) {
            List<PBLeagueTeam[]> pairs = new ArrayList<>();
            for (int i = 0; i < n / 2; i++) {
                PBLeagueTeam home = circle.get(i);
                PBLeagueTeam away = circle.get(n - 1 - i);
                if (home != null && away != null) {
                    pairs.add(round % 2 == 0 ? new PBLeagueTeam[]{home, away} : new PBLeagueTeam[]{away, home});
                }
            }
            rounds.add(pairs);
            circle.add(1, circle.remove(n - 1));
        }
        return rounds;
    }

    private static PBLeagueRoundType knockoutType(int teams) {
        if (teams <= 2) return PBLeagueRoundType.LEAGUE_ROUND_FINAL;
        if (teams <= 4) return PBLeagueRoundType.LEAGUE_ROUND_SEMI_FINAL;
        if (teams <= 8) return PBLeagueRoundType.LEAGUE_ROUND_HALF_SEMI_FINAL;
        if (teams <= 16) return PBLeagueRoundType.LEAGUE_ROUND_SIXTEEN;
        if (teams <= 32) return PBLeagueRoundType.LEAGUE_ROUND_THIRTY_TWO;
        return PBLeagueRoundType.LEAGUE_ROUND_SIXTY_FOUR;
    }

    private static PBMatch match(PBLeague league, PBLeagueTeam home, PBLeagueTeam away, PBLeagueRoundType type, int round) {
        return new PBMatch.Builder().league(new PBLeague.Builder().leagueId(league.leagueId).name(league.name)
                .type(league.type).ruleType(league.ruleType).build()).homeTeam(home.team).awayTeam(away.team)
                .roundType(type).round(round).matchStatus(PBMatchStatus.MATCH_NOT_START).location(league.location).build();
    }

    // ---------------------------------------------------------------- referees and topics

    private static Store.Table<PBJudge> judgeTable(Call<?> call) {
        return call.store.define("judge", PBJudge.class, "judgeId");
    }

    private static List<PBJudge> judges(Call<?> call, Integer leagueId) {
        return judgeTable(call).list(j -> Store.same(j.leagueId, leagueId));
    }

    /**
     * The web host's page of a league topic (the basic config's leagueTopicUrl + the topic id),
     * which the topic screen shows above its comments: the stored topic's title, author and text.
     */
    static void topicPage(StandInServer server, com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        String id = exchange.getRequestURI().getPath().substring("/pages/league-topic/".length());
        PBLeagueTopic topic = id.matches("\\d+") ? server.store.define("leagueTopic", PBLeagueTopic.class, "topicId").get(Long.parseLong(id)) : null;
        if (topic == null) {
            StandInServer.answer(exchange, 404, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        StandInServer.answer(exchange, 200, StandInServer.utf8("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + html(topic.title) + "</title></head><body><h3>" + html(topic.title) + "</h3><p>"
                + html(topic.user == null ? null : topic.user.nickName) + "</p><p>" + html(topic.content) + "</p></body></html>"));
    }

    private static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Store.Table<PBLeagueTopic> topicTable(Call<?> call) {
        return call.store.define("leagueTopic", PBLeagueTopic.class, "topicId");
    }

    private static Store.Table<PBLeagueComment> commentTable(Call<?> call) {
        return call.store.define("leagueComment", PBLeagueComment.class, "commentId");
    }

    // ---------------------------------------------------------------- helpers

    private static <T> T firstOf(List<T> rows, Predicate<T> where) {
        for (T row : rows) {
            if (where.test(row)) {
                return row;
            }
        }
        return null;
    }

    private static <T> int count(List<T> rows, Predicate<T> where) {
        int n = 0;
        for (T row : rows) {
            if (where.test(row)) {
                n++;
            }
        }
        return n;
    }
}
