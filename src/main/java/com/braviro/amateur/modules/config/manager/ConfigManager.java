/*
 * Static getters over online parameters, each one falling back to a default when the parameter is
 * absent. The server and tracking URLs are looked up under keys that end with the current
 * environment name, so each environment can have its own value.
 */
package com.braviro.amateur.modules.config.manager;

import android.content.Context;

import com.braviro.amateur.R;
import com.braviro.commons.BaseApp;
import com.braviro.commons.Config;
import com.braviro.commons.utils.OnlineParamsHelper;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.lesaifootball.common.BaseEnv;

public class ConfigManager extends OnlineParamsHelper {

    public static String getUserServerUrl() {
        // The key is "USER_SERVER_URL_" followed by the environment. If getEnvironment returned X,
        // the key read would be USER_SERVER_URL_X, with BaseEnv's default user server URL as the
        // fallback.
        return getConfigParam("USER_SERVER_URL_" + BaseEnv.getInstance().getEnvironment(), BaseEnv.getInstance().getDefaultUserServerUrl());
    }

    public static String getTrafficServerUrl() {
        return getConfigParam("TRAFFIC_SERVER_URL_" + BaseEnv.getInstance().getEnvironment(), BaseEnv.getInstance().getDefaultTrafficServerUrl());
    }

    public static String getTrackingReportApi() {
        // The fallback for the tracking API is BaseEnv's backup server URL, not a
        // tracking-specific default.
        return getConfigParam("TRACKING_REPORT_API_" + BaseEnv.getInstance().getEnvironment(), BaseEnv.getInstance().getBackupServerUrl());
    }

    public static boolean isHttpDnsEnabled() {
        // Enabled only when the param is exactly "1". An absent param takes the app's setting.
        return Strings.isEqual("1", getConfigParam("HTTPDNS_ENABLED", BaseApp.getInstance().getString(R.string.httpdns_enabled)));
    }

    public static String getHttpDnsId() {
        // Returns a fixed placeholder id when the parameter is not set.
        return getConfigParam("HTTPDNS_ID", "YOUR_HTTPDNS_ID");
    }

    public static void saveFirstInstallVersionCode(Context context){
        // Writes the running version code each time it is called, so callers decide when it counts
        // as the first install.
        Config.saveInt("first_install_app_version_code", Systems.getVersionCode(context));
    }

    public static int getFirstInstallVersionCode(Context context){
        // Returns -1 when no version code has been saved.
        return Config.getInt("first_install_app_version_code", -1);
    }
}
