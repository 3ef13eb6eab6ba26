/*
 * Turns log arguments into text: arrays and collections are joined element by element, with each
 * element stringified in turn, and anything else uses toString. Blank elements are dropped from
 * joins.
 */
package com.braviro.commons.utils.logger;

import java.io.InputStream;
import java.io.Reader;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

class LnStrings {

    public static String stringify(Object obj) {
        return stringify(obj, "");
    }

    /**
     * Null obj returns defaultStringIfNull; the one-argument overload passes an empty string.
     */
    public static String stringify(Object obj, String defaultStringIfNull) {
        String value = defaultStringIfNull;
        if (null != obj) {
            if (obj instanceof InputStream || obj instanceof Reader) {
                value = obj.toString();
            } else if (obj instanceof Object[]) {
                // Arrays are checked before the generic case, so an Object[] prints its elements,
                // not the array's identity string.
                value = join(", ", (Object[]) obj);
            } else if (obj instanceof Collection) {
                value = join(", ", (Collection<Object>) obj);
            } else {
                value = obj.toString();
            }
        }
        return value;
    }

    @SafeVarargs
    public static <T> String join(String delimiter, T... values) {
        return join(delimiter, Arrays.asList(values));
    }

    /**
     * Empty or null collections give an empty string.
     */
    public static <T> String join(String delimiter, Collection<T> values) {
        if (null == values || values.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        Iterator<T> iterator = values.iterator();
        while (iterator.hasNext()) {
            String value = stringify(iterator.next());
            // Elements that are null, empty or whitespace only are skipped, so for the values a,
            // null and b only a and b are appended.
            if (allNotBlank(value)) {
                builder.append(delimiter).append(value);
            }
        }
        return builder.toString();
    }

    public static boolean anyBlank(String... strings) {
        if (strings == null) {
            return true;
        }
        for (String string : strings) {
            // The trim check treats strings of only spaces, tabs or newlines as blank.
            if (string == null || string.isEmpty() || string.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static boolean allNotBlank(String... strings) {
        if (strings == null) {
            return false;
        }
        for (String string : strings) {
            if (anyBlank(string)) {
                return false;
            }
        }
        return true;
    }
}
