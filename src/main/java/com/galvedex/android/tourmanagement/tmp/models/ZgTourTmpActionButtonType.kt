package com.galvedex.android.tourmanagement.tmp.models

/**
 * The kinds of action button on the tour management page.
 */
enum class ZgTourTmpActionButtonType {
    CANCEL_TOUR,
    MESSAGING,
    SMS,
    RESCHEDULE_TOUR,
    VIEW_PROPERTY,
    VIEW_DIRECTIONS,
}
