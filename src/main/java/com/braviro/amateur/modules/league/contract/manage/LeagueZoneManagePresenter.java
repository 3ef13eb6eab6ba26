/*
 * Reads the current user id from the app component's user manager and asks the league mission for
 * that user's zone list in one league, sending the list to the view on success and a failure call
 * on error.
 */
package com.braviro.amateur.modules.league.contract.manage;

import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;

public class LeagueZoneManagePresenter extends LeagueZoneManageContract.Presenter {

    private LeagueZoneManageContract.View view;

    public LeagueZoneManagePresenter(LeagueZoneManageContract.View view) {
        this.view = view;
    }

    /**
     * Fetches the zones of a league for the session user.
     */
    public void loadLeagues(int leagueId) {
        // The id is read on each call, so every load uses whatever user the manager reports at
        // that moment.
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().leagueMission().getLeagueManageZoneList(userId, leagueId, new ApiSubscriber<PBLeagueList>() {
            @Override
            public void onSuccess(ApiResult<PBLeagueList> result, PBLeagueList data) {
                view.showLeagueList(data);
            }

            @Override
            public void onError(ApiResult<PBLeagueList> result) {
                // The base error handling runs before the view hears of the failure.
                super.onError(result);
                view.showLoadFailure();
            }
        });
    }

}
