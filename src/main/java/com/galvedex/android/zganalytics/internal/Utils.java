/*
 * Static argument checks shared by the library. The text check treats whitespace-only input as
 * empty. The assert methods return their argument so they can wrap a value inline, and they throw
 * NullPointerException with the item's name in the message.
 */
package com.galvedex.android.zganalytics.internal;

import java.util.Collection;
import java.util.Map;

/**
 * Argument checks of the analytics library.
 */
public final class Utils {
    private Utils() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        // The trim test makes "   " count as empty, while "a " does not.
        return text == null || text.length() == 0 || text.toString().trim().length() == 0;
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> T assertNotNull(T object, String item) {
        if (object == null) {
            throw new NullPointerException(item + " == null");
        }
        return object;
    }

    /**
     * Blank text such as " " is rejected as well, with the same NullPointerException as null.
     */
    public static String assertNotNullOrEmpty(String text, String name) {
        if (isNullOrEmpty(text)) {
            throw new NullPointerException(name + " cannot be null or empty");
        }
        return text;
    }
}
