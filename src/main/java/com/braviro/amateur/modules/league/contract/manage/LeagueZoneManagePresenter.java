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
     * Fetches one page of leagues for the session user. The page number goes to the service
     * unchanged.
     */
    public void loadLeagues(int page) {
        int userId = getAppComponent().getUserSession().getUserId();
        getAppComponent().getLeagueService().fetchLeagueList(userId, page, new ApiSubscriber<PBLeagueList>() {
            @Override
            public void onSuccess(ApiResult<PBLeagueList> result, PBLeagueList data) {
                view.showLeagueList(data);
            }

            @Override
            public void onError(ApiResult<PBLeagueList> result) {
                // Base error handling runs first, then the view is told, on every failed fetch.
                super.onError(result);
                view.showLoadFailure();
            }
        });
    }

}
