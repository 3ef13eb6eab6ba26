/*
 * Bridges GPS callbacks from LocationHelper to the city picker's detection view. Start, failure
 * and cancel become view calls, and the first fix goes to a GPSDetectDetectPresenter built for the
 * same view, which runs the server detection. dispose detaches that presenter and marks the
 * resolver as disposed.
 */
package com.braviro.amateur.modules.citypicker.utils;

import android.location.Location;

import com.braviro.amateur.modules.citypicker.viewmodel.GPSDetectContract;
import com.braviro.amateur.modules.citypicker.viewmodel.GPSDetectDetectPresenter;
import com.braviro.commons.utils.logger.Ln;

public class GPSResolver implements LocationHelper.IGpsListener {
    private GPSDetectContract.View view;
    private GPSDetectDetectPresenter presenter;
    private Location lastLocation;
    private boolean disposed;


    public static GPSResolver create(GPSDetectContract.View view) {
        return new GPSResolver(view);
    }

    private GPSResolver(GPSDetectContract.View view) {
        this.view = view;

        presenter = new GPSDetectDetectPresenter(this.view, this);
    }

    @Override
    public void onStart() {
        view.showLocating();
    }

    @Override
    public void onLocationChanged(Location location) {
        Ln.debug("callGPS onLocationChanged():getLocation=[%s]", location);
        handleLocation(location);
    }

    @Override
    public void onLocationFailure() {
        // A location failure and a cancel trigger different view messages, and both pass this
        // resolver to the view.
        view.showLocateFailed(this);
    }

    @Override
    public void onCancel() {
        view.showDetectFailed(this);
    }

    @Override
    public void dispose() {
        presenter.detach();
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    // Only the first reported location triggers a detection request
    private void handleLocation(Location location) {
        // lastLocation is never cleared, so one resolver runs detection at most once, and a new
        // detection needs a new resolver.
        if(lastLocation != null) {
            return;
        }

        this.lastLocation = location;
        presenter.detectLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
    }

    public boolean isAttachedTo(GPSDetectContract.View view) {
        // Compares the views by identity, not equality.
        return this.view == view;
    }
}
