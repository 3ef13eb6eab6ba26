/*
 * Starts Bugly crash reporting only in release mode and only when running in the app's main
 * process. The process check matches the current pid against the running processes reported by
 * ActivityManager.
 */
package com.braviro.android.bugly;

import android.app.ActivityManager;
import android.content.Context;

import com.tencent.bugly.Bugly;

import java.util.List;

public class BuglyHelper {

    @Deprecated
    public static void init(Context context, boolean debug, String appId) {
        // Because this branch needs debug to be false, Bugly.init always receives false as its
        // debug flag.
        if (!debug && isMainProcess(context)) {
            Bugly.init(context, appId, debug);
        }
    }

    // whether the current process is the app's main process
    private static boolean isMainProcess(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // Without an activity manager the process cannot be confirmed, so initialisation is
        // skipped.
        if (am == null) return false;
        List processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (Object info : processInfos) {
            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) info;
            // A match needs both this process's pid and a process name equal to the package name.
            if (processInfo.pid == myPid && mainProcessName.equals(processInfo.processName)) {
                return true;
            }
        }
        return false;
    }
}
