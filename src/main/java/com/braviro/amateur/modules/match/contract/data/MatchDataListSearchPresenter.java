package com.braviro.amateur.modules.match.contract.data;

import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.logger.Ln;

/**
 * 搜索赛事
 */
public class MatchDataListSearchPresenter extends MatchDataListSearchContract.Presenter {

    private MatchDataListSearchContract.LoadView view;

    public MatchDataListSearchPresenter(MatchDataListSearchContract.LoadView view) {
        this.view = view;
    }

    /**
     * Searches leagues by keyword, one page of count items from offset start. The view gets
     * onLoadLeagueStart first, then either the list or a failure, each tagged with whether this
     * was the first page.
     */
    public void search(String keyword, int start, int count) {
        // Captured before the request so each callback reports the page its own request asked for,
        // e.g. start 0 gives true, start 20 gives false.
        final boolean isFirstPage = start == 0;

        getAppComponent().leagueMission().searchLeague(keyword, start, count, new ApiSubscriber<PBLeagueList>() {
            @Override
            public void onStart() {
                Ln.debug("call onStart(): ");
                super.onStart();
                view.onLoadLeagueStart();
            }

            @Override
            public void onSuccess(ApiResult<PBLeagueList> result, PBLeagueList response) {
                Ln.debug("call onSuccess(): result = [%s], response = [%s]", result, response);
                view.onLoadLeagueSuccess(isFirstPage, response);
            }

            @Override
            public void onError(ApiResult<PBLeagueList> result) {
                Ln.debug("call onFailure(): result = [%s]", result);
                super.onError(result);
                view.onLoadLeagueFailure(isFirstPage);
            }
        });
    }

}
