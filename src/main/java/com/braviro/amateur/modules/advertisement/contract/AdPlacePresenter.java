/*
 * Manages the ad placements of a team or a league: it loads the current placements for display and
 * sends requests that place an ad in a slot. Each method builds a protobuf request, passes it to
 * the app component's ad mission with an ApiSubscriber, and forwards the outcome to the view's
 * load or place callbacks. The only shared state is the disposable of the latest load. It is
 * disposed before a new load starts and by the finder on unsubscribe. Place requests discard the
 * Disposable they return.
 */
package com.braviro.amateur.modules.advertisement.contract;

import com.braviro.as.protos.ad.PBAdAction;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBGetLeagueAdListReq;
import com.braviro.as.protos.ad.PBGetTeamAdListReq;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.ad.PBPlaceLeagueAdReq;
import com.braviro.as.protos.ad.PBPlaceTeamAdReq;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * ad:广告位管理
 */
public class AdPlacePresenter extends AdPlaceContract.Presenter {

    private AdPlaceContract.ADPlaceView view;

    /**
     * Handle of the most recent placement-list request. Each load replaces it, and it is disposed
     * both at the start of loadAdPlacements and by AdPlacePresenter$$Finder.unSubscribe.
     */
    @AutoUnSubscribe
    Disposable disposable;

    public AdPlacePresenter(AdPlaceContract.ADPlaceView view, AdPlaceContract.ADPlaceView view1) {
        this.view = view;
        this.view = view1;
    }

    /**
     * Builds a league placement request from the caller's values and reports the result through
     * onPlaceSuccess or onPlaceError. The Disposable is not kept, so neither a new load nor
     * unSubscribe touches this request.
     */
    public void placeLeagueAd(PBInventoryType type, int leagueId, String image, String clickUrl, int userId, PBAdAction action) {
        PBPlaceLeagueAdReq request = new PBPlaceLeagueAdReq.Builder()
                .type(type)
                .leagueId(leagueId)
                .image(Values.stringOrEmpty(image))
                .clickUrl(Values.stringOrEmpty(clickUrl))
                .userId(userId)
                .action(action)
                .build();

        getAppComponent().adMission().placeLeagueAd(request, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onPlaceSuccess();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                view.onPlaceError();
            }
        });
    }

    /**
     * Team counterpart of placeLeagueAd. A null image or clickUrl is sent as an empty string,
     * never as null.
     */
    public void placeTeamAd(PBInventoryType type, int teamId, String image, String clickUrl, int userId, PBAdAction action) {
        PBPlaceTeamAdReq request = new PBPlaceTeamAdReq.Builder()
                .type(type)
                .teamId(teamId)
                .image(image == null ? "" : image)
                .clickUrl(clickUrl == null ? "" : clickUrl)
                .userId(userId)
                .action(action)
                .build();

        getAppComponent().adMission().placeTeamAd(request, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onPlaceSuccess();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                view.onPlaceError();
            }
        });
    }

    /**
     * Chooses one scope by id. A positive teamId wins, otherwise a positive leagueId is used. When
     * neither is positive, no request is made and no view callback fires, but the previous load is
     * still disposed. For example, teamId 0 and leagueId 12 requests the four league slots of
     * league 12.
     */
    public void loadAdPlacements(int teamId, int leagueId) {
        // Disposing the earlier load first keeps its late response from reaching showAdPlacements
        // after a newer load has been asked for.
        RxHelper.dispose(disposable);
        if(teamId > 0){
            // A team has two slots: the first and second ad on the team detail page.
            List<PBInventoryType> inventoryList = new ArrayList<>();
            inventoryList.add(PBInventoryType.INVENTORY_TEAM_DETAIL_FIRST_AD);
            inventoryList.add(PBInventoryType.INVENTORY_TEAM_DETAIL_SECOND_AD);
            // This request carries only types and team id. It goes through the request-based
            // getTeamAdList overload, so no city or user id is set.
            PBGetTeamAdListReq request = new PBGetTeamAdListReq.Builder()
                    .types(inventoryList)
                    .teamId(teamId)
                    .build();
            // The Disposable is stored so the next load or unSubscribe can cancel it. onStart is
            // mapped to onLoadStart, so the view hears of each load as well as its result.
            disposable = getAppComponent().adMission().getTeamAdList(request, new ApiSubscriber<PBAdPlacementList>() {
                @Override
                public void onStart() {
                    view.onLoadStart();
                }
                @Override
                public void onSuccess(ApiResult<PBAdPlacementList> result, PBAdPlacementList data) {
                    view.showAdPlacements(data);
                }

                @Override
                public void onError(ApiResult<PBAdPlacementList> result) {
                    view.onLoadError();
                }
            });
        }else if(leagueId > 0){
            // A league has four slots: two on the introduction page, plus the first slot on the
            // score page and on the schedule page.
            List<PBInventoryType> inventoryList = new ArrayList<>();
            inventoryList.add(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_FIRST_AD);
            inventoryList.add(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_SECOND_AD);
            inventoryList.add(PBInventoryType.INVENTORY_LEAGUE_SCORE_FIRST_AD);
            inventoryList.add(PBInventoryType.INVENTORY_LEAGUE_SCHEDULE_FIRST_AD);
            PBGetLeagueAdListReq request = new PBGetLeagueAdListReq.Builder()
                    .types(inventoryList)
                    .leagueId(leagueId)
                    .build();
            // Same flow as the team branch, using the request-based getLeagueAdList overload,
            // which also sets no city or user id.
            disposable = getAppComponent().adMission().getLeagueAdList(request, new ApiSubscriber<PBAdPlacementList>() {
                @Override
                public void onStart() {
                    view.onLoadStart();
                }
                @Override
                public void onSuccess(ApiResult<PBAdPlacementList> result, PBAdPlacementList data) {
                    view.showAdPlacements(data);
                }

                @Override
                public void onError(ApiResult<PBAdPlacementList> result) {
                    view.onLoadError();
                }
            });
        }
    }

}
