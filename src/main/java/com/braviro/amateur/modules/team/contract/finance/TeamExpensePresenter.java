/*
 * Saves a team expense by calling the team mission's addTeamFinance and forwarding success or
 * failure to the view held since construction. No Disposable is kept, so calling saveExpense again
 * starts a second request and does not replace the first.
 */
package com.braviro.amateur.modules.team.contract.finance;

import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamFinance;
import com.braviro.as.protos.team.PBTeamFinanceType;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;

/**
 * Presenter for team-expense
 **/
public class TeamExpensePresenter extends TeamExpenseContract.Presenter {

    private TeamExpenseContract.View view;

    public TeamExpensePresenter(TeamExpenseContract.View view) {
        this.view = view;
    }

    /**
     * 保存支出
     */
    public void saveExpense(PBTeam team, PBTeamFinanceType finType, long amount) {
        // Same call as income saving, but with null where the income screen passes its fee list,
        // so an expense carries only its type and amount.
        getAppComponent().teamMission().addTeamFinance(team,
                finType,
                null,
                amount,
                new ApiSubscriber<PBTeamFinance>() {

                    @Override
                    public void onError(ApiResult<PBTeamFinance> apiResult) {
                        // The base subscriber's error handling runs before the view shows its
                        // error.
                        super.onError(apiResult);
                        view.showExpenseError();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBTeamFinance> apiResult,
                                          PBTeamFinance teamFinance) {
                        // The view gets the record the server sent back rather than anything built
                        // from the arguments.
                        view.showExpense(teamFinance);
                    }
                });
    }
}
