package com.galvedex.android.multicommute.data.model

/**
 * What a saved commute destination is: one of the fixed places, or CUSTOM with a label the user
 * types. The form shows one chip per entry, in this order.
 */
enum class DestinationLabel {
    WORK,
    SCHOOL,
    GYM,
    CUSTOM,
}
