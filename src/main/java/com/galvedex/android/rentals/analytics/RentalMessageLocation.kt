package com.galvedex.android.rentals.analytics

/**
 * Where on the rental listing the user tapped to message about it; each has its own click-stream
 * trigger.
 */
enum class RentalMessageLocation {
    LISTING_ATTRIBUTION,
    STICKY_CTA_BUTTON,
}
