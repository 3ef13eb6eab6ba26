/*
 * Sends tracking reports through the injected network client. reportTrackingId wraps the id in a
 * PBTrackingReport, sends it under the tracking-report message type and returns the Disposable
 * from sendRequest to the caller.
 */
package com.braviro.amateur.modules.tracking.mission;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.track.PBTrackingReport;
import com.braviro.business.network.NetworkClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

public class TrackingMission {

    private final NetworkClient client;

    /**
     * Dagger supplies the client here, and TrackingMission_Factory calls this constructor
     * directly.
     */
    @Inject
    public TrackingMission(@Named NetworkClient client) {
        this.client = client;
    }

    /************************** request begin **************************/

    public Disposable reportTrackingId(String installTrackingId) {
        return client.sendRequest(
                PBAsMessageType.TRACKING_REPORT_TRACKING_ID.getValue(),
                new PBTrackingReport.Builder().trackingId(installTrackingId).build(), null, null, false);
    }

    /************************** request end **************************/
}
