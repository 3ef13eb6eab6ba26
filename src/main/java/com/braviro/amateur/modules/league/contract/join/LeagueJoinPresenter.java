/*
 * Loads the data a team needs to join a league and submits the apply. Each of the three load
 * methods fetches from the team mission and ends in View.showApplyInfo with the same four
 * arguments; they differ in where the members, contact info, audit state and apply id come from.
 * The loads share the subscription field while the submit uses applySubscription, so loading and
 * submitting are tracked apart. submitApply builds one PBTeamLeagueApply and sends it as an update
 * or an add depending on leagueApplyId.
 */
package com.braviro.amateur.modules.league.contract.join;

import com.braviro.amateur.modules.league.viewmodel.join.LeagueJoinViewModel;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBFeeStatus;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyType;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Values;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class LeagueJoinPresenter extends LeagueJoinContract.Presenter {

    /**
     * Holds whichever load request was started last; the finder disposes it on unSubscribe.
     */
    @AutoUnSubscribe
    Disposable subscription;
    /**
     * Holds the last submit request, kept apart so a load does not replace it.
     */
    @AutoUnSubscribe
    Disposable applySubscription;

    private LeagueJoinContract.View view;
    private LeagueJoinContract.ApplyView applyView;

    public LeagueJoinPresenter(LeagueJoinContract.View view, LeagueJoinContract.ApplyView applyView) {
        this.view = view;
        this.applyView = applyView;
    }

    /**
     * 获取当前报名信息和球队成员
     */
    @Override
    public void loadApplyInfo(int teamId, int leagueId) {
        // A new apply: isAudit is false, contact info falls back to an empty string through
        // Values.stringOrEmpty, and apply id 0 makes a later submit add rather than update.
        subscription = getAppComponent().teamMission().getTeamLeagueExtraApplyList(teamId, leagueId, new ApiSubscriber<PBTeamLeagueApply>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBTeamLeagueApply> v, PBTeamLeagueApply rsp) {
                view.showApplyInfo(false, new PBTeamMemberList.Builder()
                        .members(rsp.players).build(), Values.stringOrEmpty(rsp.contactInfo), 0);
            }

            @Override
            public void onError(ApiResult<PBTeamLeagueApply> v) {
                view.onLoadFailed();
            }
        });
    }

    /**
     * 获取球队成员
     */
    @Override
    public void loadTeamMembers(int teamId) {
        // Shows the team's members with empty contact info, not under audit and with apply id 0,
        // so a submit after this adds a new apply.
        subscription = getAppComponent().teamMission().getTeamMemberList(teamId, 0, 0, new ApiSubscriber<PBTeamMemberList>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBTeamMemberList> v, PBTeamMemberList rsp) {
                view.showApplyInfo(false, rsp, "", 0);
            }

            @Override
            public void onError(ApiResult<PBTeamMemberList> v) {
                view.onLoadFailed();
            }
        });
    }

    /**
     * 获取当前报名信息和球队成员
     */
    @Override
    public void loadApplyDetail(int leagueApplyId) {
        subscription = getAppComponent().teamMission().getLoginUserLeagueTeamApply(leagueApplyId, new ApiSubscriber<PBTeamLeagueApply>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBTeamLeagueApply> v, PBTeamLeagueApply rsp) {
                PBTeamMemberList members = new PBTeamMemberList.Builder()
                        .members(rsp.players != null ? rsp.players : new ArrayList<>()).build();
                // Example: a feeStatus of FS_PROCESSING gives isAudit true, and any other value
                // returned by getOrDefaultEnum gives false.
                boolean isAudit =  ProtoUtils.getOrDefaultEnum(rsp.feeStatus, PBFeeStatus.class) == PBFeeStatus.FS_PROCESSING;
                // A null leagueApplyId becomes 0 through Values.intOrZero, which sends a later
                // submit down the add path; a positive id sends it to update.
                view.showApplyInfo(isAudit, members, rsp.contactInfo, Values.intOrZero(rsp.leagueApplyId));
            }

            @Override
            public void onError(ApiResult<PBTeamLeagueApply> v) {
                view.onLoadFailed();
            }
        });
    }

    /**
     * 提交比赛报名/修改报名
     */
    @Override
    public void submitApply(LeagueJoinViewModel model, PBTeamLeagueApplyType type, int leagueApplyId) {
        // An add-apply sends the snapshot of the members already in the league plus the new ones;
        // every other type sends the chosen members. A null deposit becomes a bail of 0.
        PBTeamLeagueApply.Builder builder = new PBTeamLeagueApply.Builder()
                .leagueApplyId(leagueApplyId)
                .leagueId(model.getLeague().leagueId)
                .teamId(model.getTeam().teamId)
                .contactInfo(Values.stringOrEmpty(model.getContact()))
                .players(type == PBTeamLeagueApplyType.TEAM_LEAGUE_ADD_APPLY ? model.getOldTeamMemberList() : model.getTeamMemberList())
                .bailAmount((float) Values.longOrZero(model.getLeague().deposit))
                .feeAmount(Numbers.parseFloat(model.getLeague().applyFeeInfo))
                .type(type);

        // One subscriber serves both endpoints, so ApplyView hears start, success and failure the
        // same way whether the apply is added or updated.
        ApiSubscriber subscriber = new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                applyView.onApplyStart();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> v, PBEmptyMessage rsp) {
                applyView.onApplySuccess();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> v) {
                applyView.onApplyFailed();
            }
        };

        // Example: leagueApplyId 0, as set by loadApplyInfo or loadTeamMembers, calls
        // addTeamLeagueApply; an id of 12 loaded by loadApplyDetail calls updateTeamLeagueApply
        // instead. Negative ids also take the add path.
        if(leagueApplyId > 0) {
            applySubscription = getAppComponent().leagueMission().updateTeamLeagueApply(builder.build(), subscriber);
        } else {
            applySubscription = getAppComponent().leagueMission().addTeamLeagueApply(builder.build(), subscriber);
        }
    }
}
