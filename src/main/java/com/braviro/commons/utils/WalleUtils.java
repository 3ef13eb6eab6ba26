/*
 * Reads the channel string through WalleChannelReader once and caches two parts of it in static
 * fields. The URI path becomes channelId and the query becomes a params map. Both getters call
 * resolveChannel first, which returns at once after the first success. flavor is a separate
 * setting that channel resolution never reads.
 */
package com.braviro.commons.utils;

import android.content.Context;

import com.braviro.commons.utils.logger.Ln;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class WalleUtils {

    private static String channelId;
    private static Map<String, String> params;
    private static String flavor = "PRODUCTION";

    /**
     * get channel id
     */
    public static String getChannelId(Context context) {
        resolveChannel(context);
        return channelId;
    }

    public static void setFlavor(String flavor) {
        WalleUtils.flavor = flavor;
    }

    public static String getFlavor() {
        return flavor;
    }

    public static void resolveChannel(Context context) {
        // Every path below sets both fields, so after the first call this returns at once.
        if (null != params && null != channelId) return;

        // A missing channel already becomes "PRODUCTION" here; the null branch covers a null
        // result.
        String channel = WalleChannelReader.getChannelOrDefault(context, "PRODUCTION");
        if (channel == null) {
            channelId = "PRODUCTION";
            params = new HashMap<>();
            return;
        }

        // Example: "market?src=ad" gives channelId "market" and params {src=ad}.
        URI uri = URI.create(channel);
        try {
            channelId = uri.getPath();
        } catch (Exception e) {
            Ln.debugWithThrowable(e, "resolve Flavors#channelId occurs error:" + e);
            channelId = "PRODUCTION";
        }

        try {
            params = URIs.parseQuery(uri.getQuery());
        } catch (Exception e) {
            Ln.debugWithThrowable(e, "resolve Flavors#params occurs error:" + e);
            params = new HashMap<>();
        }
    }

    /**
     * get value by key of params
     *
     * @param key param key
     * @return param value
     */
    public static String getParam(Context context, String key) {
        return getParamOrDefault(context, key, null);
    }

    /**
     * get value by key of params or default value
     *
     * @param key          param key
     * @param defaultValue default value
     * @return param value
     */
    public static String getParamOrDefault(Context context, String key, String defaultValue) {
        resolveChannel(context);
        String value = params.get(key);
        // A missing, empty or whitespace-only value yields defaultValue.
        return value == null || value.trim().length() == 0 ? defaultValue : value;
    }
}
