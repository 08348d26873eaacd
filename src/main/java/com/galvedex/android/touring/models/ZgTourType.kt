package com.galvedex.android.touring.models

/**
 * The kind of tour a property offers.
 */
public enum class ZgTourType {
    STANDARD,
    INSTANT,
    INSTANT_BOOK,
    ;

    public companion object {
        /**
         * The tour type whose name matches [value], ignoring case; null when none does.
         */
        @JvmStatic
        public fun find(value: String?): ZgTourType? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
