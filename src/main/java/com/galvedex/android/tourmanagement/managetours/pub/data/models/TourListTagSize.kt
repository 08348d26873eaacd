package com.galvedex.android.tourmanagement.managetours.pub.data.models

/**
 * The size of a [TourListTag], as the design system's small and medium tags.
 */
enum class TourListTagSize(val rawValue: String) {
    SMALL("small"),
    MEDIUM("medium"),
    ;

    companion object {
        /**
         * The size the server's raw value names; a missing or unknown value gives a small tag.
         */
        fun safeValueOf(rawValue: String?): TourListTagSize = entries.find { it.rawValue == rawValue } ?: SMALL
    }
}
