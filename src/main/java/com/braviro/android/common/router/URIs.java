/*
 * Turns a query string into a key/value map, keeping only pairs that have a value.
 */
package com.braviro.android.common.router;

import java.util.HashMap;
import java.util.Map;

class URIs {

    static Map<String, String> parseQuery(String query) {
        Map<String, String> result = new HashMap<>();
        if (query == null) {
            return result;
        }
        String[] kvs = query.split("&");
        if (kvs == null || kvs.length == 0) {
            return result;
        }
        for (String kv : kvs) {
            // Text after a second '=' is lost ("a=b=c" gives a→b), "a=" is dropped, "=b" stores an
            // empty key, and a later duplicate key overwrites an earlier one.
            String[] kvArray = kv.split("=");
            String k = kvArray.length > 0 ? kvArray[0] : null;
            String v = kvArray.length > 1 ? kvArray[1] : null;
            if (k != null && v != null) {
                result.put(k, v);
            }
        }
        return result;
    }

}
