/*
 * Fetches ad placements for display for a team, a league or the official set, limited to the
 * inventory types the caller passes. Each load reads the current city id and user id, calls the ad
 * mission, and hands the list to showAdPlacements or signals onLoadAdPlacementListFailure. No
 * Disposable is kept, so loads here are never cancelled and overlapping loads may each reach the
 * view.
 */
package com.braviro.amateur.modules.advertisement.contract.get;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.logger.Ln;

import java.util.List;

/**
 * 广告:请求广告列表
 */
public class AdGetPresenter extends AdGetContract.Presenter {

    private AdGetContract.View view;

    public AdGetPresenter(AdGetContract.View view) {
        this.view = view;
    }

    /**
     * 获取城市ID
     */
    private int getCityId() {
        City city = getAppComponent().locationManager().getCurrentCity();
        // With no current city, 0 is sent as the city id. Otherwise the city-or-province id is
        // used.
        return city == null ? 0 : city.getCityOrProvinceId();
    }

    /**
     * 查询广告列表(TeamId相关)
     */
    public void loadTeamAds(int teamId, List<PBInventoryType> typeList) {
        // City and user ids are read at call time, so each request reflects the location and login
        // at that moment.
        int cityId = getCityId();
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().adMission().getTeamAdList(typeList, teamId, cityId, userId, new ApiSubscriber<PBAdPlacementList>() {
            @Override
            public void onSuccess(ApiResult<PBAdPlacementList> result, PBAdPlacementList data) {
                view.showAdPlacements(data);
            }

            @Override
            public void onError(ApiResult<PBAdPlacementList> result) {
                // super.onError runs ApiSubscriber's own error handling before the view is told of
                // the failure.
                super.onError(result);
                view.onLoadAdPlacementListFailure();
            }
        });
    }

    /**
     * 查询广告列表(LeagueId相关)
     */
    public void loadLeagueAds(int leagueId, List<PBInventoryType> typeList) {
        int cityId = getCityId();
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().adMission().getLeagueAdList(typeList, leagueId, cityId, userId, new ApiSubscriber<PBAdPlacementList>() {
            @Override
            public void onSuccess(ApiResult<PBAdPlacementList> result, PBAdPlacementList data) {
                view.showAdPlacements(data);
            }

            @Override
            public void onError(ApiResult<PBAdPlacementList> result) {
                super.onError(result);
                view.onLoadAdPlacementListFailure();
            }
        });
    }

    /**
     * 查询广告列表(Official)
     */
    public void loadOfficialAds(List<PBInventoryType> typeList) {
        int cityId = getCityId();
        // The user id comes from AppContext.component() here, while the team and league loads use
        // getAppComponent().
        int userId = AppContext.component().userManager().getUserId();
        Ln.debug("loadOfficialAdPlacementList:%s;%s;%s", cityId, userId, typeList);
        // AdMission sends the official list with the five-argument sendRequest and false, unlike
        // the team and league lists.
        getAppComponent().adMission().getOfficialAdList(typeList, cityId, userId, new ApiSubscriber<PBAdPlacementList>() {
            @Override
            public void onSuccess(ApiResult<PBAdPlacementList> result, PBAdPlacementList data) {
                view.showAdPlacements(data);
            }

            @Override
            public void onError(ApiResult<PBAdPlacementList> result) {
                super.onError(result);
                view.onLoadAdPlacementListFailure();
            }
        });
    }

}
