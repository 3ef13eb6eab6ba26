/*
 * Fetches one team league application by id through the app component's league mission and passes
 * the outcome to the view. Data goes to showApply and any error goes to showApplyError.
 */
package com.braviro.amateur.modules.league.contract.apply;

import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;

public class TeamLeagueApplyPresenter extends TeamLeagueApplyContract.Presenter {
    private TeamLeagueApplyContract.View view;

    public TeamLeagueApplyPresenter(TeamLeagueApplyContract.View view) {
        this.view = view;
    }

    @Override
    public void loadApply(int applyId) {
        // No loading state is shown, and the view is told exactly once per call, on success or on
        // error.
        getAppComponent().leagueMission()
                .getTeamLeagueApplyById(applyId, new ApiSubscriber<PBTeamLeagueApply>() {
                    @Override
                    public void onSuccess(ApiResult<PBTeamLeagueApply> result, PBTeamLeagueApply data) {
                        view.showApply(data);
                    }

                    @Override
                    public void onError(ApiResult<PBTeamLeagueApply> result) {
                        view.showApplyError();
                    }
                });

    }

}
