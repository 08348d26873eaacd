package com.galvedex.android.bdp.events

/**
 * The contact button of the building page that was clicked.
 */
enum class BdpCtaType {
    REQUEST_A_TOUR,
    MESSAGE,
    REQUEST_TO_APPLY,
    INSTANT_TOUR,
    INSTANT_TOUR_RESCHEDULE,
}
