/*
 * Fetches paged league lists, either for a location or for a user, and reports them to whichever
 * view was given at construction. Each request stores its Disposable in a field marked
 * @AutoUnSubscribe so the finder can dispose it. Page number 0 counts as the first page, and that
 * flag is passed to the view for loading, error and success alike.
 */
package com.braviro.amateur.modules.league.contract.list;

import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;

import io.reactivex.disposables.Disposable;

public class LeagueListPresenter extends LeagueListContract.Presenter {

    /**
     * Overwritten on each loadLeagues call, so only the latest request's handle is kept.
     */
    @AutoUnSubscribe
    Disposable leaguesDisposable;
    @AutoUnSubscribe
    Disposable userLeaguesDisposable;

    /**
     * Each constructor sets only one of these two fields; the other stays null.
     */
    private LeagueListContract.View view;
    private LeagueListContract.UserLeaguesView userLeaguesView;

    public LeagueListPresenter(LeagueListContract.View view) {
        this.view = view;
    }

    public LeagueListPresenter(LeagueListContract.UserLeaguesView userLeaguesView) {
        this.userLeaguesView = userLeaguesView;
    }

    /**
     * Call only on a presenter built with a View. For example, loadLeagues(3, 0, 20) calls
     * setLoading(true) and then showLeagues(true, data), while page 1 passes false to both.
     */
    public void loadLeagues(int locationId, int pageNum, int pageSize) {
        final boolean isFirstPage = pageNum == 0;
        leaguesDisposable = getAppComponent().leagueMission().getLeagueListByLocation(locationId, pageNum, pageSize, new ApiSubscriber<PBLeagueList>() {

            @Override
            public void onStart() {
                view.setLoading(isFirstPage);
            }

            @Override
            public void onError(ApiResult<PBLeagueList> result) {
                super.onError(result);
                view.onLoadError(isFirstPage);
            }

            @Override
            public void onSuccess(ApiResult<PBLeagueList> result, PBLeagueList data) {
                view.showLeagues(isFirstPage, data);
            }
        });
    }

    /**
     * Call only on a presenter built with a UserLeaguesView; with the other constructor,
     * userLeaguesView is null.
     */
    public void loadUserLeagues(int userId, int pageNum, int pageSize) {
        final boolean isFirstPage = pageNum == 0;
        // Overwritten on each call, so only the latest request's handle is disposed by the finder.
        userLeaguesDisposable = getAppComponent().leagueMission().getUserLeagueList(userId, pageNum, pageSize, new ApiSubscriber<PBLeagueList>() {

            @Override
            public void onStart() {
                userLeaguesView.setLoading(isFirstPage);
            }

            @Override
            public void onError(ApiResult<PBLeagueList> result) {
                super.onError(result);
                userLeaguesView.onLoadError(isFirstPage);
            }

            @Override
            public void onSuccess(ApiResult<PBLeagueList> result, PBLeagueList data) {
                userLeaguesView.showLeagues(isFirstPage, data);
            }
        });
    }
}
