/*
 * Drives the income screen with two independent calls: loadMembers fetches the team's member list,
 * and saveFinance submits an income entry. Each call goes through the app component's team mission
 * with an ApiSubscriber, whose callbacks forward the outcome to the view. The only state the calls
 * share is the view, fixed at construction. Either call may run first, and neither keeps a
 * Disposable, so a new call does not cancel an earlier one. Only the member load reports loading
 * start and end.
 */
package com.braviro.amateur.modules.team.contract.finance;

import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamFee;
import com.braviro.as.protos.team.PBTeamFinance;
import com.braviro.as.protos.team.PBTeamFinanceType;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;

import java.util.List;

/**
 * Presenter for team-earning
 **/
public class TeamEarningPresenter extends TeamEarningContract.Presenter {

    /**
     * Set once by the constructor; every callback in both requests reads it.
     */
    private TeamEarningContract.View view;

    public TeamEarningPresenter(TeamEarningContract.View view) {
        this.view = view;
    }

    /**
     * 加载球队成员
     */
    public void loadMembers(int teamId) {
        // Both paging arguments are 0. onStart shows the loading state and onFinish hides it, so
        // hiding is tied to onFinish rather than to the success or error branch.
        getAppComponent().teamMission().getTeamMemberList(teamId,
                0,
                0,
                new ApiSubscriber<PBTeamMemberList>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBTeamMemberList> apiResult,
                                          PBTeamMemberList memberList) {
                        view.showMembers(memberList);
                    }

                    @Override
                    public void onError(ApiResult<PBTeamMemberList> apiResult) {
                        // The base subscriber's error handling runs before the view is told, so
                        // whatever ApiSubscriber does on error is kept.
                        super.onError(apiResult);
                        view.showLoadError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.hideLoading();
                    }
                });
    }

    /**
     * 保存收入
     */
    public void saveFinance(
            PBTeam team,
            PBTeamFinanceType finType,
            List<PBTeamFee> fees,
            long amount) {

        // The fee list is passed as given; the expense presenter passes null in this place
        // instead. This subscriber has no onStart or onFinish, so the view gets only the result or
        // the error, with no loading state.
        getAppComponent().teamMission().addTeamFinance(team,
                finType,
                fees,
                amount,
                new ApiSubscriber<PBTeamFinance>() {

                    @Override
                    public void onError(ApiResult<PBTeamFinance> apiResult) {
                        // Base error handling first, then the view's error signal.
                        super.onError(apiResult);
                        view.showFinanceError();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBTeamFinance> apiResult,
                                          PBTeamFinance teamFinance) {
                        // The view shows the record sent back by the server, not one built from
                        // the arguments.
                        view.showFinance(teamFinance);
                    }
                });
    }
}
