/*
 * Sends two location requests to the server through the injected NetworkClient: a coordinate
 * detection answered with a PBLocation, and a full location list answered with PBLocationData.
 * Each method builds a protobuf request, tags it with its PBMessageType value and passes the
 * caller's subscriber to the client. It returns the client's Disposable, which the caller can use
 * to cancel the request.
 */
package com.braviro.amateur.modules.citypicker.mission;

import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBMessageType;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.framework.protos.location.PBLocationData;
import com.braviro.framework.protos.location.PBLocationDetectReq;
import com.braviro.framework.protos.location.PBLocationGetAllReq;
import com.braviro.framework.protos.location.PBLocationType;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class LocationMission {
    private NetworkClient networkClient;

    @Inject
    public LocationMission(@Named NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    /**
     * 定位服务
     */
    public Disposable detectLocation(double latitude, double longtitude, ApiSubscriber<PBLocation> subscriber) {
        PBLocationDetectReq req = new PBLocationDetectReq.Builder().latitude(latitude)
                                                                   .longitude(longtitude)
                                                                   .build();
        // The reply is parsed as PBLocation and delivered to the given subscriber.
        return networkClient.sendRequest(PBMessageType.LOCATION_DETECT.getValue(),
                                  req,
                                  PBLocation.class,
                                  subscriber);
    }

    /**
     * 获取所有地址列表
     */
    public Disposable getAllLocations(long version, PBLocationType type, ApiSubscriber<PBLocationData> subscriber) {
        // The caller's version and return type go into the request unchanged.
        PBLocationGetAllReq req = new PBLocationGetAllReq.Builder().returnType(type).version(version).build();
        return networkClient.sendRequest(PBMessageType.LOCATION_GET_ALL.getValue(),
                                  req,
                                  PBLocationData.class,
                                  subscriber);
    }
}
