/*
 * Static helpers for blank checks and string comparison, plus small Android wrappers for UUIDs,
 * notifications, the main-process check and runtime permission checks. The comparison methods
 * build on isAnyBlank, so blank input never counts as a match.
 */
package com.braviro.lesaifootball.common.utils;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.List;
import java.util.UUID;

public class HostUtils {

    /**
     * A null array counts as blank, and so does a string of only whitespace. An empty argument
     * list returns false, because the loop finds nothing.
     */
    public static boolean isAnyBlank(String... strings) {
        if (strings == null) return true;

        boolean hasBlank = false;
        for (String str : strings) {
            if (str == null || str.isEmpty() || str.trim().isEmpty()) {
                hasBlank = true;
                break;
            }
        }
        return hasBlank;
    }

    /**
     * Checks each string on its own through isAnyBlank. A null array gives false, but an empty
     * argument list gives true.
     */
    public static boolean areAllNotBlank(String... strings) {
        if (strings == null) return false;

        boolean hasBlank = false;
        for (String string : strings) {
            if (HostUtils.isAnyBlank(string)) {
                hasBlank = true;
                break;
            }
        }
        return !hasBlank;
    }

    /**
     * Blank values never match, not even each other: ("a", "a") is true, but (" ", " ") and (null,
     * null) are false.
     */
    public static boolean isSameString(String first, String another) {
        if (HostUtils.isAnyBlank(first, another)) return false;
        return first.equals(another);
    }

    public static boolean isSameStringIgnoreCase(String first, String another) {
        if (HostUtils.isAnyBlank(first, another)) return false;
        return first.equalsIgnoreCase(another);
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static void cancelAllNotifications(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * The process counts as the main one only if a running entry has this pid and a process name
     * equal to the package name; otherwise the method returns false.
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops at the first permission that is not granted; an empty list returns true.
     */
    public static boolean hasPermissions(Context context, String...permissions) {
        for (String permission : permissions) {
            boolean result = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!result) return false;
        }
        return true;
    }
}
