/*
 * Holds a page-name lookup keyed by hash code, and a string map that refuses to overwrite keys.
 * PageMetaMap sends put, putIfAbsent and putAll through checkAbsent, so adding a key that is
 * already present throws IllegalArgumentException instead of replacing or skipping it.
 */
package com.braviro.commons.utils.helper;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public class PageMetaHelper {

    //=====================================================Constants======================================================
    private static final SparseArray<String> pageNames = new SparseArray<>();

    public static class PageMetaMap extends HashMap<String, String> {
        @Override
        public String put(String key, String value) {
            return putUnique(key, value);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public String putIfAbsent(String key, String value) {
            return putUniqueIfAbsent(key, value);
        }

        private void checkAbsent(String key) {
            if (containsKey(key)) {
                throw new IllegalArgumentException("Already exist a key: " + key);
            }
        }

        public String putUnique(String key, String value) {
            checkAbsent(key);
            return super.put(key, value);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        public String putUniqueIfAbsent(String key, String value) {
            // The key is checked first, so a present key throws here rather than returning the
            // existing value as putIfAbsent normally would.
            checkAbsent(key);
            return super.putIfAbsent(key, value);
        }

        @Override
        public void putAll(@NonNull Map<? extends String, ? extends String> m) {
            // Every key is checked before anything is inserted, so one duplicate leaves the map
            // unchanged.
            for (String key: m.keySet()) {
                checkAbsent(key);
            }
            super.putAll(m);
        }
    }

    @Nullable
    public static String findPageName(@NonNull String name) {
        // The lookup key is the int from String.hashCode, not the string itself.
        return pageNames.get(name.hashCode());
    }
}
