/*
 * Logs an install tracking id and, when it is not blank, passes it to the app component's tracking
 * mission for reporting.
 */
package com.braviro.amateur.modules.tracking.contract;

import android.util.Log;

import com.braviro.commons.utils.Strings;

public class TrackingPresenter extends TrackingContract.Presenter {

    private static final String TAG = "TrackingPresenter";

    public void handleTrackingId(String trackingId) {
        Log.i(TAG, "handleInstallTrackingId: " + trackingId);
        // Blank ids are logged above but never reported.
        if (Strings.anyBlank(trackingId)) {
            return;
        }
        getAppComponent().trackingMission().reportTrackingId(trackingId);
    }
}
