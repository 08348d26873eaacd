package com.galvedex.android.data

/**
 * The longest commute, in minutes, that the filter accepts; [ANY] sets no limit. [label] is shown
 * in the filter's menu (in this order).
 */
enum class CommuteTravelTime(val value: Int, val label: String) {
    ANY(0, "Any"),
    MINUTES_10(10, "10 min"),
    MINUTES_15(15, "15 min"),
    MINUTES_20(20, "20 min"),
    DEFAULT_COMMUTE_TRAVEL_TIME(30, "30 min"),
    MINUTES_45(45, "45 min"),
    MINUTES_60(60, "60 min");

    companion object {
        @JvmStatic
        fun fromValue(value: Int?): CommuteTravelTime? = entries.find { it.value == value }
    }
}
