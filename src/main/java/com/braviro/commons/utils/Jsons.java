/*
 * Converts objects to and from JSON with Moshi through one lazily built instance. Both directions
 * first pass the class through toRawClass, so any Map type is treated as Map and any Collection
 * type as Collection before an adapter is requested. fromJson returns null when parsing throws an
 * IOException, and toJson returns null for null input.
 */
package com.braviro.commons.utils;

import android.support.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "unused"})
public class Jsons {

    private static final Map<Object, JsonAdapter<List<?>>> adapterCache = new HashMap<>();

    private static Moshi moshi;

    private Jsons() {}

    public static Moshi getMoshi() {
        if (moshi == null) {
            return moshi = new Moshi.Builder().build();
        }
        return moshi;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        final Class<?> rawClass = toRawClass(cls);
        JsonAdapter<T> adapter = (JsonAdapter<T>) getMoshi().adapter(rawClass);
        try {
            return adapter.fromJson(json);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> String toJson(T t) {
        if (t == null) {
            return null;
        }
        final Class<T> cls = (Class<T>) toRawClass(t.getClass());
        JsonAdapter jsonAdapter = getMoshi().adapter(cls);
        return jsonAdapter.toJson(t);
    }


    @NonNull
    private static <T, E> Class<? extends E> toRawClass(Class<? extends Object> cls) {
        if (Map.class.isAssignableFrom(cls)) {
            cls = Map.class;
        }
        if (Collection.class.isAssignableFrom(cls)) {
            cls = Collection.class;
        }
        return (Class<? extends E>) cls;
    }


}
