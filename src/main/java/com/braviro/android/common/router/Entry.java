/*
 * Holds one route: the template it was registered with, how to open it, and the parameters taken
 * from a matched URL. Its typed getters fall back to a default when a value is missing, blank or
 * cannot be parsed.
 */
package com.braviro.android.common.router;

import android.util.Log;

import java.net.URI;
import java.util.Map;

/**
 * @see Router
 */
public class Entry {

    public URI templateUri;

    public Class activityClazz;

    public Router.NaviProvider naviProvider;

    public Map<String, String> params;

    /**
     * Shallow copy: params is the same map object, so a caller that needs its own parameters
     * assigns a new map afterwards, as Router.matchEntry does.
     */
    public Entry copy() {
        Entry copy = new Entry();
        copy.templateUri = this.templateUri;
        copy.activityClazz = this.activityClazz;
        copy.naviProvider = this.naviProvider;
        copy.params = this.params;
        return copy;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    /**
     * A blank value such as "  " counts as absent and yields def; params must not be null here.
     */
    public String getString(String key, String def) {
        String v = params.get(key);
        return v == null || v.trim().length() == 0 ? def : v;
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * No trimming happens before parsing, so " 42 " is non-blank, fails parseInt, is logged and
     * gives def.
     */
    public int getInt(String key, int def) {
        String v = getString(key, null);
        return v == null ? def : toInt(v, def);
    }

    private static int toInt(Object v, int def) {
        if (v == null) return def;
        try {
            return Integer.parseInt(v.toString());
        } catch (Exception e) {
            Log.e("Entry", "convert toInt: ", e);
            return def;
        }
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long def) {
        String v = getString(key, null);
        return v == null ? def : toLong(v, def);
    }

    private static long toLong(Object v, long def) {
        if (v == null) return def;
        try {
            return Long.parseLong(v.toString());
        } catch (Exception e) {
            Log.e("Entry", "parser error.", e);
            return def;
        }
    }

    @Override
    public String toString() {
        return "Entry{" +
                "templateUri=" + templateUri +
                ", activityClazz=" + activityClazz +
                ", mNaviProvider=" + naviProvider +
                ", params=" + params +
                '}';
    }
}
