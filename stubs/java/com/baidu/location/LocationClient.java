/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves. Positioning
 * is a device and is not rebuilt: start() reports one network fix read from the system property
 * "baidu.location" ("latitude,longitude"), by default DEFAULT_LOCATION. A value that does not parse
 * is reported as TypeCriteriaException, the SDK's answer when it has nothing to locate by.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    public static final String LOCATION_PROPERTY = "baidu.location";
    public static final String DEFAULT_LOCATION = "22.543099,114.057868";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = readLocation();
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation readLocation() {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        try {
            double latitude = Double.parseDouble(parts[0].trim());
            double longitude = Double.parseDouble(parts[1].trim());
            return new BDLocation(BDLocation.TypeNetWorkLocation, latitude, longitude, time);
        } catch (RuntimeException e) {
            return new BDLocation(BDLocation.TypeCriteriaException, 0d, 0d, time);
        }
    }
}
