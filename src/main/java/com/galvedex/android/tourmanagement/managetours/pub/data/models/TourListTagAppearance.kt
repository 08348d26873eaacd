package com.galvedex.android.tourmanagement.managetours.pub.data.models

/**
 * The colour scheme of a [TourListTag], one per appearance the server sends.
 */
enum class TourListTagAppearance(val rawValue: String) {
    AQUA("aqua"),
    ERROR("error"),
    GRAY("gray"),
    ORANGE("orange"),
    PURPLE("purple"),
    SUCCESS("success"),
    WARNING("warning"),
    INFO("info"),
    ;

    companion object {
        /**
         * The appearance the server's raw value names; null when it names none.
         */
        fun safeValueOf(rawValue: String?): TourListTagAppearance? = entries.find { it.rawValue == rawValue }
    }
}
