/*
 * Builds a URL string from a base and an ordered list of key/value pairs: callers chain setUrl and
 * addParam, then build appends a query string only when at least one pair was added. Each key and
 * value is form-encoded as UTF-8 (null becomes an empty string), and pairs are joined with & in
 * insertion order.
 */
package com.braviro.amateur.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class URLBuilder {

    private String url;
    /**
     * Created lazily by the first addParam and null until then; build treats null the same as an
     * empty list.
     */
    private List<Entry> entries;


    public static URLBuilder create() {
        return new URLBuilder();
    }


    public URLBuilder setUrl(String url) {
        this.url = url;
        return this;
    }


    private void initEntries() {
        if (entries == null) {
            entries = new ArrayList<>();
        }
    }


    public URLBuilder addParam(Object key, Object value) {
        initEntries();
        entries.add(new Entry(key, value));
        return this;
    }


    public String build() {
        // With no pairs the base is returned unchanged; with url "a" and the pair (k, "x y") the
        // result is "a?k=x+y".
        return entries != null && !entries.isEmpty() ? url + "?" + buildQuery() : url;
    }


    private String buildQuery() {
        return joinEntries(entries);
    }


    private static String joinEntries(List<Entry> entries) {

        if (entries == null || entries.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < entries.size(); i++) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            Entry entry = entries.get(i);
            sb.append(String.format("%s=%s", urlEncode(entry.key), urlEncode(entry.value)));
        }
        return sb.toString();
    }


    private static String urlEncode(Object object) {
        if (object == null) {
            return "";
        }
        try {
            return URLEncoder.encode(object.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java runtime, so this only wraps a checked
            // exception that the API declares.
            throw new UnsupportedOperationException(e);
        }
    }


    static final class Entry {

        private Object key;
        private Object value;


        Entry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
