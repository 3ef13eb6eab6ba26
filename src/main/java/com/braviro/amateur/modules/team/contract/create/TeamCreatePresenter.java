/*
 * Turns a TeamCreateViewModel into a PBTeam proto and sends it to the team mission, which updates
 * or adds depending on its teamId, or asks for a fresh verification code. Create and update
 * results go to View, and the returned team is saved to the user manager first. Verification
 * results go to UpdateView. Only the verification request is held in subscription, so a new call
 * cancels the one still pending.
 */
package com.braviro.amateur.modules.team.contract.create;

import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.Values;

import io.reactivex.disposables.Disposable;

public class TeamCreatePresenter extends TeamCreateContract.Presenter {
    private TeamCreateContract.View view;

    private TeamCreateContract.UpdateView updateView;
    /**
     * Handle of the latest verification-code request; createTeam keeps no handle.
     */
    private Disposable subscription;

    public TeamCreatePresenter(TeamCreateContract.View view) {
        this.view = view;
    }

    /**
     * Use this constructor before calling updateVerificationCode; with the one-argument constructor
     * updateView stays null and its callbacks would fail.
     */
    public TeamCreatePresenter(TeamCreateContract.View view, TeamCreateContract.UpdateView updateView) {
        this.view = view;
        this.updateView = updateView;
    }

    public void createTeam(TeamCreateViewModel viewModel) {
        PBTeam team = viewModel.toTeamProto();

        // One subscriber serves both branches, so View gets the same progress, success and failure
        // calls whether the team is added or updated.
        ApiSubscriber<PBTeam> subscriber = new ApiSubscriber<PBTeam>() {
            @Override
            public void onStart() {
                view.showProgress();
            }

            @Override
            public void onSuccess(ApiResult<PBTeam> result, PBTeam waterMark) {
                // The team returned by the server is stored before View is told, on both add and
                // update.
                getAppComponent().userManager().saveCreatedTeam(waterMark);
                view.onTeamCreated(waterMark);
            }

            @Override
            public void onError(ApiResult<PBTeam> result) {
                view.onCreateFailed();
            }
        };
        // 已有队伍则编辑，否则创建
        if (Values.intOrZero(team.teamId) > 0) {
            getAppComponent().teamMission().updateTeam(team, subscriber);
        } else {
            getAppComponent().teamMission().addTeam(team, subscriber);
        }

    }

    public void updateVerificationCode(TeamCreateViewModel viewModel) {
        // Cancels an earlier code request still in flight, so a stale reply cannot reach
        // updateView after a newer request is sent.
        if (subscription != null) subscription.dispose();

        PBTeam team = viewModel.toTeamProto();
        // Asks the server for a new verification code; the reply carries it.
        subscription = getAppComponent().teamMission().updateTeamVerificationCode(team,
                new ApiSubscriber<PBTeam>() {
                    @Override
                    public void onSuccess(ApiResult<PBTeam> tApiResult, PBTeam team) {
                        updateView.onTeamUpdated(team);
                    }

                    @Override
                    public void onError(ApiResult<PBTeam> result) {
                        updateView.onUpdateFailed();
                    }
                });
    }

}
