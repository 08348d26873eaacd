package com.galvedex.android.data

/**
 * How the user travels to the commute destination. [value] is sent to the server, [label] is shown
 * in the filter's menu (in this order).
 */
enum class CommuteTravelMode(val value: String, val label: String) {
    BY_CAR("driving", "Driving"),
    BY_TRANSIT("transit", "Transit"),
    WALKING_DISTANCE("walking", "Walking"),
    BY_BICYCLE("cycling", "Biking");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): CommuteTravelMode? = entries.find { it.value == value }
    }
}
