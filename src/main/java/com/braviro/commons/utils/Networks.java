/*
 * Answers network-state queries through the Android connectivity and telephony services.
 * isNetworkConnected and getNetworkType read the active network. isWifiConnected compares that
 * type with Wi-Fi. getNetworkCategory checks Wi-Fi first and otherwise sorts the telephony radio
 * type into 2G, 3G, 4G or UNKNOWN. getNetworkInfo returns the DNS library's network info held by
 * the NetworkReceiver singleton.
 */
package com.braviro.commons.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.braviro.commons.receiver.NetworkReceiver;
import com.braviro.commons.utils.logger.Ln;

public class Networks {

    private Networks() {
        throw new Error("this is static util.");
    }

    /**
     * False when the connectivity service is unavailable or there is no active network.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager != null) {
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isConnected();
            }
        }
        return false;
    }

    /**
     * 当前活动网络的类型，没有活动网络或出错时返回 -1
     */
    @SuppressWarnings("MissingPermission")
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                try {
                    // Any exception from getType is logged and becomes the -1 result instead of
                    // propagating.
                    return info.getType();
                } catch (Exception e) {
                    Ln.errorWithThrowable(e, "Networks#getType() execution occurs error:" + e);
                }
            }
        }
        return -1;
    }

    /**
     * Wifi
     */
    public static boolean isWifiConnected(Context context) {
        // No active network yields -1, which never equals TYPE_WIFI, so this is false when
        // offline.
        return getNetworkType(context) == ConnectivityManager.TYPE_WIFI;
    }

    //apn类型
    public enum Type {
        _2G, _3G, _4G, WIFI, UNKNOWN
    }

    /**
     * The Wi-Fi check runs first, so a device on Wi-Fi with a cellular radio still reports WIFI.
     * Otherwise the result depends only on the telephony network type, with no check that a
     * network is connected, and any type not listed maps to UNKNOWN.
     */
    public static Type getNetworkCategory(Context context) {
        if (isWifiConnected(context)) {
            return Type.WIFI;
        }
        TelephonyManager mTM = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (mTM != null) {
            switch (mTM.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_CDMA:        // 电信2G
                case TelephonyManager.NETWORK_TYPE_1xRTT:       // 电信2G
                case TelephonyManager.NETWORK_TYPE_EDGE:        // 移动2G
                case TelephonyManager.NETWORK_TYPE_GPRS:        // 移动2G
                case TelephonyManager.NETWORK_TYPE_IDEN:        // 移动2G
                    return Type._2G;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:      // 电信3G
                case TelephonyManager.NETWORK_TYPE_EVDO_A:      // 电信3G
                case TelephonyManager.NETWORK_TYPE_EVDO_B:      // 电信3G
                case TelephonyManager.NETWORK_TYPE_EHRPD:       // 电信3G
                case TelephonyManager.NETWORK_TYPE_HSDPA:       // 移动3G
                case TelephonyManager.NETWORK_TYPE_HSUPA:       // 移动3G
                case TelephonyManager.NETWORK_TYPE_HSPA:        // 移动3G
                case TelephonyManager.NETWORK_TYPE_HSPAP:       // 电信3G
                case TelephonyManager.NETWORK_TYPE_UMTS:        // 移动3G
                    return Type._3G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return Type._4G;
                default:
                    return Type.UNKNOWN;
            }
        }
        return Type.UNKNOWN;
    }

    /**
     * Only delegates to the NetworkReceiver singleton, with no check or fallback here.
     */
    public static com.qiniu.android.dns.NetworkInfo getNetworkInfo() {
        return NetworkReceiver.getInstance().getNetworkInfo();
    }

}
