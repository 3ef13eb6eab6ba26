package standin.server;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.match.PBGetLineupDetailReq;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchApplyDetailReq;
import com.braviro.as.protos.match.PBMatchApplyDetailRsp;
import com.braviro.as.protos.match.PBMatchDetailReq;
import com.braviro.as.protos.match.PBMatchDetailRsp;
import com.braviro.as.protos.error.PBAsError;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchEventList;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.as.protos.match.PBMatchGetByUserTeamReq;
import com.braviro.as.protos.match.PBMatchGetListReq;
import com.braviro.as.protos.match.PBMatchInstantScoreList;
import com.braviro.as.protos.match.PBMatchInstantScoreUpdateReq;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.match.PBMatchRecordDetailReq;
import com.braviro.as.protos.match.PBMatchRecordDetailRsp;
import com.braviro.as.protos.match.PBMatchRecordResultReq;
import com.braviro.as.protos.match.PBMatchSide;
import com.braviro.as.protos.match.PBMatchStatus;
import com.braviro.as.protos.match.PBMatchTeamSupportReq;
import com.braviro.as.protos.match.PBMatchUpdateLineupReq;
import com.braviro.as.protos.match.PBMatchUserApplyReq;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.team.PBPlayerMatchOrder;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBTeamMemberStatus;
import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBLongValue;
import com.braviro.framework.protos.location.PBLocation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the backend stand-in (stubs/server): matches. The "match" table holds each match with
 * its line-ups (the players who play) and events; sign-ups are rows of "userMatch", supports of
 * "matchSupport" (the supporter as a team member). A seeded match
 * may give "@today": "HH:mm" instead of a date: it is played today at that time.
 */
public final class MatchHandlers {

    private MatchHandlers() {
    }

    public static void register(Registry r) {
        // today's matches of a city, and those being played
        r.on(PBAsMessageType.MATCH_GET_LIST, PBMatchGetListReq.ADAPTER, call ->
                new PBMatchList.Builder().matches(ofCity(call, call.req.cityLocationId))
                        .timeline(System.currentTimeMillis()).build());

        // what changed in that list since the timeline the app holds
        r.on(PBAsMessageType.MATCH_INSTANT_SCORE_UPDATE, PBMatchInstantScoreUpdateReq.ADAPTER, call -> {
            long timeline = call.req.timeline == null ? 0 : call.req.timeline;
            Set<Long> known = new HashSet<>(call.req.matchIds);
            PBMatchInstantScoreList.Builder changes = new PBMatchInstantScoreList.Builder()
                    .timeline(System.currentTimeMillis());
            Set<Long> current = new HashSet<>();
            for (PBMatch match : ofCity(call, call.req.cityLocationId)) {
                current.add(match.matchId);
                changes.matchIds.add(match.matchId);
                if (!known.contains(match.matchId)) {
                    changes.matches.add(match);
                    changes.incIds.add(match.matchId);
                } else if (match.modifyDate != null && match.modifyDate > timeline) {
                    changes.matches.add(match);
                    changes.updateIds.add(match.matchId);
                }
            }
            for (Long id : known) {
                if (!current.contains(id)) {
                    changes.reduceIds.add(id);
                }
            }
            return changes.build();
        });

        // a user's matches (their profile): those of the teams asked for, or of every team the
        // user plays in when isAll; with onlyHaveEvent only those with events; newest first
        r.on(PBAsMessageType.MATCH_GET_LIST_BY_USER_TEAM, PBMatchGetByUserTeamReq.ADAPTER, call -> {
            Set<Integer> teams = new HashSet<>(call.req.teamIds);
            if (Boolean.TRUE.equals(call.req.isAll)) {
                call.store.define("teamMember", PBTeamMember.class, "memberId").list(m -> m.user != null
                        && Store.same(m.user.userId, call.req.userId) && m.status != PBTeamMemberStatus.TMS_QUIT_TEAM)
                        .forEach(m -> teams.add(m.teamId));
            }
            List<PBMatch> found = matches(call).list(m -> (m.homeTeam != null && teams.contains(m.homeTeam.teamId)
                    || m.awayTeam != null && teams.contains(m.awayTeam.teamId))
                    && !(Boolean.TRUE.equals(call.req.onlyHaveEvent) && m.matchEvents.isEmpty()));
            found.sort(Comparator.comparing((PBMatch m) -> m.matchDate == null ? 0L : m.matchDate).reversed());
            return new PBMatchList.Builder().matches(Call.page(found, call.req.page)).build();
        });

        r.on(PBAsMessageType.MATCH_GET_BY_ID, PBMatchDetailReq.ADAPTER, call -> {
            PBMatch match = match(call, call.req.matchId);
            return new PBMatchDetailRsp.Builder().match(match)
                    .scoreVisible(status(match) != PBRecordStatus.MATCH_NOT_RECORD)
                    .matchRecordVisible(canRecord(call, match, call.req.userId))
                    .homeSupported(supported(call, match, match.homeTeam, call.req.userId))
                    .awaySupported(supported(call, match, match.awayTeam, call.req.userId)).build();
        });

        r.on(PBAsMessageType.MATCH_EVENT_GET_BY_MATCH_ID, PBLongValue.ADAPTER, call ->
                new PBMatchEventList.Builder().matchEvents(match(call, call.req.value).matchEvents).build());

        r.on(PBAsMessageType.MATCH_TEAM_SUPPORT, PBMatchTeamSupportReq.ADAPTER, call -> support(call, 1));
        r.on(PBAsMessageType.MATCH_TEAM_CANCEL_SUPPORT, PBMatchTeamSupportReq.ADAPTER, call -> support(call, -1));

        // a team's players for a match: who signed up, who declined, who has not answered yet
        r.on(PBAsMessageType.MATCH_APPLY_DETAIL, PBMatchApplyDetailReq.ADAPTER, call -> {
            PBMatch match = match(call, call.req.matchId);
            PBTeam team = call.find("team", call.req.teamId);
            PBMatchApplyDetailRsp.Builder detail = new PBMatchApplyDetailRsp.Builder().match(match)
                    .hasApplyPriority(manages(team, call.req.userId));
            for (PBTeamMember member : members(call, team.teamId)) {
                PBUserMatch answer = userMatches(call).first(u -> Store.same(u.match.matchId, match.matchId)
                        && Store.same(u.teamMember.memberId, member.memberId));
                if (answer != null && Store.same(member.user.userId, call.req.userId)) {
                    // the asking user's own answer, which the match carries
                    detail.match(match.newBuilder().userMatch(answer.newBuilder().match(null).build()).build());
                }
                if (answer == null) {
                    detail.players.add(member);
                } else if (answer.status == PBUserMatchStatus.USER_MATCH_APPLIED) {
                    detail.applyed.add(answer.newBuilder().match(null).build());
                } else {
                    detail.leaved.add(answer.newBuilder().match(null).build());
                }
            }
            return detail.build();
        });

        // a player signs up or declines (a team manager may answer for a player)
        r.on(PBAsMessageType.MATCH_USER_APPLY, PBMatchUserApplyReq.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBMatch match = match(call, call.req.matchId);
            PBTeam team = call.find("team", call.req.teamId);
            if (!Store.same(user.userId, call.req.userId) && !manages(team, user.userId)
                    || !Store.same(match.homeTeam.teamId, team.teamId) && !Store.same(match.awayTeam.teamId, team.teamId)) {
                throw Call.fail(PBAsError.MATCH_USER_APPLY_NO_PRIORITY, "不能参与报名/请假");
            }
            PBTeamMember member = members(call, team.teamId).stream()
                    .filter(m -> Store.same(m.user.userId, call.req.userId)).findFirst()
                    .orElseThrow(() -> Call.fail(PBAsError.TEAM_NOT_IN, "用户不在该球队"));
            PBUserMatch old = userMatches(call).first(u -> Store.same(u.match.matchId, match.matchId)
                    && Store.same(u.teamMember.memberId, member.memberId));
            long now = System.currentTimeMillis();
            PBUserMatch answer = (old == null ? new PBUserMatch.Builder().createDate(now)
                    .match(new PBMatch.Builder().matchId(match.matchId).build()).teamMember(member) : old.newBuilder())
                    .status(call.req.applyType).modifyDate(now).isAllowApply(true).build();
            userMatches(call).insert(answer);
            return null;
        });

        r.on(PBAsMessageType.MATCH_GET_RECORD_DETAIL, PBMatchRecordDetailReq.ADAPTER, call -> {
            PBMatch match = match(call, call.req.matchId);
            return new PBMatchRecordDetailRsp.Builder().match(match)
                    .hideRecord(!canRecord(call, match, call.req.userId))
                    .hideFinish(status(match) == PBRecordStatus.MATCH_DONE_RECORD).build();
        });

        // the result as recorded: score, goals, cards and substitutions; closing it ends the match
        r.on(PBAsMessageType.MATCH_RECORD_RESULT, PBMatchRecordResultReq.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBMatch match = match(call, call.req.match.matchId);
            if (!canRecord(call, match, user.userId)) {
                throw Call.fail(PBAsError.MATCH_RECORD_NO_PRIORITY, "没有权限录入比赛战报");
            }
            if (status(match) == PBRecordStatus.MATCH_DONE_RECORD) {
                throw Call.fail(PBAsError.MATCH_ALREADY_RECORD_DONE, "比赛已提交完场战报，不能修改");
            }
            boolean close = Boolean.TRUE.equals(call.req.isCloseRecord);
            PBMatch sent = call.req.match;
            // the score and the cards are what the events make
            check(sent, PBMatchEventType.MATCH_EVENT_GOAL, sent.homeScore, sent.awayScore, PBAsError.MATCH_SCORE_NOT_RIGHT_NEW, "比分");
            check(sent, PBMatchEventType.MATCH_EVENT_YELLOW, sent.homeYellow, sent.awayYellow, PBAsError.MATCH_YELLOW_NOT_RIGHT_NEW, "黄牌数");
            check(sent, PBMatchEventType.MATCH_EVENT_RED, sent.homeRed, sent.awayRed, PBAsError.MATCH_RED_NOT_RIGHT_NEW, "红牌数");
            List<PBMatchEvent> events = new ArrayList<>();
            for (PBMatchEvent event : sent.matchEvents) {
                events.add(event.newBuilder().matchId(match.matchId).createDate(event.createDate == null
                        ? System.currentTimeMillis() : event.createDate).build());
            }
            return save(call, match.newBuilder().matchEvents(events)
                    .homeScore(sent.homeScore).awayScore(sent.awayScore)
                    .homeScoreRegular(sent.homeScoreRegular).awayScoreRegular(sent.awayScoreRegular)
                    .homeScoreOvertime(sent.homeScoreOvertime).awayScoreOvertime(sent.awayScoreOvertime)
                    .homeScorePenalty(sent.homeScorePenalty).awayScorePenalty(sent.awayScorePenalty)
                    .homeYellow(sent.homeYellow).awayYellow(sent.awayYellow).homeRed(sent.homeRed).awayRed(sent.awayRed)
                    .recordStage(sent.recordStage)
                    .recordStatus(close ? PBRecordStatus.MATCH_DONE_RECORD : PBRecordStatus.MATCH_GOING_EVENT_RECORD)
                    .matchStatus(close ? PBMatchStatus.MATCH_FINISH : PBMatchStatus.MATCH_ONGOING));
        });

        // every player of both teams, each with the order the line-up gives them
        r.on(PBAsMessageType.MATCH_GET_LINE_UP_DETAIL, PBGetLineupDetailReq.ADAPTER, call -> {
            PBMatch match = match(call, call.req.matchId);
            return match.newBuilder().homeLineup(squad(call, match.homeTeam, match.homeLineup))
                    .awayLineup(squad(call, match.awayTeam, match.awayLineup)).build();
        });

        // the line-up keeps the players who start or sit on the bench
        r.on(PBAsMessageType.MATCH_UPDATE_LINE_UP, PBMatchUpdateLineupReq.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBMatch match = match(call, call.req.matchId);
            if (!canRecord(call, match, user.userId)) {
                throw Call.fail(PBAsError.MATCH_RECORD_NO_PRIORITY, "没有权限设置阵容");
            }
            PBMatch.Builder changed = match.newBuilder().homeLineup(playing(call.req.homeLineup))
                    .awayLineup(playing(call.req.awayLineup));
            if (status(match) == PBRecordStatus.MATCH_NOT_RECORD) {
                changed.recordStatus(PBRecordStatus.MATCH_LINE_UP_RECORD);
            }
            return save(call, changed);
        });
    }

    /** The city's (or province's) matches played today or being played, by time. */
    private static List<PBMatch> ofCity(Call<?> call, Integer cityId) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long start = day.getTimeInMillis();
        long end = start + 24 * 3600 * 1000L;
        List<PBMatch> found = matches(call).list(m -> inPlace(m.location, cityId) && (m.matchDate != null
                && m.matchDate >= start && m.matchDate < end || m.matchStatus == PBMatchStatus.MATCH_ONGOING));
        found.sort(Comparator.comparingLong(m -> m.matchDate == null ? 0 : m.matchDate));
        return found;
    }

    static boolean inPlace(PBLocation location, Integer id) {
        return location != null && id != null && (Store.same(location.locationId, id)
                || Store.same(location.cityId, id) || Store.same(location.provinceId, id));
    }

    /** The match table, seeded "@today" rows dated on first use. */
    static Store.Table<PBMatch> matches(Call<?> call) {
        Store.Table<PBMatch> table = call.store.table("match");
        for (PBMatch match : table.list(m -> m.matchDate == null)) {
            Object time = table.extra(match.matchId, "today");
            if (time != null) {
                String[] parts = time.toString().split(":");
                Calendar at = Calendar.getInstance();
                at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
                at.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
                at.set(Calendar.SECOND, 0);
                at.set(Calendar.MILLISECOND, 0);
                table.put(match.newBuilder().matchDate(at.getTimeInMillis()).build());
            }
        }
        return table;
    }

    private static PBMatch match(Call<?> call, Long id) {
        PBMatch match = id == null ? null : matches(call).get(id);
        if (match == null) {
            throw Call.fail(PBAsError.MATCH_NOT_FOUND, "比赛不存在");
        }
        return match;
    }

    /** Fails unless each side's count equals its events of the type. */
    private static void check(PBMatch match, PBMatchEventType type, Integer home, Integer away, PBAsError error, String what) {
        int[] events = new int[2];
        for (PBMatchEvent event : match.matchEvents) {
            // an enum left out is its first value, as the app reads it
            if ((event.type == null ? PBMatchEventType.MATCH_EVENT_GOAL : event.type) == type) {
                events[event.side == null || event.side == PBMatchSide.MATCH_HOME_SIDE ? 0 : 1]++;
            }
        }
        if (events[0] != (home == null ? 0 : home) || events[1] != (away == null ? 0 : away)) {
            throw Call.fail(error, what + "与事件数不符");
        }
    }

    private static PBMatch save(Call<?> call, PBMatch.Builder match) {
        matches(call).put(match.modifyDate(System.currentTimeMillis()).build());
        return null;
    }

    private static PBRecordStatus status(PBMatch match) {
        return match.recordStatus == null ? PBRecordStatus.MATCH_NOT_RECORD : match.recordStatus;
    }

    /** Managers of either team record the match and set its line-ups. */
    private static boolean canRecord(Call<?> call, PBMatch match, Integer userId) {
        for (PBTeam side : new PBTeam[]{match.homeTeam, match.awayTeam}) {
            if (side != null && manages(call.store.<PBTeam>table("team").get(side.teamId), userId)) {
                return true;
            }
        }
        return false;
    }

    static boolean manages(PBTeam team, Integer userId) {
        return team != null && userId != null && (team.createUser != null && Store.same(team.createUser.userId, userId)
                || team.leader != null && Store.same(team.leader.userId, userId)
                || team.viceLeader != null && Store.same(team.viceLeader.userId, userId));
    }

    /** A team's members (the "teamMember" rows of the team stand-in). */
    static List<PBTeamMember> members(Call<?> call, Integer teamId) {
        return call.store.define("teamMember", PBTeamMember.class, "memberId").list(m -> Store.same(m.teamId, teamId)
                && m.status != PBTeamMemberStatus.TMS_QUIT_TEAM);
    }

    private static Store.Table<PBUserMatch> userMatches(Call<?> call) {
        return call.store.define("userMatch", PBUserMatch.class, "userMatchId");
    }

    /** A support: the user (teamMember.user) backs the team (teamMember.teamId) in the match. */
    private static Store.Table<PBUserMatch> supports(Call<?> call) {
        return call.store.define("matchSupport", PBUserMatch.class, "userMatchId");
    }

    private static PBUserMatch supportOf(Call<?> call, Long matchId, Integer teamId, Integer userId) {
        return supports(call).first(s -> Store.same(s.match.matchId, matchId)
                && Store.same(s.teamMember.teamId, teamId) && Store.same(s.teamMember.user.userId, userId));
    }

    private static boolean supported(Call<?> call, PBMatch match, PBTeam team, Integer userId) {
        return team != null && supportOf(call, match.matchId, team.teamId, userId) != null;
    }

    /** Adds (1) or takes back (-1) the user's support of one side. */
    private static PBMatch support(Call<PBMatchTeamSupportReq> call, int step) {
        PBUser user = call.requireUser();
        PBMatch match = match(call, call.req.matchId);
        boolean home = match.homeTeam != null && Store.same(match.homeTeam.teamId, call.req.teamId);
        if (!home && (match.awayTeam == null || !Store.same(match.awayTeam.teamId, call.req.teamId))) {
            throw Call.fail(PBAsError.MATCH_TEAM_ID_NOT_RIGHT, "球队不在比赛中");
        }
        PBUserMatch mine = supportOf(call, match.matchId, call.req.teamId, user.userId);
        if ((mine == null) != (step > 0)) {
            return null;
        }
        if (step > 0) {
            supports(call).insert(new PBUserMatch.Builder().match(new PBMatch.Builder().matchId(match.matchId).build())
                    .teamMember(new PBTeamMember.Builder().teamId(call.req.teamId).user(UserHandlers.shown(user)).build())
                    .createDate(System.currentTimeMillis()).build());
        } else {
            supports(call).delete(mine.userMatchId);
        }
        PBMatch.Builder changed = match.newBuilder();
        if (home) {
            changed.homeSupportCount(Math.max(0, (match.homeSupportCount == null ? 0 : match.homeSupportCount) + step));
        } else {
            changed.awaySupportCount(Math.max(0, (match.awaySupportCount == null ? 0 : match.awaySupportCount) + step));
        }
        return save(call, changed);
    }

    private static List<PBUserMatch> squad(Call<?> call, PBTeam team, List<PBUserMatch> lineup) {
        List<PBUserMatch> squad = new ArrayList<>();
        if (team == null) {
            return squad;
        }
        for (PBTeamMember member : members(call, team.teamId)) {
            PBPlayerMatchOrder order = PBPlayerMatchOrder.PMO_NO_PLAY;
            for (PBUserMatch player : lineup) {
                if (player.teamMember != null && Store.same(player.teamMember.memberId, member.memberId)) {
                    order = player.teamMember.playerOrder;
                }
            }
            squad.add(new PBUserMatch.Builder().teamMember(member.newBuilder().playerOrder(order).build()).build());
        }
        return squad;
    }

    private static List<PBUserMatch> playing(List<PBUserMatch> sent) {
        List<PBUserMatch> playing = new ArrayList<>();
        for (PBUserMatch player : sent) {
            if (player.teamMember != null && (player.teamMember.playerOrder == PBPlayerMatchOrder.PMO_STARTING
                    || player.teamMember.playerOrder == PBPlayerMatchOrder.PMO_SUBSTITUTE)) {
                playing.add(player);
            }
        }
        return playing;
    }
}
