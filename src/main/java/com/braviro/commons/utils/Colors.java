/*
 * Parses color strings with Color.parseColor and remembers each result in colorCache, keyed by the
 * string.
 */
package com.braviro.commons.utils;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Size;

import com.braviro.commons.utils.ext.LRUHashMap;

import java.util.HashMap;

public class Colors {
    @ColorInt
    public static int parseCachedColor(@Size(min = 1) String colorString) {
        Integer color = colorCache.get(colorString);
        // A missing entry, or a stored value of zero or below, causes the string to be parsed
        // again and the entry overwritten. A string Color.parseColor cannot parse throws, and
        // nothing is cached.
        if (color == null || color <= 0) {
            color = Color.parseColor(colorString);
            colorCache.put(colorString, color);
        }
        return color;
    }

    private static final HashMap<String, Integer> colorCache = new LRUHashMap<>(50);

    private Colors() {
        throw new Error("this is static util.");
    }
}
