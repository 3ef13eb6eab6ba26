/*
 * Requests one page of a league's match results and reports the page, or the failure, to the view,
 * tagged with whether it was the first page.
 */
package com.braviro.amateur.modules.league.contract.judge;

import com.braviro.as.protos.match.PBMatchList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;

public class LeagueMatchJudgeResultPresenter extends LeagueMatchJudgeResultContract.Presenter {

    private LeagueMatchJudgeResultContract.View view;

    public LeagueMatchJudgeResultPresenter(LeagueMatchJudgeResultContract.View view) {
        this.view = view;
    }

    public void loadResults(int leagueId, int pageNum, int pageSize) {
        // Page numbers start at 0 here. loadResults(id, 0, 20) gives isFirstPage true, and any
        // other page number gives false. The flag is computed before the request so both callbacks
        // report the page that was asked for.
        final boolean isFirstPage = pageNum == 0;
        getAppComponent().leagueMission().listLeagueMatchResult(leagueId, pageNum, pageSize, new ApiSubscriber<PBMatchList>() {

            @Override
            public void onSuccess(ApiResult<PBMatchList> result, PBMatchList data) {
                view.showResults(isFirstPage, data);
            }


            @Override
            public void onError(ApiResult<PBMatchList> result) {
                super.onError(result);
                view.showLoadError(isFirstPage);
            }
        });
    }

}
