/*
 * Sends a request for all locations in tree form, tagged with a version, over the injected network
 * client, and delivers the location data from the reply to the caller's subscriber.
 */
package com.braviro.amateur.modules.league.mission;

import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBMessageType;
import com.braviro.framework.protos.location.PBLocationData;
import com.braviro.framework.protos.location.PBLocationGetAllReq;
import com.braviro.framework.protos.location.PBLocationType;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class AreaMission {

    private final NetworkClient networkClient;

    @Inject
    public AreaMission(@Named NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    /**
     * The version is passed through unchanged with the request; the message type value and the
     * response class tell the client which call this is and what type the reply becomes.
     */
    public Disposable fetchAreaTree(long version, ApiSubscriber<PBLocationData> subscriber) {
        PBLocationGetAllReq pbLocationGetAllReq = new PBLocationGetAllReq.Builder()
                .returnType(PBLocationType.LOCATIONS_TREE)
                .version(version)
                .build();
        return networkClient.sendRequest(PBMessageType.LOCATION_GET_ALL.getValue(), pbLocationGetAllReq, PBLocationData.class, subscriber);
    }
}
