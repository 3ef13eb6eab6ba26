/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry serves: the registry of platforms.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, HashMap<String, Object>> devInfos = new HashMap<>();
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static void setPlatformDevInfo(String name, HashMap<String, Object> devInfo) {
        devInfos.put(name, devInfo);
    }

    /**
     * Null for a platform that was not registered with setPlatformDevInfo.
     */
    public static Platform getPlatform(String name) {
        if (!devInfos.containsKey(name)) {
            return null;
        }
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }
}
