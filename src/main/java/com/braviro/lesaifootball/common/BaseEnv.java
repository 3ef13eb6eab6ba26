package com.braviro.lesaifootball.common;

import com.braviro.amateur.R;
import com.braviro.commons.BaseApp;
import com.braviro.commons.utils.WalleUtils;

/**
 * The environment the app runs in: its name (the suffix of the online parameters that may move a
 * server) and the default addresses of the servers, from the settings in res/values/server.xml.
 */
public class BaseEnv {

    private static BaseEnv instance;

    public static BaseEnv getInstance() {
        if (instance == null) {
            instance = new BaseEnv();
        }
        return instance;
    }

    /** A build for the public servers; the stand-in's environment is not one. */
    public Boolean getProduction() {
        return "production".equals(getEnvironment());
    }

    /** What a build for another environment shows beside its version: that environment. */
    public String getDevVersion() {
        return getEnvironment();
    }

    public String getEnvironment() {
        return BaseApp.getInstance().getString(R.string.server_environment);
    }

    public String getDefaultUserServerUrl() {
        return BaseApp.getInstance().getString(R.string.server_url);
    }

    public String getDefaultTrafficServerUrl() {
        return BaseApp.getInstance().getString(R.string.server_url);
    }

    public String getBackupServerUrl() {
        return BaseApp.getInstance().getString(R.string.server_url);
    }

    /** The channel the package was published to (Walle), PRODUCTION when it names none. */
    public String getChannel() {
        return WalleUtils.getChannelId(BaseApp.getInstance());
    }

    /** A package for Google Play, which updates apps itself and takes no share of the Chinese apps. */
    public boolean isGoogleChannel() {
        return getChannel() != null && getChannel().toLowerCase().contains("google");
    }

    /** The Umeng key of the app: none is held here. */
    public String getUmengAppKey() {
        return "";
    }

    public boolean getDebug() {
        return false;
    }
}
