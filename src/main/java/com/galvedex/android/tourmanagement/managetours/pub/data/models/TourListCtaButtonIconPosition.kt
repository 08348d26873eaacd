package com.galvedex.android.tourmanagement.managetours.pub.data.models

/**
 * Which side of a call-to-action button's label its icon sits on.
 */
enum class TourListCtaButtonIconPosition {
    START,
    END,
}
