/*
 * Holds coordinate-conversion constants as package-private static fields, which stay writable.
 */
package com.braviro.commons.utils;

/**
 * 坐标转换用到的常量
 * <p>
 * - a (6378245.0) - ee (0.00669342162296594323)
 */
@SuppressWarnings("All")
public class GPSUtil {
    static double xPi = 52.35987755982988;
    static double pi = 3.1415926535897932384626;
    static double semiMajorAxis = 6378245.0;
    static double eccentricitySquared = 0.00669342162296594323;

}
