/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: one fix as
 * LocationClient reports it.
 */
package com.baidu.location;

/**
 * One fix's type, coordinates and time; radius, speed, satellites, altitude, direction and
 * operators always give zero and the address and description null, where the Baidu SDK can report
 * the fix's own values.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String time;

    BDLocation(int locType, double latitude, double longitude, String time) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTime() {
        return time;
    }

    public float getRadius() {
        return 0f;
    }

    public float getSpeed() {
        return 0f;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public double getAltitude() {
        return 0d;
    }

    public float getDirection() {
        return 0f;
    }

    public String getAddrStr() {
        return null;
    }

    public int getOperators() {
        return 0;
    }

    public String getLocationDescribe() {
        return null;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude + '}';
    }
}
