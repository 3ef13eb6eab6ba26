/*
 * Maps URL templates to navigation handlers and opens a concrete URL by finding the template whose
 * path segments match it. A URL is normalized, looked up in an LRU cache, and otherwise compared
 * with every template that has the same number of segments. A ":name" segment captures the actual
 * segment, and any other segment must be equal. The match is a fresh Entry carrying path and query
 * parameters; it is cached and then handed to its NaviProvider.
 */
package com.braviro.android.common.router;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.util.LruCache;
import android.util.Log;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class Router {

    /**
     * Template entries keyed by their formatUrl output; their params stay null, and only matched
     * copies get a map.
     */
    private Map<String, Entry> entries = new HashMap<>();

    /**
     * Matched entries keyed by the full formatted URL, query included, so the same path with a
     * different query is matched and cached separately; holds at most 100 entries by count.
     */
    private LruCache<String, Entry> cache = new LruCache<>(100);

    private static Router instance;

    private Router() {
        instance = this;
    }

    private static Router getInstance() {
        if (instance == null) {
            instance = new Router();
        }
        return instance;
    }

    public interface ActivityProvider {
        Activity getActivity();
    }

    public static ActivityProvider activityProvider;

    public interface NaviProvider {

        void navigate(Activity activity, Entry entry);

    }

    public static void register(String url, NaviProvider naviProvider) {
        getInstance().addEntry(url, null, naviProvider);
    }

    private void addEntry(String url, Class activityClazz, NaviProvider naviProvider) {

        url = formatUrl(url);

        if (entries.containsKey(url)) {
            throw new IllegalArgumentException("duplicated formattedUrl:" + url);
        }

        Entry entry = new Entry();
        entry.templateUri = URI.create(url);
        entry.activityClazz = activityClazz;
        entry.naviProvider = naviProvider;
        entries.put(url, entry);
    }

    /**
     * 需要设置 activity provider
     */
    public static boolean navigate(String url) {
        return getInstance().performAction(null, url);
    }

    public static boolean open(Activity activity, String url) {
        return getInstance().performAction(activity, url);
    }

    /**
     * Any exception, such as a malformed URL from URI.create or a null naviProvider, is logged and
     * reported as false.
     */
    private boolean performAction(Activity activity, String url) {
        try {
            if (url == null || url.trim().length() == 0) return false;
            Entry entry = findEntry(url);
            if (entry == null) return false;
            // get activity from provider
            if (activity == null && activityProvider != null) {
                activity = activityProvider.getActivity();
            }
            entry.naviProvider.navigate(activity, entry);
            return true;
        } catch (Exception e) {
            Log.e("Router", "Router#actionImpl occurs error: ", e);
            return false;
        }
    }

    private Entry findEntry(String url) {

        Entry entry;
        url = formatUrl(url);

        entry = cache.get(url);
        if (entry != null) return entry;

        URI actualUri = URI.create(url);
        String[] actualPath = splitPath(actualUri);

        // Iteration follows HashMap order, which is unspecified, so if two templates match the
        // same URL, the shown code does not fix which one is used.
        for (Map.Entry<String, Entry> e : entries.entrySet()) {
            Entry entry_ = e.getValue();
            String[] templatePath = splitPath(entry_.templateUri);

            // compare with length
            if (actualPath.length == templatePath.length) {

                entry = matchEntry(actualUri, entry_, actualPath, templatePath);
                if (entry != null) break;
            }
        }

        // save into cache
        if (entry != null) {
            cache.put(url, entry);
        }
        return entry;
    }

    @NonNull
    private Entry matchEntry(URI actualUri, Entry entry_, String[] actualPath, String[] templatePath) {
        Entry entry;
        entry = entry_.copy();
        entry.params = new HashMap<>();
        // get params from path
        for (int i = 0; i < templatePath.length; i++) {
            // Example: template "user/:id" against "user/42" stores id=42; a literal segment that
            // differs rejects the template.
            if (templatePath[i].startsWith(":")) {
                entry.params.put(templatePath[i].substring(1), actualPath[i]);
            } else {
                if (!templatePath[i].equals(actualPath[i])) return null;
            }
        }
        // get params from query if exists
        Map<String, String> queryParams = URIs.parseQuery(actualUri.getQuery());
        // Query values are added last, so a query key overrides a path parameter of the same name:
        // "user/42?id=7" yields id=7.
        entry.params.putAll(queryParams);
        return entry;
    }

    @NonNull
    private static String[] splitPath(URI uri) {
        // The leading slash is dropped before splitting; "/" or no path gives no segments, and
        // "/user/" gives ["user"] because split drops trailing empty strings.
        if (uri.getPath() != null && uri.getPath().length() > 1) {
            return uri.getPath().substring(1).split("/");
        }
        return new String[0];
    }

    /**
     * moves an authority without dots into the path:
     * "scheme://host/path" becomes "scheme:///host/path"
     */
    private static String formatUrl(String url) {
        URI uri = URI.create(url);
        String host = uri.getAuthority();
        if (host == null || host.equals("") || uri.getAuthority().contains(".")) {
            return url;
        }
        url = url.replaceFirst("://", ":///");
        return url;
    }
}
