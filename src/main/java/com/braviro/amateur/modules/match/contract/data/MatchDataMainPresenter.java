/*
 * Loads league pages for the data center screen and reports them to one view. loadLeagues fetches
 * a page filtered by year and location. Once that page succeeds or fails, it starts loadHotLeagues
 * with the same start and count, so the hot list's callbacks follow the main list's. Each request
 * works out its own first-page flag from start and passes it to the view as reset.
 */
package com.braviro.amateur.modules.match.contract.data;

import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.logger.Ln;

/**
 * 赛事数据
 */
public class MatchDataMainPresenter extends MatchDataMainContract.Presenter {

    private MatchDataMainContract.LoadView view;

    public MatchDataMainPresenter(MatchDataMainContract.LoadView view) {
        this.view = view;
    }


    /**
     * Loads one page of leagues for a year and location, then chains the hot-league request with
     * the same start and count.
     */
    public void loadLeagues(int year, int locationId, final int start, final int count) {
        // Example: start 0 gives reset true and start 20 gives reset false. It is final so the
        // anonymous subscriber can read it.
        final boolean isFirstPage = start == 0;

        getAppComponent().leagueMission().getLeagueListByYearLocation(year, locationId, start, count, new ApiSubscriber<PBLeagueList>() {
            @Override
            public void onStart() {
                Ln.debug("call onStart(): ");
                super.onStart();
                // This fires only for the main list; the hot list gets its own start callback
                // later.
                view.onLoadLeagueStart();

            }

            @Override
            public void onSuccess(ApiResult<PBLeagueList> result, PBLeagueList response) {
                Ln.debug("call onSuccess(): result = [%s], response = [%s]", result, response);
                view.onLoadLeagueSuccess(isFirstPage, response);

                // Chaining here and in onError means hot leagues load whatever the main request's
                // outcome.
                loadHotLeagues(start, count);
            }

            @Override
            public void onError(ApiResult<PBLeagueList> result) {
                Ln.debug("call onFailure(): result = [%s]", result);
                super.onError(result);
                view.onLoadLeagueFailure(isFirstPage);

                // This is the same chaining as on success, so a failed main list still loads hot
                // leagues.
                loadHotLeagues(start, count);
            }
        });
    }

    /**
     * Hot leagues take no year or location filter. When chained from loadLeagues, start and count
     * match the main list's page.
     */
    public void loadHotLeagues(final int start, final int count) {
        // It is computed apart from loadLeagues but comes out the same when chained, since start
        // is passed through.
        final boolean isFirstPage = start == 0;

        getAppComponent().leagueMission().getLeagueHotList(start, count, new ApiSubscriber<PBLeagueList>() {
            @Override
            public void onStart() {
                Ln.debug("call loadLeagueHot onStart(): ");
                super.onStart();
                view.onLoadLeagueHotStart();
            }

            @Override
            public void onSuccess(ApiResult<PBLeagueList> result, PBLeagueList response) {
                Ln.debug("call loadLeagueHot onSuccess(): result = [%s], response = [%s]", result, response);
                view.onLoadLeagueHotSuccess(isFirstPage, response);
            }

            @Override
            public void onError(ApiResult<PBLeagueList> result) {
                Ln.debug("call loadLeagueHot onFailure(): result = [%s]", result);
                super.onError(result);
                view.onLoadLeagueHotFailure(isFirstPage);
            }
        });
    }

}
