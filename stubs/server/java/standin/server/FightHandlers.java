package standin.server;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.court.PBFieldList;
import com.braviro.as.protos.court.PBFieldSearchListAppReq;
import com.braviro.as.protos.error.PBAsError;
import com.braviro.as.protos.fight.PBApplyFightReq;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.fight.PBFightAppUpdateReq;
import com.braviro.as.protos.fight.PBFightApply;
import com.braviro.as.protos.fight.PBFightApplyStatus;
import com.braviro.as.protos.fight.PBFightGetListReq;
import com.braviro.as.protos.fight.PBFightList;
import com.braviro.as.protos.fight.PBFightStatus;
import com.braviro.as.protos.fight.PBReviewFightApplyReq;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchStatus;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBLongValue;
import com.braviro.framework.protos.PBPageInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (stubs/server): challenges ("fight", a team looking for an
 * opponent) with their applications ("fightApply"), and the pitches a challenge may name
 * ("field"). A challenge is issued by the team its user created; another team's manager applies;
 * the issuer approves one application, which makes the match of the two teams.
 */
public final class FightHandlers {

    private FightHandlers() {
    }

    public static void register(Registry r) {
        // the city's challenges, newest first (cancelled ones left out)
        r.on(PBAsMessageType.FIGHT_GET_LIST, PBFightGetListReq.ADAPTER, call -> {
            List<PBFight> found = new ArrayList<>();
            for (PBFight fight : fights(call).list(f -> MatchHandlers.inPlace(f.location, call.req.locationId)
                    && f.status != PBFightStatus.FIGHT_STATUS_CANCEL)) {
                found.add(shown(call, fight));
            }
            found.sort(Comparator.comparingLong((PBFight f) -> f.createDate == null ? 0 : f.createDate).reversed());
            return new PBFightList.Builder().fights(Call.page(found, call.req.page))
                    .pageInfo(new PBPageInfo.Builder().total(found.size()).build()).build();
        });

        r.on(PBAsMessageType.FIGHT_GET_BY_ID, PBLongValue.ADAPTER, call -> shown(call, fight(call, call.req.value)));

        r.on(PBAsMessageType.FIGHT_ADD, PBFight.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBTeam team = createdTeam(call, user);
            long now = System.currentTimeMillis();
            checkDeadline(call.req, now);
            fights(call).insert(call.req.newBuilder().fightId(null).createUserId(user.userId).team(team)
                    .acceptTeam(null).applys(new ArrayList<>()).applyTeamCount(0).status(PBFightStatus.FIGHT_STATUS_WATING)
                    .location(call.req.location != null ? call.req.location : team.location)
                    .createDate(now).modifyDate(now).build());
            return null;
        });

        // the issuer edits a challenge still waiting for an opponent
        r.on(PBAsMessageType.FIGHT_UPDATE_APP, PBFightAppUpdateReq.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBFight fight = fight(call, call.req.fight == null ? null : call.req.fight.fightId);
            if (!Store.same(fight.createUserId, user.userId) && !MatchHandlers.manages(fight.team, user.userId)) {
                throw Call.fail(PBAsError.FIGHT_CAN_NOT_UPDATE, "约战无权更新");
            }
            if (!waiting(fight)) {
                throw Call.fail(PBAsError.FIGHT_CAN_NOT_UPDATE, "约战已结束");
            }
            PBFight sent = call.req.fight;
            checkDeadline(sent, System.currentTimeMillis());
            fights(call).put(fight.newBuilder().matchDate(sent.matchDate).duration(sent.duration).deadline(sent.deadline)
                    .location(sent.location).field(sent.field).haveOrderField(sent.haveOrderField)
                    .playerCount(sent.playerCount).rangQiu(sent.rangQiu).paidBy(sent.paidBy).remark(sent.remark)
                    .contactInfo(sent.contactInfo).modifyDate(System.currentTimeMillis()).build());
            return null;
        });

        // the user's team applies to play the challenge
        r.on(PBAsMessageType.FIGHT_APPLY_ADD, PBApplyFightReq.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBFight fight = fight(call, call.req.fightId);
            PBTeam team = createdTeam(call, user);
            if (!waiting(fight)
                    || fight.deadline != null && fight.deadline < System.currentTimeMillis()) {
                throw Call.fail(PBAsError.FIGHT_APPLY_ALREADY_SUCCESS, "约战已截止");
            }
            if (fight.team != null && Store.same(fight.team.teamId, team.teamId)) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "不能应战自己发起的约战");
            }
            if (applies(call).first(a -> Store.same(a.fightId, fight.fightId) && Store.same(a.fightTeamId, team.teamId)) != null) {
                throw Call.fail(PBAsError.FIGHT_APPLY_ALREADY_EXIST, "球队已经申请过该约战");
            }
            applies(call).insert(new PBFightApply.Builder().fightId(fight.fightId).fightTeamId(team.teamId).team(team)
                    .status(PBFightApplyStatus.FIGHT_APPLY_REVIEWING).applyDate(System.currentTimeMillis()).build());
            return shown(call, fights(call).put(fight.newBuilder().modifyDate(System.currentTimeMillis()).build()));
        });

        // the issuer approves (the challenge is made: a match of the two teams) or rejects
        r.on(PBAsMessageType.FIGHT_APPLY_REVIEW, PBReviewFightApplyReq.ADAPTER, call -> {
            PBUser user = call.requireUser();
            PBFightApply apply = call.req.applyId == null ? null : applies(call).get(call.req.applyId);
            if (apply == null) {
                throw Call.fail(PBAsError.FIGHT_APPLY_NOT_FOUND, "该约战申请不存在");
            }
            PBFight fight = fight(call, apply.fightId);
            if (!Store.same(fight.createUserId, user.userId) && !MatchHandlers.manages(fight.team, user.userId)) {
                throw Call.fail(PBAsError.FIGHT_APPLY_REVIEW_PERMISSION_DENIED, "用户没有权限审核约战申请");
            }
            if (apply.status != null && apply.status != PBFightApplyStatus.FIGHT_APPLY_REVIEWING) {
                throw Call.fail(PBAsError.FIGHT_APPLY_ALREADY_REVIEW, "该约战申请已经审核过");
            }
            if (call.req.status == PBFightApplyStatus.FIGHT_APPLY_APPROVE && !waiting(fight)) {
                throw Call.fail(PBAsError.FIGHT_APPLY_ALREADY_SUCCESS, "该约战已经成功,不能再与其他队伍约战");
            }
            long now = System.currentTimeMillis();
            applies(call).put(apply.newBuilder().status(call.req.status).reviewUserId(user.userId).reviewDate(now).build());
            if (call.req.status != PBFightApplyStatus.FIGHT_APPLY_APPROVE) {
                return shown(call, fight);
            }
            PBFight made = fights(call).put(fight.newBuilder().acceptTeam(apply.team)
                    .status(PBFightStatus.FIGHT_STATUS_SUCCESS).modifyDate(now).build());
            MatchHandlers.matches(call).insert(new PBMatch.Builder().fightId(made.fightId).fight(made)
                    .homeTeam(made.team).awayTeam(made.acceptTeam).matchDate(made.matchDate).field(made.field)
                    .location(made.location).matchStatus(PBMatchStatus.MATCH_NOT_START)
                    .recordStatus(PBRecordStatus.MATCH_NOT_RECORD).createDate(now).modifyDate(now).build());
            return shown(call, made);
        });

        // the pitches of a place (a city or one of its districts)
        r.on(PBAsMessageType.FIELD_SEARCH_LIST_APP, PBFieldSearchListAppReq.ADAPTER, call -> {
            List<PBField> found = call.store.<PBField>table("field").list(f -> MatchHandlers.inPlace(f.location, call.req.locationId));
            return new PBFieldList.Builder().fields(Call.page(found, call.req.page))
                    .pageInfo(new PBPageInfo.Builder().total(found.size()).build()).build();
        });
    }

    private static Store.Table<PBFight> fights(Call<?> call) {
        return call.store.define("fight", PBFight.class, "fightId");
    }

    private static Store.Table<PBFightApply> applies(Call<?> call) {
        return call.store.define("fightApply", PBFightApply.class, "applyId");
    }

    private static PBFight fight(Call<?> call, Long id) {
        PBFight fight = id == null ? null : fights(call).get(id);
        if (fight == null) {
            throw Call.fail(PBAsError.FIGHT_NOT_FOUND, "约战不存在");
        }
        return fight;
    }

    /** Sign-ups close after now and before the match starts. */
    private static void checkDeadline(PBFight fight, long now) {
        if (fight.deadline == null || fight.deadline <= now) {
            throw Call.fail(PBAsError.FIGHT_DEADLINE_TOO_EARLY, "报名截止时间需要晚于当前时间");
        }
        if (fight.matchDate == null || fight.deadline >= fight.matchDate) {
            throw Call.fail(PBAsError.FIGHT_DEADLINE_TOO_LATE, "报名截止时间需要早于开始时间");
        }
    }

    /** Waiting for an opponent (an enum left out is its first value, as the app reads it). */
    private static boolean waiting(PBFight fight) {
        return fight.status == null || fight.status == PBFightStatus.FIGHT_STATUS_WATING;
    }

    private static int count(Call<?> call, PBFight fight) {
        return applies(call).count(a -> Store.same(a.fightId, fight.fightId));
    }

    /** The challenge with its applications. */
    private static PBFight shown(Call<?> call, PBFight fight) {
        return fight.newBuilder().applys(applies(call).list(a -> Store.same(a.fightId, fight.fightId)))
                .applyTeamCount(count(call, fight)).build();
    }

    /** The team the user created: challenges are issued and answered by it. */
    private static PBTeam createdTeam(Call<?> call, PBUser user) {
        PBTeam team = call.store.<PBTeam>table("team").first(t -> t.createUser != null
                && Store.same(t.createUser.userId, user.userId));
        if (team == null) {
            throw Call.fail(PBAsError.TEAM_NOT_CREATOR, "需创建球队才能约战");
        }
        return team;
    }
}
