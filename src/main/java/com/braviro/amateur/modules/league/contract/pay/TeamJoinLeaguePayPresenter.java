/*
 * Sends a team's league application and its payment, and passes each request's start, success and
 * failure to the view. joinLeague chooses between creating and updating the application by its id,
 * and payLeague chooses the request by a wallet flag. Each call builds a fresh subscriber and
 * keeps no handle to it, so an earlier request is never cancelled by a later one. Both subscribers
 * run the base start and error handling before telling the view.
 */
package com.braviro.amateur.modules.league.contract.pay;

import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.order.PBPayRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.Values;
import com.braviro.framework.protos.PBEmptyMessage;

public class TeamJoinLeaguePayPresenter extends TeamJoinLeaguePayContract.Presenter {
    private TeamJoinLeaguePayContract.View view;

    public TeamJoinLeaguePayPresenter(TeamJoinLeaguePayContract.View view) {
        this.view = view;
    }

    public void joinLeague(PBTeamLeagueApply key) {
        ApiSubscriber<PBEmptyMessage> subscriber =new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                super.onStart();
                view.onJoinStarted();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onJoinSucceeded();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                view.onJoinFailed();
            }
        };

        // intOrZero turns a missing id into 0; an id of 0 or below sends addTeamLeagueApply, while
        // an id such as 12 sends updateTeamLeagueApply.
        if (Values.intOrZero(key.leagueApplyId) > 0) {
            getAppComponent().leagueMission().updateTeamLeagueApply(key, subscriber);
        } else {
            getAppComponent().leagueMission().addTeamLeagueApply(key, subscriber);
        }
    }

    public void payLeague(PBTeamLeagueApply key, boolean isUseWallet) {
        ApiSubscriber<PBPayRsp> subscriber =new ApiSubscriber<PBPayRsp>() {
            @Override
            public void onStart() {
                super.onStart();
                view.onPayStarted();
            }

            @Override
            public void onSuccess(ApiResult<PBPayRsp> result, PBPayRsp data) {
                view.showPayResult(data);
            }

            @Override
            public void onError(ApiResult<PBPayRsp> result) {
                super.onError(result);
                view.onPayFailed();
            }
        };

        // True routes to payTeamLeagueApply and false to applyTeamLeagueWithPay; both report
        // through the same subscriber, so the view cannot tell which path ran.
        if (isUseWallet) {
            getAppComponent().leagueMission().payTeamLeagueApply(key, subscriber);
        } else {
            getAppComponent().leagueMission().applyTeamLeagueWithPay(key, subscriber);
        }
    }
}
