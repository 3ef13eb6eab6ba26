/*
 * Wraps the ad operations of the network client: placing ads for a league or team, recording an ad
 * click, and fetching placement lists for a team, a league or the official set. Each method takes
 * or builds a protobuf request, tags it with its PBAsMessageType value, and passes it to
 * NetworkClient.sendRequest with the caller's subscriber, returning the Disposable. The injected
 * client is its only state, so calls do not depend on one another.
 */
package com.braviro.amateur.modules.advertisement.mission;

import com.braviro.amateur.AppContext;
import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.ad.PBAdPlacement;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBClickAdReq;
import com.braviro.as.protos.ad.PBGetLeagueAdListReq;
import com.braviro.as.protos.ad.PBGetOfficialAdListReq;
import com.braviro.as.protos.ad.PBGetTeamAdListReq;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.ad.PBPlaceLeagueAdReq;
import com.braviro.as.protos.ad.PBPlaceTeamAdReq;
import com.braviro.as.protos.user.PBUser;
import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class AdMission {
    private final NetworkClient client;

    @Inject
    public AdMission(@Named NetworkClient client) {
        this.client = client;
    }

    /**
     * 投放赛事广告位
     */
    public Disposable placeLeagueAd(PBPlaceLeagueAdReq request, ApiSubscriber<PBEmptyMessage> subscriber) {
        // Place calls pass null as the response class, matching their PBEmptyMessage subscribers.
        // List calls pass PBAdPlacementList.class.
        int type = PBAsMessageType.AD_PLACE_BY_LEAGUE.getValue();
        return client.sendRequest(type, request, null, subscriber);
    }

    /**
     * 投放队伍广告位
     */
    public Disposable placeTeamAd(PBPlaceTeamAdReq request, ApiSubscriber<PBEmptyMessage> subscriber) {
        int type = PBAsMessageType.AD_PLACE_BY_TEAM.getValue();
        return client.sendRequest(type, request, null, subscriber);
    }

    /**
     * 记录广告位点击量
     */
    public Disposable clickAd(PBAdPlacement placement, ApiSubscriber<PBEmptyMessage> subscriber) {
        // The click is attributed to the current PBUser from the user manager, together with the
        // placement as the caller passed it.
        PBUser pbUser = AppContext.component().userManager().getPbUser();
        PBClickAdReq request = new PBClickAdReq.Builder()
                .user(pbUser)
                .placement(placement)
                .build();
        int type = PBAsMessageType.AD_CLICK.getValue();
        // Like getOfficialAdList, this uses the five-argument sendRequest with false. The other
        // requests use the four-argument form.
        return client.sendRequest(type, request, null, subscriber, false);
    }

    /**
     * 获取队伍广告位列表
     */
    public Disposable getTeamAdList(List<PBInventoryType> typeList, int teamId, int cityLocationId, int userId, ApiSubscriber<PBAdPlacementList> subscriber) {
        // The caller supplies city and user ids; AdGetPresenter passes 0 for the city when none is
        // known.
        PBGetTeamAdListReq request = new PBGetTeamAdListReq.Builder()
                .types(typeList)
                .teamId(teamId)
                .cityLocationId(cityLocationId)
                .userId(userId)
                .build();
        int type = PBAsMessageType.AD_GET_TEAM_AD_LIST.getValue();
        return client.sendRequest(type, request, PBAdPlacementList.class, subscriber);
    }

    /**
     * 获取赛事广告位列表
     */
    public Disposable getLeagueAdList(List<PBInventoryType> typeList, int leagueId, int cityLocationId, int userId, ApiSubscriber<PBAdPlacementList> subscriber) {
        PBGetLeagueAdListReq request = new PBGetLeagueAdListReq.Builder()
                .types(typeList)
                .leagueId(leagueId)
                .cityLocationId(cityLocationId)
                .userId(userId)
                .build();
        int type = PBAsMessageType.AD_GET_LEAGUE_AD_LIST.getValue();
        return client.sendRequest(type, request, PBAdPlacementList.class, subscriber);
    }

    /**
     * 获取官方广告位列表
     */
    public Disposable getOfficialAdList(List<PBInventoryType> typeList, int cityLocationId, int userId, ApiSubscriber<PBAdPlacementList> subscriber) {
        PBGetOfficialAdListReq request = new PBGetOfficialAdListReq.Builder()
                .types(typeList)
                .cityLocationId(cityLocationId)
                .userId(userId)
                .build();
        int type = PBAsMessageType.AD_GET_OFFICIAL_AD_LIST.getValue();
        return client.sendRequest(type, request, PBAdPlacementList.class, subscriber, false);
    }

    /**
     * 按请求获取队伍广告位列表
     */
    public Disposable getTeamAdList(PBGetTeamAdListReq request, ApiSubscriber<PBAdPlacementList> subscriber) {
        // Sends the request exactly as the caller built it, so any city or user id must already be
        // set on it. AdPlacePresenter sets only types and team id.
        int type = PBAsMessageType.AD_GET_TEAM_AD_LIST.getValue();
        return client.sendRequest(type, request, PBAdPlacementList.class, subscriber);
    }

    /**
     * 按请求获取赛事广告位列表
     */
    public Disposable getLeagueAdList(PBGetLeagueAdListReq request, ApiSubscriber<PBAdPlacementList> subscriber) {
        int type = PBAsMessageType.AD_GET_LEAGUE_AD_LIST.getValue();
        return client.sendRequest(type, request, PBAdPlacementList.class, subscriber);
    }

}
