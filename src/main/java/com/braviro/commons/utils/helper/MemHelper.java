/*
 * Keeps one process-wide in-memory LRU cache of arbitrary objects keyed by string. init stores the
 * context and builds the cache, with a capacity chosen from the device performance class. get, put
 * and clear reach it through getCache, which builds a cache from the stored context if none exists
 * yet. Each of those operations catches exceptions, logs them, and reports failure as null or
 * false instead of throwing.
 */
package com.braviro.commons.utils.helper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;

import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.logger.Ln;

public class MemHelper {
    //====================================================Injection Fields=================================================
    private static Context context;

    //====================================================Normal Fields====================================================
    private static Cache cache;

    //====================================================Normal Methods===================================================

    public static void init(Context context) {
        MemHelper.context = context;
        createCache(context);
    }

    private static Cache createCache(Context context) {
        Systems.Performance performance = Systems.getPerformance(context);
        // Capacity is 40 for LOW, 70 for MEDIUM and 100 for any other value. Since sizeOf keeps
        // LruCache's default of 1 per entry, these are entry counts; for example, a LOW device
        // keeps its 40 most recently used objects.
        int memoryClass = 100;
        switch (performance) {
            case MEDIUM:
                memoryClass = 70;
                break;
            case LOW:
                memoryClass = 40;
                break;
            default:
                break;
        }
        return cache = new Cache(memoryClass);
    }

    private static Cache getCache() {
        if (cache == null) {
            return createCache(context);
        }
        return cache;
    }

    @Nullable
    @SuppressWarnings({"unchecked"})
    public static <T> T get(String key) {
        try {
            // The cast to T is unchecked and erased here, so a stored value of another type fails
            // with ClassCastException at the caller's assignment, outside this try.
            return (T) getCache().get(key);
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "MemHelper#get() execution occurs error:" + e);
            return null;
        }
    }

    public static boolean put(String key, Object value) {
        try {
            Ln.debug("try to put, key:%s", key);
            // LruCache rejects a null key or value with NullPointerException, which is caught and
            // yields false. Putting an existing key replaces its value and calls entryRemoved with
            // evicted false.
            getCache().put(key, value);
            return true;
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "MemHelper#put() execution occurs error:" + e);
            return false;
        }
    }

    public static boolean clear() {
        try {
            getCache().evictAll();
            return true;
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "MemHelper#clear() execution occurs error:" + e);
            return false;
        }
    }

    //====================================================InnerClasses=====================================================

    static class Cache extends LruCache<String, Object> {


        /**
         * @param maxSize for caches that do not override {@link #sizeOf}, this is
         *                the maximum number of entries in the cache. For all other caches,
         *                this is the maximum sum of the sizes of the entries in this cache.
         */
        public Cache(int maxSize) {
            super(maxSize);
        }

        @Override
        protected void entryRemoved(boolean evicted, String key, Object oldValue, Object newValue) {
            onEntryRemoved(evicted, key, oldValue, newValue);
        }

        protected void onEntryRemoved(boolean evicted, String key, Object oldValue, Object newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
            Ln.debug("try to remove, key:%s", key);
        }

        @Override
        protected int sizeOf(String key, Object value) {
            return entrySize(key, value);
        }

        protected int entrySize(String key, Object value) {
            return super.sizeOf(key, value);
        }
    }
}
