/*
 * Keeps reusable views and other objects in one size-bounded LRU cache keyed by string, with one
 * shared instance built from the application context. retrieveView looks up a view by id, builds
 * it with the given factory on a miss, stores it, and detaches it from any parent so the caller
 * can add it again. get, put, remove and clear log any exception and return null or false instead
 * of throwing.
 */
package com.braviro.commonui.view.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;

/**
 * view复用缓存, 创建view的时候从这里面查找是否有可复用的view, lrucache缓存
 */
public class ViewCache {

    @SuppressLint("StaticFieldLeak")
    private static ViewCache instance;

    public static ViewCache getInstance(@NonNull Context context) {
        // The shared instance is created on first call and reused afterwards. createInstance
        // returns a separate cache that is not stored here.
        return instance == null ? (instance = createInstance(context.getApplicationContext())) : instance;
    }

    public static ViewCache createInstance(@NonNull Context context) {
        return new ViewCache(context.getApplicationContext());
    }

    private final Cache cache;

    private ViewCache(@NonNull Context context) {
        int maxElements;
        // 根据手机的性能选择缓存的大小
        switch (Systems.getPerformance(context)) {
            default:
                maxElements = 120;
                break;
            case MEDIUM:
                maxElements = 80;
                break;
            case LOW:
                maxElements = 60;
                break;
        }

        cache = new Cache(maxElements);
    }

    public <T> T get(@NonNull String key) {
        try {
            return (T) cache.get(key);
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "ViewCache#get() execution occurs error:" + e);
            return null;
        }
    }

    public boolean put(@NonNull String key, @Nullable Object data) {
        try {
            Ln.debug( "try to put, key:%s", key);
            // LruCache rejects a null key or value with an exception, so null data is logged and
            // reported as false.
            cache.put(key, data);
            return true;
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "ViewCache#put() execution occurs error:" + e);
            return false;
        }
    }

    public <T> T remove(@NonNull String key) {
        try {
            return (T) cache.remove(key);
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "ViewCache#delete() execution occurs error:" + e);
            return null;
        }
    }

    public boolean clear() {
        try {
            cache.evictAll();
            return true;
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "ViewCache#clear() execution occurs error:" + e);
            return false;
        }
    }

    public View retrieveView(String id, Function<Object, View> f) {
        // Views are held through a WeakReference, so the cache does not keep a view alive; a
        // cleared reference counts as a miss.
        WeakReference<View> viewRef = get(id);
        View v = viewRef == null ? null : viewRef.get();

        // cache is not hit, we need create one
        if (v == null) {
            try {
                v = f.apply(id);
                put(id, new WeakReference<>(v));
            } catch (Exception e) {
                Ln.debug("retrieveView error:%s",e);
                // When the factory throws, v is still null, so null is returned and nothing is
                // cached.
                return v;
            }
        }

        try {
            // Detaching lets the caller add the view to a new parent; adding a view that already
            // has a parent would fail.
            ViewParent parent = v.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(v);
            }
        } catch (Exception e) {
            Ln.debug("retrieveView error:%s",e);
        }

        return v;
    }

    /**
     * sizeOf and entryRemoved forward to overridable hooks. A subclass can change the weight of an
     * entry or react to removals, while the base behaviour holds by default.
     */
    static class Cache extends LruCache<String, Object> {

        public Cache(int maxSize) {
            super(maxSize);
        }

        @Override
        protected void entryRemoved(boolean evicted, String key, Object oldValue, Object newValue) {
            notifyEntryRemoved(evicted, key, oldValue, newValue);
        }

        protected void notifyEntryRemoved(boolean evicted, String key, Object oldValue, Object newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
            Ln.debug( "try to remove, key:%s", key);
        }

        @Override
        protected int sizeOf(String key, Object value) {
            return computeEntrySize(key, value);
        }

        protected int computeEntrySize(String key, Object value) {
            return super.sizeOf(key, value);
        }
    }

}
