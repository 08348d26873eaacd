package com.galvedex.android.multicommute.data.model

/**
 * How the user travels to a commute destination. The form's dropdown lists the entries in this
 * order.
 */
enum class TravelMode {
    DRIVING,
    TRANSIT,
    BIKING,
    WALKING,
}
