/*
 * Loads the matches awaiting judge arrangement for a league and saves the arranged list back,
 * passing the current user's id as admin on each request. loadSchedule and loadMatches make the
 * same service call and differ only in which view callbacks they drive: loadSchedule also reports
 * start and finish, while loadMatches reports only success or error. saveSchedule reports start,
 * outcome and finish.
 */
package com.braviro.amateur.modules.league.contract.judge;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

import java.util.List;

public class LeagueMatchJudgeSchedulePresenter extends LeagueMatchJudgeScheduleContract.Presenter {

    private LeagueMatchJudgeScheduleContract.View view;

    public LeagueMatchJudgeSchedulePresenter(LeagueMatchJudgeScheduleContract.View view) {
        this.view = view;
    }

    public void saveSchedule(int leagueId, List<PBMatch> matches) {
        int adminId = getAppComponent().userManager().getUserId();
        // The whole match list goes in one request. finishJudgeAutoArrange takes the admin id
        // before the league id.
        getAppComponent().leagueMission().finishJudgeAutoArrange(adminId, leagueId, matches, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onStart() {
                super.onStart();
                view.onSaveStart();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onSaveSuccess();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                // super.onError runs before the view hears of the failure, the same order used by
                // every error callback in this class.
                super.onError(result);
                view.onSaveError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onSaveComplete is driven by the subscriber's finish hook, separately from
                // onSaveSuccess and onSaveError.
                view.onSaveComplete();
            }
        });
    }

    public void loadSchedule(int leagueId) {
        int adminId = getAppComponent().userManager().getUserId();
        getAppComponent().leagueMission().getJudgeArrangeMatchList(adminId, leagueId, new ApiSubscriber<PBMatchList>() {

            @Override
            public void onStart() {
                super.onStart();
                view.onScheduleStart();
            }

            @Override
            public void onSuccess(ApiResult<PBMatchList> result, PBMatchList data) {
                view.showSchedule(data);
            }

            @Override
            public void onError(ApiResult<PBMatchList> result) {
                super.onError(result);
                view.onScheduleError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.onScheduleComplete();
            }
        });
    }

    public void loadMatches(int leagueId) {
        // Same request as loadSchedule, with the user id read inline. Only showMatches or
        // onLoadError reach the view.
        getAppComponent().leagueMission().getJudgeArrangeMatchList(getAppComponent().userManager().getUserId(), leagueId, new ApiSubscriber<PBMatchList>() {
            @Override
            public void onSuccess(ApiResult<PBMatchList> result, PBMatchList data) {
                view.showMatches(data);
            }

            @Override
            public void onError(ApiResult<PBMatchList> result) {
                super.onError(result);
                view.onLoadError();
            }
        });
    }

}
