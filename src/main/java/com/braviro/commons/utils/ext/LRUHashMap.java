package com.braviro.commons.utils.ext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map kept in access order that drops its least recently used entry once it holds more than
 * maxSize entries.
 */
public class LRUHashMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LRUHashMap(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
