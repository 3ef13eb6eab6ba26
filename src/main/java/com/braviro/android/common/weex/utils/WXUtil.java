/*
 * Helpers for the weex layer. parseNavigatorInfo reads navigator JSON into a NavigatorInfo and
 * splits the url's query into params. getWeexCacheDir and getBdScriptName give the bundle folder
 * and fresh file names. toMap turns a JSONObject into plain maps and lists, recursing through
 * toValue for nested objects and arrays.
 */
package com.braviro.android.common.weex.utils;

import android.content.Context;
import android.net.Uri;

import com.braviro.android.common.weex.NavigatorInfo;
import com.braviro.commons.utils.Files;
import com.braviro.commons.utils.logger.Ln;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WXUtil {

    /**
     * Reads the weex navigator's JSON ({"url", "title", "animated"}); the url's query becomes the
     * url params. Text that is not JSON gives an empty NavigatorInfo.
     */
    public static NavigatorInfo parseNavigatorInfo(String json) {
        NavigatorInfo info = new NavigatorInfo();
        // The params map is attached before parsing, so even a failed parse returns info with an
        // empty, non-null map, which the query loop fills later.
        Map<String, String> params = new HashMap<>();
        info.setUrlParams(params);
        try {
            JSONObject object = new JSONObject(json);
            info.setUrl(object.optString("url", null));
            info.setTitle(object.optString("title", null));
            info.setAnimated(object.optString("animated", null));
        } catch (JSONException | NullPointerException e) {
            Ln.warn("parseNavigatorInfo, not json:%s", json);
            return info;
        }
        if (info.getUrl() != null) {
            Uri uri = Uri.parse(info.getUrl());
            // For "page.js?id=7&tab=a" the params become id→7 and tab→a; a repeated name keeps
            // only the first value that Uri.getQueryParameter returns.
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return info;
    }

    /**
     * cache/weex, where downloaded bundles live.
     */
    public static File getWeexCacheDir(Context context) {
        return Files.getCacheDir(context, "weex");
    }

    /**
     * A new file name for each downloaded bundle script.
     */
    public static String getBdScriptName() {
        // With the dashes removed the UUID gives 32 hex digits, so the name is bd_, those digits,
        // then .js.
        return "bd_" + UUID.randomUUID().toString().replace("-", "") + ".js";
    }

    /**
     * The object as nested maps and lists.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // JSONObject.NULL becomes a real null so the maps hold no org.json types; strings, numbers
        // and booleans pass through unchanged.
        return value == JSONObject.NULL ? null : value;
    }
}
