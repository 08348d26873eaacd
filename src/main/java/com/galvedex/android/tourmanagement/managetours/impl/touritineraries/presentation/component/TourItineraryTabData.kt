package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component

/**
 * The tabs of the tour itineraries screen, in the order they are shown.
 */
enum class TourItineraryTabData {
    UPCOMING,
    PAST,
}
