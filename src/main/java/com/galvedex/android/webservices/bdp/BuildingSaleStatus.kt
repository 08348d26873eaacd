/*
 * Lists building sale statuses, each paired with its wire string, and finds a status by that
 * string.
 */
package com.galvedex.android.webservices.bdp

enum class BuildingSaleStatus(val value: String?) {
    OTHER(null),
    FOR_SALE("FOR_SALE"),
    RECENTLY_SOLD("RECENTLY_SOLD"),
    SOLD("SOLD"),
    FOR_RENT("FOR_RENT"),
    PENDING("PENDING"),
    FORECLOSED("FORECLOSED"),
    PRE_FORECLOSURE("PRE_FORECLOSURE");

    companion object {
        private val VALUES = values()

        /**
         * Scans the cached values array in order. A null argument matches OTHER, whose value is
         * null, and any unmatched string returns null.
         */
        fun getByValue(value: String?): BuildingSaleStatus? {
            for (enum in VALUES) {
                if (enum.value == value) {
                    return enum
                }
            }
            return null
        }
    }
}
