package com.galvedex.android.multicommute.data.model

/**
 * The traffic conditions a commute time is estimated for. The form's dropdown lists the entries in
 * this order.
 */
enum class TimeOfDay {
    RUSH_HOUR,
    OFF_PEAK,
    CURRENT_CONDITIONS,
}
