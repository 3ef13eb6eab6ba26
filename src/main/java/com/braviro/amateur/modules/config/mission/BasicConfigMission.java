/*
 * Sends two requests through the injected NetworkClient: fetching the basic config, and fetching
 * splash ads for a city and user. Each method hands the subscriber to sendRequest and returns its
 * Disposable, so callers can cancel the request.
 */
package com.braviro.amateur.modules.config.mission;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBGetOfficialAdListReq;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBMessageType;
import com.braviro.framework.protos.config.PBBasicConfig;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class BasicConfigMission {

    private final NetworkClient networkClient;

    @Inject
    public BasicConfigMission(@Named NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public Disposable getBasicConfig(ApiSubscriber<PBBasicConfig> subscriber) {
        // Sends no request body, only the BASIC_CONFIG_GET message type.
        return networkClient.sendRequest(PBMessageType.BASIC_CONFIG_GET.getValue(), null, PBBasicConfig.class, subscriber, false);
    }

    public Disposable getSplashAdList(int cityLocationId, int userId, ApiSubscriber<PBAdPlacementList> subscriber) {
        // The request lists exactly one inventory type, the splash slot.
        List<PBInventoryType> types = new ArrayList<>();
        // splash ad
        types.add(PBInventoryType.INVENTORY_APP_SPLANSH);
        PBGetOfficialAdListReq request = new PBGetOfficialAdListReq.Builder()
                .cityLocationId(cityLocationId)
                .types(types)
                .userId(userId)
                .build();
        return networkClient.sendRequest(PBAsMessageType.AD_GET_SPLANSH_AD_LIST.getValue(), request, PBAdPlacementList.class, subscriber, false);
    }

}
