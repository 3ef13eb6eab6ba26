package com.braviro.commons.utils;

import com.braviro.commons.utils.logger.Ln;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Times a piece of work: start and end with the same key log the milliseconds in between.
 */
public class Benchmark {
    private static final Map<String, Long> starts = new ConcurrentHashMap<>();

    public static void start(String key) {
        starts.put(key, System.currentTimeMillis());
    }

    /**
     * Logs nothing for a key that was not started.
     */
    public static void end(String key) {
        Long start = starts.remove(key);
        if (start != null) {
            Ln.debug("benchmark %s: %sms", key, System.currentTimeMillis() - start);
        }
    }
}
