package com.galvedex.android.touring.models.form

/**
 * The tour type a property offers, as the touring service names it.
 */
enum class ZgFormPropertyTourType {
    STANDARD,
    INSTANT,
    INSTANT_BOOK,
    UNKNOWN,
    ;

    companion object {
        /**
         * The known tour type whose name matches [value], ignoring case; null when none does.
         */
        @JvmStatic
        fun find(value: String): ZgFormPropertyTourType? =
            entries.firstOrNull { it != UNKNOWN && it.name.equals(value, ignoreCase = true) }

        /**
         * The tour type named [value]; [UNKNOWN] when none is.
         */
        @JvmStatic
        fun safeValueOf(value: String): ZgFormPropertyTourType = find(value) ?: UNKNOWN
    }
}
