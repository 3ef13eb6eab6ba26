/*
 * Loads one page of a team's finance records for the signed-in user. It hands the page, or an
 * error, to the view together with a first-page flag. Each call is a new request, and earlier ones
 * are not cancelled.
 */
package com.braviro.amateur.modules.team.contract.finance;

import com.braviro.as.protos.team.PBTeamFinanceList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;

/**
 * Presenter for team-financial
 **/
public class TeamFinancialPresenter extends TeamFinancialContract.Presenter {

    private TeamFinancialContract.View view;

    public TeamFinancialPresenter(TeamFinancialContract.View view) {
        this.view = view;
    }

    /**
     * 加载账单
     */
    public void loadFinances(int teamId, int offset, int limit) {
        // Offset 0 gives firstPage true; offset 20 with limit 20 gives false. The flag is final so
        // both callbacks see the value from this call.
        final boolean firstPage = offset == 0;
        // The user id is read from the user manager at call time, not passed in by the caller.
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().teamMission().getTeamFinanceList(teamId, userId, offset, limit,
                new ApiSubscriber<PBTeamFinanceList>() {

                    @Override
                    public void onError(ApiResult<PBTeamFinanceList> apiResult) {
                        // Base error handling runs before the view is told which page failed.
                        super.onError(apiResult);
                        view.showLoadError(firstPage);
                    }

                    @Override
                    public void onSuccess(ApiResult<PBTeamFinanceList> apiResult,
                                          PBTeamFinanceList teamFinanceList) {
                        view.showFinances(firstPage, teamFinanceList);
                    }
                });
    }
}
