package com.galvedex.android.data

/**
 * When the commute takes place. [value] is sent to the server, [label] is shown in the filter's
 * menu (in this order).
 */
enum class CommuteTimeOfDay(val value: String, val label: String) {
    NOW("now", "Now"),
    RUSH_HOUR("rushHour", "Rush hour"),
    OFF_PEAK("offPeak", "Off-peak");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): CommuteTimeOfDay? = entries.find { it.value == value }
    }
}
