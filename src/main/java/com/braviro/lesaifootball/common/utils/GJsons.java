/*
 * Converts objects to and from JSON with Moshi, using one shared Moshi instance built on first
 * use. Both directions first pass the class through toRawClass. As a result, any Map or Collection
 * type goes through Moshi's adapter for that interface instead of the concrete class.
 */
package com.braviro.lesaifootball.common.utils;

import android.support.annotation.NonNull;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GJsons {

    private static final  Map<Object, JsonAdapter<List<?>>> adapterCache = new HashMap<>();
    private static Moshi moshi;

    private GJsons() {}

    public static Moshi getMoshi(){
        if (moshi == null){
            moshi = new Moshi.Builder().build();
        }
        return moshi;
    }

    /**
     * Only IOException is caught here; it is printed and null is returned.
     */
    public static  <T> T fromJson(String content, Class rawClazz) {
        Class<T> clazz = toRawClass(rawClazz);
        JsonAdapter<T> jsonAdapter = getMoshi().adapter(clazz);
        T json = null;
        try {
            json = jsonAdapter.fromJson(content);
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return json;
    }

    public static <T> String toJson(T t) {
        // A null argument returns null rather than the JSON text null.
        if (t == null) return null;
        Class clazz = toRawClass(t.getClass());
        return getMoshi().adapter(clazz).toJson(t);
    }

    /**
     * Map is tested before Collection, so a class that is both ends up as Collection. For example,
     * HashMap becomes Map, ArrayList becomes Collection, and any other class stays as it is.
     */
    @NonNull
    private static <T> Class<T> toRawClass(Class<T> clazz) {
        if (Map.class.isAssignableFrom(clazz)) {
            clazz = (Class<T>)Map.class;
        }
        if (Collection.class.isAssignableFrom(clazz)) {
            clazz = (Class<T>) Collection.class;
        }
        return clazz;
    }
}
